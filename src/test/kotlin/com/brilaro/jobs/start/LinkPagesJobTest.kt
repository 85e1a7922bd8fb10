package com.brilaro.jobs.start

import android.view.View
import android.webkit.WebView
import com.brilaro.app.AppDriver
import com.brilaro.presenter.elements.links.ComparePricePlansPurchaseFragment
import com.brilaro.presenter.elements.links.PrivacyPolicyPurchaseFragment
import com.brilaro.presenter.elements.links.help.HelpLinkGameListFragment
import com.brilaro.presenter.elements.links.help.HelpLinkNavigationMenuFragment
import com.brilaro.presenter.elements.links.termsAndConditions.TermsAndConditionsMenuFragment
import com.brilaro.presenter.elements.purchase.PurchaseFragment
import com.brilaro.ubid.R
import com.github.barteksc.pdfviewer.PDFView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import kotlin.reflect.KClass

/**
 * Jobs A10-A12: the link pages of the initial data, opened from the hand list, the drawer and the
 * purchase screen, load in the app's web view with the player's token (a PDF link in the PDF view);
 * back returns to where the page was opened. (The onboarding page is A4's last step.)
 */
@RunWith(RobolectricTestRunner::class)
class LinkPagesJobTest {
    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    private fun assertPage(screen: KClass<*>, title: String, path: String) {
        app.waitUntil { screen.isInstance(app.screen()) && StartJobs.linkPage(app).url != null }
        val page = StartJobs.linkPage(app)
        assertEquals(title, page.title)
        assertEquals(app.server.root() + path, page.url)
        // The page is asked for with the logged-in player's token.
        val token = page.headers!!.getValue("Authorization").removePrefix("Token ")
        assertEquals(200, StartJobs.call(app, "GET", "player/", token = token).first)
    }

    private fun backToHandList() {
        app.click(R.id.vabl_bt_back)
        app.waitUntil { StartJobs.handListShown(app) }
    }

    @Test
    fun a10_theTermsOpenFromTheDrawer() {
        StartJobs.launchLoggedIn(app)
        StartJobs.openDrawer(app)
        app.click(R.id.vn_tv_terms)
        assertPage(TermsAndConditionsMenuFragment::class, "Terms, conditions and privacy", "/pages/terms.html")
        backToHandList()
    }

    @Test
    fun a11_helpPagesOpenFromTheDrawerAndTheHandList() {
        StartJobs.launchLoggedIn(app)
        StartJobs.openDrawer(app)
        StartJobs.clickDrawerItem(app, "Help center")
        assertPage(HelpLinkNavigationMenuFragment::class, "FAQ and feedback", "/pages/faq.html")
        backToHandList()
        app.click(R.id.vabgl_iv_help)
        assertPage(HelpLinkGameListFragment::class, "Hands", "/pages/hands-list.html")
        backToHandList()
    }

    @Test
    fun a12_pricePlansAndThePrivacyPolicyOpenFromPurchase() {
        StartJobs.launchLoggedIn(app)
        StartJobs.openDrawer(app)
        StartJobs.clickDrawerItem(app, "Purchase")
        app.waitUntil { app.screen() is PurchaseFragment }
        app.click(R.id.fp_cl_compare_price_plans)
        assertPage(ComparePricePlansPurchaseFragment::class, "How to upgrade", "/pages/upgrade.html")
        app.click(R.id.vabl_bt_back)
        app.waitUntil { app.screen() is PurchaseFragment }

        // The privacy policy is a PDF: it is downloaded and shown in the PDF view instead of the web view.
        app.click(R.id.fp_cl_privacy_policy)
        app.waitUntil { app.screen() is PrivacyPolicyPurchaseFragment && !app.view<View>(R.id.fbl_cpb_progress_bar).isShown }
        assertEquals("Privacy policy", StartJobs.linkPage(app).title)
        assertTrue(app.view<PDFView>(R.id.fbl_pdfv_pdf).isShown)
        assertFalse(app.view<WebView>(R.id.fbl_wv_web).isShown)
        assertTrue(File(app.activity.filesDir, "shared_pdf/temp.pdf").readText(Charsets.ISO_8859_1).contains("(Privacy policy)"))
        app.click(R.id.vabl_bt_back)
        app.waitUntil { app.screen() is PurchaseFragment }
    }
}

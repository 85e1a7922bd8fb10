/*
 * Drives Ann's paid-plan flows end to end: buying, restoring, the expired-trial dialog and the
 * upgrade and random-hand offers. Each test checks what the screens show and what the server then
 * holds, read through p.api and p.annOnServer. Tests move through the drawer and hand list with
 * tap, sees and until, which wait on the UI, and can move the GameServer clock forward.
 * StoreWithAPurchase swaps out BillingClient's purchase-history query so that it answers with one
 * extra annual-plan record. Only C19 installs it, through Config.
 */
package com.brilaro.jobs.partners

import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.brilaro.domain.entities.SkuAnnualSubscription
import com.brilaro.presenter.elements.partners.myPartners.MyPartnersFragment
import com.brilaro.presenter.elements.purchase.PurchaseFragment
import com.brilaro.ubid.R
import gameserver.GameServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.util.concurrent.TimeUnit

/**
 * Jobs C18 to C22 from the app's start: buying, restoring, the end of the trial, the upgrade and
 * invite dialogs. The billing stand-in answers unpaid (C19 gives its store a purchase through
 * StoreWithAPurchase, here in the tests), and the stand-in server raises no package whatever it
 * is sent.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionJobsTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own
     * PartnersApp, stopped in tearDown.
     */
    private val p = PartnersApp()

    @After
    fun tearDown() = p.stop()

    /**
     * Moves the server clock one day past TRIAL_DAYS so the trial has surely ended: if TRIAL_DAYS
     * were 14, this passes 15 days, 1,296,000,000 ms.
     */
    private fun passTheTrial() = p.server.passTime(TimeUnit.DAYS.toMillis(GameServer.TRIAL_DAYS + 1))

    /**
     * Counts Ann's hands from the server's new/game/ answer, by the size of its objects array,
     * whatever the screen shows.
     */
    private fun handsCount() = p.api("GET", "new/game/", p.annToken)["objects"].asJsonArray.size()

    @Test
    fun c18_tryingToBuyAPlanEndsUnpaid() {
        p.logInAnn()
        p.drawer("Purchase")
        p.open<PurchaseFragment>()
        // Six prices of 1.00 USD mean the plans have loaded, so the button checks below see the
        // finished screen.
        p.until { p.seen().count { it == "1.00 USD" } == 6 }
        val purchase = p.app.view<View>(R.id.fp_bt_purchase)
        assertFalse(purchase.isEnabled)
        p.tap("1 year uBid Plus")
        // Choosing a plan alone leaves the button off; it turns on only once the terms switch is
        // also on.
        assertFalse(purchase.isEnabled)
        p.app.click(R.id.fp_sw_terms_of_use)
        assertTrue(purchase.isEnabled)
        // The seen texts are taken before the click, so that 500 ms later the screen can be shown
        // to be unchanged.
        val before = p.seen()
        p.app.click(R.id.fp_bt_purchase)
        p.later(500)
        assertEquals(before, p.seen())
        assertEquals("", p.annOnServer()["package"].asString)
    }

    @Test
    @Config(shadows = [StoreWithAPurchase::class], instrumentedPackages = ["com.android.billingclient.api"])
    fun c19_restoringAStorePurchaseOnDemandLeavesThePackageToTheServer() {
        // The store account on this device holds a purchase; the server is the judge of it.
        p.logInAnn()
        // Once the trial is over, reloading the hands brings up the dialog that offers Restore
        // purchase.
        passTheTrial()
        p.drawer("Reload hands")
        p.sees("Restore purchase")
        p.tap("Restore purchase")
        p.sees("Your purchase was updated.")
        // The store reports an annual purchase, yet the package stays empty: only the server sets
        // it.
        assertEquals("", p.annOnServer()["package"].asString)
    }

    @Test
    fun c20_pastTheTrialTheExpiredDialogLeadsToThePurchaseScreen() {
        p.logInAnn()
        passTheTrial()
        p.drawer("Reload hands")
        p.sees("Your subscription has expired.")
        p.tap("Purchase subscription")
        p.open<PurchaseFragment>()
        // Tapping Purchase subscription closes the expired dialog, so none is left over the
        // purchase screen.
        assertTrue(p.dialogs().isEmpty())
    }

    @Test
    fun c21_replayingAHandWithoutAPackageAsksForAnUpgrade() {
        // The finished hand exists before login, so the hand list shows it as "#1: 1, ".
        p.finishedHand(p.partnerAnnWith("bob@example.org"))
        p.logInAnn()
        p.tap("#1: 1, ")
        p.until { p.app.activity.isGameDetailsVisible }
        p.tap("Actions")
        p.tap("Replay")
        p.sees("To use this, please upgrade to uBid Plus.")
        p.tap("Upgrade")
        p.open<PurchaseFragment>()
        // Replay was refused, so the server still holds just the one hand.
        assertEquals(1, handsCount())
    }

    @Test
    fun c22_aRandomHandNeedsAFinishedOneThenOffersToOpenIt() {
        val partnership = p.partnerAnnWith("bob@example.org")
        p.logInAnn()
        p.app.click(R.id.vabgl_iv_add_new_hand)
        p.open<MyPartnersFragment>()
        // With no finished hand, the add button opens the partners screen and creates no hand.
        assertEquals(0, handsCount())

        p.finishedHand(partnership)
        p.app.click(R.id.vabmp_bt_back)
        p.drawer("Reload hands")
        p.until { "#1: 1, " in p.seen() }
        p.app.click(R.id.vabgl_iv_add_new_hand)
        p.sees("Open")
        // Two hands on the server: the finished one plus the one the add button just made.
        assertEquals(2, handsCount())
        p.tap("Open")
        p.until { p.app.activity.isGameDetailsVisible }
        assertTrue(p.seen().containsAll(listOf("Ann", "Bob")))
    }

    /** The store account on the device holds a purchase: the billing stand-in's purchase history answers with it. */
    @Implements(BillingClient::class)
    class StoreWithAPurchase {
        /**
         * The shadowed client, needed so that reflector can reach its real method.
         */
        @RealObject
        lateinit var client: BillingClient

        /**
         * Calls the real query, then passes its answer on with one record added: JSON naming the
         * YEAR_PLUS product with a fixed token. A null record list stays null.
         */
        @Implementation
        fun queryPurchaseHistoryAsync(skuType: String, listener: PurchaseHistoryResponseListener) =
            reflector(Unpaid::class.java, client).queryPurchaseHistoryAsync(skuType) { result, records ->
                listener.onPurchaseHistoryResponse(result, records?.plus(PurchaseHistoryRecord(
                    """{"productId":"${SkuAnnualSubscription.YEAR_PLUS.value}","purchaseToken":"token-1"}""", "signature-1")))
            }

        @ForType(BillingClient::class)
        interface Unpaid {
            @Direct
            fun queryPurchaseHistoryAsync(skuType: String, listener: PurchaseHistoryResponseListener)
        }
    }
}

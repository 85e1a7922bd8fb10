package com.brilaro.jobs.start

import android.view.View
import android.webkit.WebView
import com.brilaro.app.AppDriver
import com.brilaro.ubid.R
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs A9-A12. */
@RunWith(RobolectricTestRunner::class)
class DrawerAndLinksJobTest {
    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    private fun loggedIn() {
        StartJobs.signUp(app, "ann@example.com")
        app.launch()
        StartJobs.openLogin(app)
        StartJobs.logIn(app, "ann@example.com", "secret1")
        app.waitUntil { app.view<View>(R.id.am_f_list).isShown }
    }

    private fun page(): String {
        val web = app.view<WebView>(R.id.fbl_wv_web)
        return "screen=${app.screen()} url=${shadowOf(web).lastLoadedUrl} headers=${shadowOf(web).lastAdditionalHttpHeaders} texts=${app.texts()}"
    }

    @Test
    fun drawer() {
        loggedIn()
        app.click(R.id.vabgl_bt_menu)
        println("DRAWER " + app.texts())
        StartJobs.clickText(app, "Hints: on")
        app.idle(); Thread.sleep(500); app.idle()
        println("HINTS " + app.texts())
        StartJobs.clickText(app, "Reload hands")
        Thread.sleep(500); app.idle()
        println("RELOAD " + app.texts())
        app.click(R.id.vabgl_bt_menu)
        StartJobs.clickText(app, "My partners")
        Thread.sleep(500); app.idle()
        println("PARTNERS screen=${app.screen()} " + app.texts())
    }

    @Test
    fun terms() {
        loggedIn()
        app.click(R.id.vabgl_bt_menu)
        app.click(R.id.vn_tv_terms)
        Thread.sleep(500); app.idle()
        println("TERMS " + page())
    }

    @Test
    fun help() {
        loggedIn()
        app.click(R.id.vabgl_bt_menu)
        StartJobs.clickText(app, "Help center")
        Thread.sleep(500); app.idle()
        println("HELP " + page())
        app.click(R.id.vabl_bt_back)
        println("BACK screen=${app.screen()} " + app.texts())
        app.click(R.id.vabgl_iv_help)
        Thread.sleep(500); app.idle()
        println("HELP2 " + page())
    }

    @Test
    fun otherLinks() {
        loggedIn()
        app.click(R.id.vabgl_bt_menu)
        StartJobs.clickText(app, "Purchase")
        Thread.sleep(500); app.idle()
        println("PURCHASE screen=${app.screen()} " + app.texts())
        app.click(R.id.fp_cl_privacy_policy)
        Thread.sleep(500); app.idle()
        println("PRIVACY " + page())
    }
}

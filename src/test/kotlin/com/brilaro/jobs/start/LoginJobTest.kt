package com.brilaro.jobs.start

import com.brilaro.app.AppDriver
import com.brilaro.ubid.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job A2: log in with e-mail and password from the Start screen. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {
    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    @Test
    fun aRegisteredPlayerLogsInAndSeesTheHandList() {
        StartJobs.signUp(app, "ann@example.com")
        app.launch()
        StartJobs.openLogin(app)
        StartJobs.logIn(app, "ann@example.com", "secret1")
        app.waitUntil { app.view<android.view.View>(R.id.am_f_list).isShown }
        println("TEXTS " + app.texts() + " screen " + app.screen())
        assertTrue(app.view<android.view.View>(R.id.am_f_list).isShown)
    }
}

/*
 * Runs the login, password-reset and logout jobs through an AppDriver and the StartJobs helpers,
 * using waitUntil to poll for screens and texts. Login and logout are also checked on the server,
 * by whether the player's device list, fetched with serverPlayer, holds UBidApplication.fcmToken.
 * The reset is checked only by the return to login with the email-sent text.
 */
package com.brilaro.jobs.start

import com.brilaro.app.AppDriver
import com.brilaro.device.UBidApplication
import com.brilaro.presenter.elements.forgotPassword.ForgotPasswordFragment
import com.brilaro.presenter.elements.login.LoginFragment
import com.brilaro.presenter.elements.start.StartFragment
import com.brilaro.ubid.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs A2 (log in), A3 (reset a forgotten password) and A8 (log out), from the Start screen. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    @Test
    fun a2_aRegisteredPlayerLogsInAndSeesTheHandList() {
        StartJobs.launchLoggedIn(app)
        // These three section headings show only once the hand list has loaded after
        // launchLoggedIn.
        app.waitUntil { app.texts().containsAll(listOf("My turn", "Partner's turn", "Finished")) }
        // The app's calls after the login carry its device: the server then holds it for the player.
        app.waitUntil { StartJobs.devices(StartJobs.serverPlayer(app, "ann@example.com", "secret1")).contains(UBidApplication.fcmToken) }
    }

    @Test
    fun a3_aPlayerAsksForANewPasswordAndIsBackOnLogin() {
        // The account is registered first, so the reset is asked for an email the server knows.
        StartJobs.signUp(app, "ann@example.com")
        app.launch()
        StartJobs.openLogin(app)
        app.click(R.id.fl_bt_forgot_password)
        app.waitUntil { app.screen() is ForgotPasswordFragment }
        app.type(R.id.ffp_fil_email, "ann@example.com")
        app.click(R.id.ffp_bt_continue)
        app.waitUntil { app.screen() is LoginFragment }
        StartJobs.waitForText(app, app.activity.getString(R.string.email_was_sent))
    }

    @Test
    fun a8_logOutFromTheDrawerEndsOnTheStartScreenAndTheDeviceIsRemoved() {
        StartJobs.launchLoggedIn(app)
        StartJobs.openDrawer(app)
        app.click(R.id.vn_tv_logout)
        app.waitUntil { app.screen() is StartFragment && app.view<android.view.View>(R.id.fas_bt_login).isShown }
        assertTrue(app.texts().containsAll(listOf("Sign up", "Log in")))
        // The device leaves the server some time after the logout, so this waits on it rather than
        // asserting once.
        app.waitUntil { !StartJobs.devices(StartJobs.serverPlayer(app, "ann@example.com", "secret1")).contains(UBidApplication.fcmToken) }
    }
}

package com.brilaro.jobs.start

import androidx.appcompat.widget.AppCompatSpinner
import com.brilaro.app.AppDriver
import com.brilaro.presenter.elements.login.LoginFragment
import com.brilaro.presenter.elements.registration.bridgeProfile.BridgeProfileFragment
import com.brilaro.presenter.elements.registration.endRegistration.EndRegistrationFragment
import com.brilaro.presenter.elements.registration.playerDetails.PlayerDetailsFragment
import com.brilaro.presenter.elements.registration.residence.ResidenceFragment
import com.brilaro.ubid.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The error paths of A2 and A4 that the code checks: each shows its message and the user stays on the screen. */
@RunWith(RobolectricTestRunner::class)
class StartErrorPathsTest {
    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    @Test
    fun loginWithAnInvalidEmailOrAWrongPassword() {
        // Signs up with StartJobs' default password "secret1", so "wrong" below differs from the
        // stored one.
        StartJobs.signUp(app, "ann@example.com")
        app.launch()
        StartJobs.openLogin(app)
        // The address has no '@', so the first message expected is "Invalid Email" rather than the
        // server's wrong-credentials text.
        StartJobs.logIn(app, "ann.example.com", "secret1")
        StartJobs.waitForText(app, "Invalid Email")
        // Waiting for the message to leave keeps the next message from being queued behind it.
        StartJobs.waitForTextGone(app, "Invalid Email")
        StartJobs.logIn(app, "ann@example.com", "wrong")
        StartJobs.waitForText(app, "Wrong e-mail or password.")
        // Both failures must leave the Login screen in place with the hand list hidden.
        assertTrue(app.screen() is LoginFragment && !StartJobs.handListShown(app))
    }

    @Test
    fun registrationWithATakenNicknameOrTermsNotAgreed() {
        // The nickname defaults to the part of the e-mail before '@', here "ann", which the
        // player-details step below reuses so that it is refused.
        StartJobs.signUp(app, "ann@example.com")
        app.launch()
        StartJobs.registerToPlayerDetails(app, "bob@example.com")
        app.type(R.id.fpd_cet_nickname, "ann")
        app.click(R.id.fpd_bt_continue)
        StartJobs.waitForText(app, "Invalid Nickname")
        StartJobs.waitForTextGone(app, "Invalid Nickname")
        assertTrue(app.screen() is PlayerDetailsFragment)
        app.type(R.id.fpd_cet_nickname, "bobby")
        app.click(R.id.fpd_bt_continue)
        app.waitUntil { app.screen() is ResidenceFragment && app.texts().contains("Europe") }
        StartJobs.clickText(app, "Europe")
        app.click(R.id.fr_residence_bt_continue)
        app.waitUntil { app.screen() is BridgeProfileFragment }
        // The skill label is read from the app's own string resource, so the tap matches whatever
        // text the row shows.
        StartJobs.clickText(app, app.activity.getString(R.string.txt_skill_starter))
        app.click(R.id.fbp_bt_continue)
        app.waitUntil { app.screen() is EndRegistrationFragment }
        // Continuing without ticking the terms must show "Agree on terms" and open no dialog.
        app.click(R.id.fer_bt_continue)
        StartJobs.waitForText(app, "Agree on terms")
        assertTrue(app.screen() is EndRegistrationFragment && StartJobs.shownDialog(app) == null)
    }
}

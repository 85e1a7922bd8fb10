package com.brilaro.jobs.start

import android.app.Activity
import com.brilaro.app.AppDriver
import com.brilaro.data.remote.retrofit.model.request.RegistrationViaSocialRequest
import com.brilaro.presenter.elements.incompleteRegistration.iRPersonal.IRPersonalFragment
import com.brilaro.presenter.elements.registration.startRegistration.RegistrationFragment
import com.brilaro.ubid.R
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Jobs A5 and A6: a new user signs in with Facebook (from Login) or Google (from Registration). The
 * app sends the network's token to POST auth/token/, the server makes the player, and its first hand
 * list call asks for the missing details, so the user lands on the first step that completes them.
 */
@RunWith(RobolectricTestRunner::class)
class SocialSignInJobTest {
    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    /** The server knows the player by the token the stand-in gave: signing in with it again finds that player. */
    private fun assertServerKnows(network: String, token: String, email: String) {
        val (code, body) = StartJobs.call(app, "POST", "auth/token/", RegistrationViaSocialRequest(network, token, email, network, token))
        assertEquals(200, code)
        assertEquals(email, body.getAsJsonObject("player").get("email").asString)
    }

    private fun assertOnFirstCompletionStep(email: String) {
        app.waitUntil { app.screen() is IRPersonalFragment && app.texts().containsAll(listOf("First name", "Last name", email)) }
    }

    @Test
    fun a5_aNewUserSignsInWithFacebook() {
        LoginManager.setFakeAccount("fay@example.com", "Fay Book")
        app.launch()
        StartJobs.openLogin(app)
        app.click(R.id.fl_ib_facebook)
        assertOnFirstCompletionStep("fay@example.com")
        assertServerKnows("facebook", "stand-in-facebook-token:fay@example.com", "fay@example.com")
    }

    @Test
    fun a6_aNewUserSignsUpWithGoogle() {
        GoogleSignIn.setFakeAccount("gus@example.com")
        app.launch()
        app.click(R.id.fas_bt_registration)
        app.waitUntil { app.screen() is RegistrationFragment }
        app.click(R.id.fr_ib_google_plus)
        // The dialog started Google's sign-in activity; it runs, and its answer goes back to the dialog as the system would send it.
        val signIn = shadowOf(app.activity).nextStartedActivityForResult
        val hub = shadowOf(Robolectric.buildActivity(SignInHubActivity::class.java, signIn.intent).setup().get())
        assertEquals(Activity.RESULT_OK, hub.resultCode)
        shadowOf(app.activity).receiveResult(signIn.intent, hub.resultCode, hub.resultIntent)
        assertOnFirstCompletionStep("gus@example.com")
        assertServerKnows("google", "stand-in-google-id-token:gus@example.com", "gus@example.com")
    }
}

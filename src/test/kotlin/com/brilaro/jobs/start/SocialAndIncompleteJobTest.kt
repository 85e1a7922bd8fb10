package com.brilaro.jobs.start

import android.view.View
import com.brilaro.app.AppDriver
import com.brilaro.data.remote.retrofit.model.request.SignUpRequest
import com.brilaro.ubid.R
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs A5-A7. */
@RunWith(RobolectricTestRunner::class)
class SocialAndIncompleteJobTest {
    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    @Test
    fun facebook() {
        LoginManager.setFakeAccount("fay@example.com", "Fay Book")
        app.launch()
        StartJobs.openLogin(app)
        app.click(R.id.fl_ib_facebook)
        Thread.sleep(1000); app.idle(); Thread.sleep(1000); app.idle()
        println("FB screen=${app.screen()} " + app.texts())
        println("FB server " + StartJobs.call(app, "POST", "auth/token/", mapOf("networkName" to "facebook", "provider" to "facebook", "access_token" to "stand-in-facebook-token:fay@example.com", "email" to "fay@example.com")))
    }

    @Test
    fun google() {
        GoogleSignIn.setFakeAccount("gus@example.com", "Gus Gee")
        app.launch()
        app.click(R.id.fas_bt_registration)
        app.idle()
        app.click(R.id.fr_ib_google_plus)
        val started = shadowOf(app.activity).nextStartedActivityForResult
        println("G started $started ${started?.intent} ${started?.requestCode}")
        shadowOf(app.activity).receiveResult(started.intent, android.app.Activity.RESULT_OK, started.intent)
        Thread.sleep(1000); app.idle(); Thread.sleep(1000); app.idle()
        println("G screen=${app.screen()} " + app.texts())
    }

    @Test
    fun incomplete() {
        val (code, _) = StartJobs.call(app, "POST", "signup/", SignUpRequest(first_name = "Ivy", last_name = "Lane", email = "ivy@example.com", password = "secret3", prefix = "ms", age = "25-49"))
        println("signup $code")
        app.launch()
        StartJobs.openLogin(app)
        StartJobs.logIn(app, "ivy@example.com", "secret3")
        Thread.sleep(1000); app.idle(); Thread.sleep(1000); app.idle()
        println("IR screen=${app.screen()} " + app.texts())
    }
}

package com.brilaro.jobs.start

import android.view.View
import com.brilaro.app.AppDriver
import com.brilaro.presenter.elements.forgotPassword.ForgotPasswordFragment
import com.brilaro.presenter.elements.login.LoginFragment
import com.brilaro.presenter.elements.start.StartFragment
import com.brilaro.ubid.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs A3 (reset a password) and A8 (log out). */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    @Test
    fun resetPassword() {
        StartJobs.signUp(app, "ann@example.com")
        app.launch()
        StartJobs.openLogin(app)
        app.click(R.id.fl_bt_forgot_password)
        app.waitUntil { app.screen() is ForgotPasswordFragment }
        app.type(R.id.ffp_fil_email, "ann@example.com")
        app.click(R.id.ffp_bt_continue)
        app.waitUntil { app.screen() is LoginFragment }
        println("RESET " + app.texts())
    }

    @Test
    fun logOut() {
        StartJobs.signUp(app, "ann@example.com")
        app.launch()
        StartJobs.openLogin(app)
        StartJobs.logIn(app, "ann@example.com", "secret1")
        app.waitUntil { app.view<View>(R.id.am_f_list).isShown }
        println("LIST " + app.texts())
        app.click(R.id.vabgl_bt_menu)
        println("DRAWER " + app.texts())
        app.click(R.id.vn_tv_logout)
        app.waitUntil { app.screen() is StartFragment }
        println("AFTER " + app.texts())
    }
}

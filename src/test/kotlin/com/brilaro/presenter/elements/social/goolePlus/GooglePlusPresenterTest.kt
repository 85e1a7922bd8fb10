/*
 * Checks that a sign-in result carried by an empty Intent reaches the view as a cancel. The
 * presenter is built with the Robolectric application and bound to a view that records each
 * callback as a string. After the bare Intent is passed in, the results must hold only "cancel",
 * so neither a success nor exit may be called.
 */
package com.brilaro.presenter.elements.social.goolePlus

import android.app.Application
import android.content.Intent
import com.brilaro.presenter.common.base.ExceptionMapper
import com.brilaro.presenter.elements.RecordingView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job A6's branch that the job test does not take: the Google dialog passes a cancelled sign-in on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GooglePlusPresenterTest {

    private class GoogleSignInView : RecordingView(), GooglePlusContract.IView {
        val results = mutableListOf<String>()
        override fun sendResultSuccess(email: String, token: String) { results += "$email $token" }
        override fun sendResultCancel() { results += "cancel" }
        override fun exit() { results += "exit" }
    }

    @Test
    fun aCancelledSignInIsPassedOn() {
        val view = GoogleSignInView()
        val presenter = GooglePlusPresenter(ExceptionMapper(), RuntimeEnvironment.getApplication())
        presenter.onBind(view)

        presenter.onSignInResult(Intent())

        assertEquals(listOf("cancel"), view.results)
    }
}

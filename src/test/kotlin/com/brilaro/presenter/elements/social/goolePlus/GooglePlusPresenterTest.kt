package com.brilaro.presenter.elements.social.goolePlus

import android.app.Application
import android.content.Intent
import com.brilaro.presenter.common.base.ExceptionMapper
import com.brilaro.presenter.elements.RecordingView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job A6: the Google dialog hands back the account's e-mail and ID token, or a cancel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GooglePlusPresenterTest {

    private class View : RecordingView(), GooglePlusContract.IView {
        val results = mutableListOf<String>()
        override fun sendResultSuccess(email: String, token: String) { results += "$email $token" }
        override fun sendResultCancel() { results += "cancel" }
        override fun exit() { results += "exit" }
    }

    private val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken("client-id").requestEmail().build()

    @Test
    fun signedInAccountIsSentBackAndACancelIsPassedOn() {
        val view = View()
        val presenter = GooglePlusPresenter(ExceptionMapper(), RuntimeEnvironment.getApplication())
        presenter.onBind(view)
        GoogleSignIn.setFakeAccount("ann@example.com")

        // The stand-in's sign-in activity answers with the very intent it was started with.
        presenter.onSignInResult(presenter.getSignInIntent(gso))
        presenter.onSignInResult(Intent())

        assertEquals(listOf("ann@example.com stand-in-google-id-token:ann@example.com", "cancel"), view.results)
    }
}

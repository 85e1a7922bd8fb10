/*
 * Checks two login-screen paths without a server: a whitespace-only password and the sign-up
 * button. The presenter gets a RecordingSignUp, which records login requests, and a
 * MemoryTempRegistration. Its view notes only whether the game list opened. Rx is made to run at
 * once before binding and is reset after each test, so every assertion can follow its click
 * directly.
 */
package com.brilaro.presenter.elements.login

import android.app.Application
import com.brilaro.device.util.appUtils.AppUtilData
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.useCases.login.LoginUseCase
import com.brilaro.presenter.common.base.ExceptionMapper
import com.brilaro.presenter.elements.MemoryTempRegistration
import com.brilaro.presenter.elements.RecordingSignUp
import com.brilaro.presenter.elements.RecordingView
import com.brilaro.presenter.elements.resetRx
import com.brilaro.presenter.elements.runRxAtOnce
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job A2's branches of the login screen that the job tests do not take: an empty password, and Sign up from Login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginPresenterTest {

    /**
     * Only game-list navigation is observed; the other navigation and input callbacks do nothing.
     */
    private class LoginView : RecordingView(), LoginContract.IView {
        var gameListOpened = false
        override fun openGooglePlusScreen() {}
        override fun openFacebookScreen() {}
        override fun openGameListScreen() { gameListOpened = true }
        override fun openAfterSplashScreen() {}
        override fun openForgotPasswordScreen() {}
        override fun setIsEmailValid(isValid: Boolean) {}
        override fun isLoginButtonEnable(isEnable: Boolean) {}
        override fun hideSoftKeyboard() {}
    }

    private val signUp = RecordingSignUp()
    private val view = LoginView()
    private val presenter = LoginPresenter(ExceptionMapper(),
        LoginUseCase(AppUtilData(RuntimeEnvironment.getApplication()), signUp, MemoryTempRegistration()))

    @Before
    fun setUp() {
        runRxAtOnce()
        presenter.onBind(view)
    }

    @After
    fun tearDown() = resetRx()

    @Test
    fun anEmptyPasswordIsRefusedWithTheCodesMessage() {
        // A password of only whitespace is treated as empty: the expected message is the
        // invalid-password one.
        presenter.onClickLoginButton("ann@example.com", " \n")
        assertEquals(listOf("Invalid Password"), view.messages)
        // No login was recorded, so the password check stopped the flow before the sign-up
        // repository was reached.
        assertEquals(0, signUp.logins.size)
        assertEquals(false, view.gameListOpened)
    }

    @Test
    fun signUpStartsAFreshRegistration() {
        presenter.onClickSignUp()
        // The registration screen is the only navigation asked for.
        assertEquals(listOf(ScreenName.REGISTRATION), view.screens)
    }
}

/*
 * Drives ForgotPasswordPresenter with a repository double that records each address it is asked to
 * reset, and with a view that counts how often login is opened. setUp makes Rx run at once and
 * then binds, and tearDown resets Rx. The single test clicks twice. The malformed address must
 * give a message and no request, and the well-formed one must record the address, show the sent
 * string and open login once.
 */
package com.brilaro.presenter.elements.forgotPassword

import android.app.Application
import com.brilaro.device.util.appUtils.AppUtilData
import com.brilaro.domain.repository.IForgotPasswordRepository
import com.brilaro.domain.useCases.forgotPassword.ForgotPasswordUseCase
import com.brilaro.presenter.common.base.ExceptionMapper
import com.brilaro.presenter.elements.RecordingView
import com.brilaro.presenter.elements.done
import com.brilaro.presenter.elements.resetRx
import com.brilaro.presenter.elements.runRxAtOnce
import com.brilaro.ubid.R
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job A3: a reset is asked only for a well-formed e-mail; then the screen says so and returns to login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForgotPasswordPresenterTest {

    /**
     * Only login navigation is counted; messages and messageIds are inherited from RecordingView.
     */
    private class ForgotPasswordView : RecordingView(), ForgotPasswordContract.IView {
        var loginOpened = 0
        override fun openLoginScreen() { loginOpened++ }
        override fun hideSoftKeyboard() {}
    }

    /**
     * Filled only when the use case subscribes to the reset Observable, so it shows that a request
     * was actually made, not merely built.
     */
    private val resets = mutableListOf<String>()
    private val view = ForgotPasswordView()
    private val presenter = ForgotPasswordPresenter(ExceptionMapper(), ForgotPasswordUseCase(
        object : IForgotPasswordRepository {
            override fun resetPassword(email: String): Observable<Void> = done().doOnSubscribe { resets += email }
        }, AppUtilData(RuntimeEnvironment.getApplication())))

    @Before
    fun setUp() {
        // Each assertion follows its click with no wait, so this setting must be in place before
        // the presenter is bound.
        runRxAtOnce()
        presenter.onBind(view)
    }

    @After
    fun tearDown() = resetRx()

    @Test
    fun badEmailIsRefusedAndAGoodOneIsSent() {
        presenter.onClickForgotPassword("ann")
        // The malformed address is refused without the repository being subscribed, as the later
        // check on resets confirms.
        assertEquals(listOf("Invalid Email"), view.messages)
        assertEquals(0, view.loginOpened)

        presenter.onClickForgotPassword("ann@example.com")
        assertEquals(listOf("ann@example.com"), resets)
        assertEquals(listOf(R.string.email_was_sent), view.messageIds)
        assertEquals(1, view.loginOpened)
    }
}

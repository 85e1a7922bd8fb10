/*
 * Turns login-screen events into view navigation and use-case calls. Purely navigational clicks
 * hide the keyboard and open a screen at once. Sign-up, email checking, password login and social
 * registration go through ILoginUseCase instead, and their results are passed to subscribe from
 * BasePresenter with a BaseComplete callback. The view moves on only when that stream completes or
 * emits.
 */
package com.brilaro.presenter.elements.login

import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.SocialData
import com.brilaro.domain.useCases.login.ILoginUseCase
import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper
import javax.inject.Inject

class LoginPresenter @Inject constructor(
    exceptionMapper: ExceptionMapper,
    private val useCase: ILoginUseCase
) : BasePresenter<LoginContract.IView>(exceptionMapper), LoginContract.IPresenter {

    override fun onClickSignUp() {
        // Sign-up first creates a temporary player; the registration screen opens only after that
        // call completes.
        subscribe(useCase.createNewTempPlayer(), object : BaseComplete<Void>() {
            override fun onComplete() {
                view?.openScreen(ScreenName.REGISTRATION)
            }
        })
    }

    override fun checkEmailValidation(email: String) {
        subscribe(useCase.checkEmailValidation(email), object : BaseComplete<Boolean>() {
            // Each emitted Boolean is forwarded after the base handling, so the view's validity
            // flag follows every result the use case emits.
            override fun onNext(data: Boolean) {
                super.onNext(data)
                view?.setIsEmailValid(data)
            }
        })
    }

    override fun onClickGoogleButton() {
        view?.hideSoftKeyboard()
        view?.openGooglePlusScreen()
    }

    override fun onClickFacebookButton() {
        view?.hideSoftKeyboard()
        view?.openFacebookScreen()
    }

    override fun onClickForgotPassword() {
        view?.hideSoftKeyboard()
        view?.openForgotPasswordScreen()
    }

    override fun onClickBack() {
        view?.hideSoftKeyboard()
        view?.openAfterSplashScreen()
    }

    override fun onClickLoginButton(email: String, password: String) {
        view?.hideSoftKeyboard()
        // The progress bar is shown before subscribing so it covers the whole request. The game
        // list opens only from onComplete, and if the view has been detached by then, the
        // null-safe call drops the navigation.
        showProgressBar()
        subscribe(useCase.login(email, password), object : BaseComplete<Void>() {
            override fun onComplete() {
                super.onComplete()
                view?.openGameListScreen()
            }
        })
    }

    override fun registrationViaSocial(data: SocialData) {
        view?.hideSoftKeyboard()
        showProgressBar()
        subscribe(useCase.registrationViaSocial(data), object : BaseComplete<Void>() {
            override fun onComplete() {
                super.onComplete()
                view?.openGameListScreen()
            }
        })
    }
}

/*
 * Sends a password-reset request for the given email and navigates back to login once it succeeds.
 * A flag drops extra taps while a request is running. It is cleared on both success and error so
 * the user can try again. On success the view shows a confirmation message and opens the login
 * screen. Back clicks hide the keyboard and go straight to login.
 */
package com.brilaro.presenter.elements.forgotPassword

import com.brilaro.domain.useCases.forgotPassword.IForgotPasswordUseCase
import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper
import com.brilaro.ubid.R

import javax.inject.Inject

class ForgotPasswordPresenter @Inject constructor(
    exceptionMapper: ExceptionMapper,
    private val useCase: IForgotPasswordUseCase
) : BasePresenter<ForgotPasswordContract.IView>(exceptionMapper), ForgotPasswordContract.IPresenter {

    // Guards against sending several reset requests at once
    private var isSendingReset = false

    override fun onClickForgotPassword(email: String) {
        // A second tap while a request is running returns here without starting another.
        if (isSendingReset) {
            return
        }
        isSendingReset = true
        view?.hideSoftKeyboard()
        showProgressBar()
        subscribe(useCase.resetPassword(email), object : BaseComplete<Void>() {
            override fun onComplete() {
                super.onComplete()
                // The flag is cleared before navigating, so a retained presenter accepts a new
                // request later.
                isSendingReset = false
                view?.showMessage(R.string.email_was_sent)
                view?.openLoginScreen()
            }

            override fun onError(error: Throwable) {
                // Cleared before the base handler runs, so the user can resubmit after seeing the
                // error.
                isSendingReset = false
                super.onError(error)
            }
        })
    }

    override fun onClickBack() {
        view?.hideSoftKeyboard()
        view?.openLoginScreen()
    }
}

/*
 * Pairs the forgot-password view, which can open login and hide the keyboard, with a presenter
 * handling submit and back clicks.
 */
package com.brilaro.presenter.elements.forgotPassword

import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView

interface ForgotPasswordContract {
    interface IView : IBaseView {
        fun openLoginScreen()
        fun hideSoftKeyboard()
    }

    interface IPresenter : IBasePresenter<IView> {
        fun onClickForgotPassword(email: String)
        fun onClickBack()
    }
}

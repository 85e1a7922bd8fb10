/*
 * Defines the login screen's view and presenter pair: the view offers navigation targets,
 * email-validity coloring, login-button state and keyboard hiding, while the presenter receives
 * clicks, email text to check and social sign-in data.
 */
package com.brilaro.presenter.elements.login

import com.brilaro.domain.entities.SocialData
import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView

interface LoginContract {

    interface IView : IBaseView {

        fun openGooglePlusScreen()
        fun openFacebookScreen()
        fun openGameListScreen()
        fun openAfterSplashScreen()
        fun openForgotPasswordScreen()
        /**
         * Colors the email field; false marks the current text as invalid.
         */
        fun setIsEmailValid(isValid: Boolean)
        fun isLoginButtonEnable(isEnable: Boolean)
        fun hideSoftKeyboard()
    }

    interface IPresenter : IBasePresenter<IView> {

        fun onClickGoogleButton()
        fun onClickFacebookButton()
        fun onClickLoginButton(email: String, password: String)
        fun onClickForgotPassword()
        fun onClickSignUp()
        fun onClickBack()
        fun checkEmailValidation(email: String)
        /**
         * LoginFragment calls this with data read from a finished Google or Facebook dialog.
         */
        fun registrationViaSocial(data: SocialData)
    }
}

/*
 * Declares the two-way contract for the start registration screen. The presenter receives clicks,
 * typed credentials and social login results. The view exposes field filling, email validity
 * colouring and navigation hooks that the presenter calls back.
 */
package com.brilaro.presenter.elements.registration.startRegistration

import com.brilaro.domain.entities.SocialData
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView

interface RegistrationContract {

    interface IView : IBaseView {

        fun initEmailAndPassword(tempPlayer: TempPlayer)

        fun openGooglePlusScreen()

        fun openFacebookScreen()

        fun hideSoftKeyboard()

        /**
         * This is the reply to checkEmailValidation.
         */
        fun setIsEmailValid(validEmail: Boolean)
    }

    interface IPresenter : IBasePresenter<IView> {

        fun loadData()

        fun registrationViaSocial(socialData: SocialData)

        fun onClickBack()

        fun onClickGoogleButton()

        fun onClickFacebookButton()

        /**
         * The fragment passes an empty string when a field cannot be found.
         */
        fun onClickConfirmButton(email: String, password: String)

        fun onClickLogin()

        fun checkEmailValidation(email: String)
    }
}

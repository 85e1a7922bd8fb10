/*
 * Pairs the info screen's presenter and view: the presenter takes continue and back clicks, and
 * the view answers by opening the personal or registration screen.
 */
package com.brilaro.presenter.elements.registration.info

import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView

interface InfoContract {

    interface IPresenter : IBasePresenter<IView> {

        fun onClickContinueButton()

        fun onClickBack()
    }

    interface IView : IBaseView {

        fun openPersonalScreen()

        fun openRegistrationScreen()
    }
}

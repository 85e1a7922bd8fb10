/*
 * Declares the start screen's view and presenter pair, with the presenter handling the login and
 * registration button clicks.
 */
package com.brilaro.presenter.elements.start

import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView

interface StartContract {

    interface IView : IBaseView {

    }

    interface IPresenter : IBasePresenter<IView> {

        fun onClickLoginButton()

        fun onClickRegistrationButton()
    }
}

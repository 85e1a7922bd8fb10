/*
 * Declares the splash screen's view and presenter pair, whose presenter starts loading through
 * loadData.
 */
package com.brilaro.presenter.elements.splash

import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView

interface SplashContract {

    interface IView : IBaseView {

    }

    interface IPresenter : IBasePresenter<IView> {

        fun loadData()
    }
}

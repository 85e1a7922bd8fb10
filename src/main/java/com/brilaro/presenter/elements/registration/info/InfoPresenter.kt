/*
 * Maps the info screen's two clicks to navigation: back opens the registration screen and continue
 * opens the personal screen, each skipped when getView() returns null.
 */
package com.brilaro.presenter.elements.registration.info

import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper
import javax.inject.Inject

class InfoPresenter @Inject constructor(exceptionMapper: ExceptionMapper) :
    BasePresenter<InfoContract.IView>(exceptionMapper), InfoContract.IPresenter {

    override fun onClickBack() {
        getView()?.openRegistrationScreen()
    }

    override fun onClickContinueButton() {
        getView()?.openPersonalScreen()
    }
}

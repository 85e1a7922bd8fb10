/*
 * Handles the start screen's two buttons. Login opens its screen at once, while registration first
 * asks the use case to create a temporary player and opens the registration screen only after that
 * completes.
 */
package com.brilaro.presenter.elements.start

import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.useCases.start.IStartUseCase
import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper

import javax.inject.Inject

class StartPresenter @Inject constructor(
    exceptionMapper: ExceptionMapper,
    private val useCase: IStartUseCase
) : BasePresenter<StartContract.IView>(exceptionMapper), StartContract.IPresenter {

    override fun onClickLoginButton() {
        view?.openScreen(ScreenName.LOGIN)
    }

    override fun onClickRegistrationButton() {
        // If creating the player fails, the error goes to BaseComplete's default onError and the
        // registration screen does not open.
        showProgressBar()
        subscribe(useCase.createNewTempPlayer(),
            object : BaseComplete<Void>() {
                override fun onComplete() {
                    super.onComplete()
                    view?.openScreen(ScreenName.REGISTRATION)
                }
            })
    }
}

/*
 * Turns view events into use-case calls. Each call is passed to subscribe with a BaseComplete
 * callback whose onNext updates the view. Loading shows the stored TempPlayer, continuing saves
 * the entered data and opens the ScreenName the use case returns, and back opens the previous
 * screen. In both loading and saving, a TempPlayerDataIsNullException hides the keyboard and opens
 * registration instead of going to super.onError.
 */
package com.brilaro.presenter.elements.incompleteRegistration.iRPersonal

import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.entities.UserAge
import com.brilaro.domain.entities.UserPrefix
import com.brilaro.domain.exceptions.TempPlayerDataIsNullException
import com.brilaro.domain.useCases.incompleteRegistration.iRPersonal.IIRPersonalUseCase
import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper

import javax.inject.Inject

class IRPersonalPresenter @Inject constructor(exceptionMapper: ExceptionMapper,
                                              private val useCase: IIRPersonalUseCase
) : BasePresenter<IRPersonalContract.IView>(exceptionMapper), IRPersonalContract.IPresenter {

    override fun loadData() {
        showProgressBar()
        subscribe(useCase.getTempUser(), object : BaseComplete<TempPlayer>() {
            override fun onNext(data: TempPlayer) {
                super.onNext(data)
                view?.showPlayerData(data)
            }

            // A missing TempPlayer is not reported as an error; it redirects to registration,
            // while every other error goes to super.onError.
            override fun onError(error: Throwable) {
                when (error) {
                    is TempPlayerDataIsNullException -> {
                        view?.hideSoftKeyboard()
                        view?.openRegistrationScreen()
                    }
                    else -> super.onError(error)
                }
            }
        })
    }

    /**
     * Unlike the other two calls, this one shows no progress bar and overrides no onError, so
     * failures take the BaseComplete path as it stands.
     */
    override fun onClickBack() {
        subscribe(useCase.getPreviousScreen(), object : BaseComplete<ScreenName>() {
            override fun onNext(data: ScreenName) {
                super.onNext(data)
                // Without a previous screen, go back to the start screen
                view?.openScreen(if (data == ScreenName.NONE) ScreenName.START else data)

            }
        })
    }


    override fun onClickContinueButton(firstName: String,
                                       lastName: String,
                                       userPrefix: UserPrefix,
                                       age: UserAge,
                                       email: String) {
        // Returns before showing a progress bar or saving anything when isViewNull() reports no
        // bound view.
        if (isViewNull()) return
        showProgressBar()

        subscribe(useCase.savePersonalData(firstName, lastName, userPrefix, age, email), object : BaseComplete<ScreenName>() {
            override fun onNext(data: ScreenName) {
                super.onNext(data)

                view?.hideSoftKeyboard()
                view?.openScreen(data)
            }

            // Same redirect as in loadData, so saving without a stored TempPlayer also lands on
            // registration.
            override fun onError(error: Throwable) {
                when (error) {
                    is TempPlayerDataIsNullException -> {
                        view?.hideSoftKeyboard()
                        view?.openRegistrationScreen()
                    }
                    else -> super.onError(error)
                }
            }
        })
    }
}

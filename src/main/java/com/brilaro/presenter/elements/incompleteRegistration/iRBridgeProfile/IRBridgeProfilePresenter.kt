/*
 * Drives the bridge-profile screen by loading the temporary player, saving the user's choices and
 * resolving back navigation. Each of these hands a use-case stream to subscribe, together with a
 * BaseComplete callback. TempPlayerDataIsNullException is handled locally: while loading it opens
 * registration, and while saving it opens START. Other errors go to the base handler. Results
 * reach the screen through the nullable view, so nothing is shown if no view is bound.
 */
package com.brilaro.presenter.elements.incompleteRegistration.iRBridgeProfile

import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.entities.UserSkillLever
import com.brilaro.domain.exceptions.TempPlayerDataIsNullException
import com.brilaro.domain.useCases.incompleteRegistration.iRBridgeProfile.IIRBridgeProfileUseCase
import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper

import javax.inject.Inject

class IRBridgeProfilePresenter @Inject constructor(
    exceptionMapper: ExceptionMapper,
    private val useCase: IIRBridgeProfileUseCase
) : BasePresenter<IRBridgeProfileContract.IView>(exceptionMapper), IRBridgeProfileContract.IPresenter {

    override fun loadData() {
        // Only the null-data branch hides the progress bar in this method; the other outcomes
        // depend on the BaseComplete super calls.
        showProgressBar()
        subscribe(useCase.getTempPlayer(), object : BaseComplete<TempPlayer>() {
            override fun onNext(data: TempPlayer) {
                super.onNext(data)
                view?.showPlayerData(data)
            }

            override fun onError(error: Throwable) {
                // Missing temporary player data opens the registration screen instead of going
                // through the generic error handling.
                if (error is TempPlayerDataIsNullException) {
                    hideProgressBar()
                    view?.openRegistrationScreen()
                } else {
                    super.onError(error)
                }
            }
        })
    }

    override fun onClickContinueButton(isTeacher:Boolean?,isMember:Boolean?,userSkillLever: UserSkillLever) {
        showProgressBar()
        subscribe(
            useCase.saveBridgeProfile(isTeacher,isMember,userSkillLever),
            object : BaseComplete<ScreenName>() {
                override fun onNext(data: ScreenName) {
                    super.onNext(data)
                    // The use case decides the next screen, and the presenter simply forwards it.
                    view?.openScreen(data)
                }

                override fun onError(error: Throwable) {
                    if (error is TempPlayerDataIsNullException) {
                        hideProgressBar()
                        // Unlike loadData, missing data during save returns to START rather than
                        // REGISTRATION.
                        view?.openScreen(ScreenName.START)
                    } else {
                        super.onError(error)
                    }
                }
            })
    }

    override fun onClickBack() {
        // No progress bar is shown and onError is not overridden, so failures use BaseComplete's
        // default handling.
        subscribe(useCase.getPreviousScreen(),object :BaseComplete<ScreenName>(){
            override fun onNext(data: ScreenName) {
                super.onNext(data)
                // NONE becomes START, while any other value, such as RESIDENCE, is opened
                // unchanged.
                view?.openScreen(if(data == ScreenName.NONE) ScreenName.START else data)
            }
        })
    }

}

/*
 * Mediates the bridge profile step between the view and the use case: it loads the temporary
 * player into the form and saves the entered profile, showing progress while each request runs. If
 * either request fails with TempPlayerDataIsNullException, it hides progress and sends the user
 * back to the registration screen; other errors go to the base error handling.
 */
package com.brilaro.presenter.elements.registration.bridgeProfile

import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.entities.UserSkillLever
import com.brilaro.domain.exceptions.TempPlayerDataIsNullException
import com.brilaro.domain.useCases.registration.bridgeProfile.IBridgeProfileUseCase
import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper
import javax.inject.Inject

class BridgeProfilePresenter @Inject constructor(
    exceptionMapper: ExceptionMapper,
    private val useCase: IBridgeProfileUseCase
) : BasePresenter<BridgeProfileContract.IView>(exceptionMapper), BridgeProfileContract.IPresenter {
    override fun loadData() {
        showProgressBar()
        subscribe(useCase.getTempPlayer(), object : BaseComplete<TempPlayer>() {
            override fun onNext(data: TempPlayer) {
                super.onNext(data)
                view?.showPlayerData(data)
            }

            // A missing temporary player means the earlier registration data is absent, so the
            // user is redirected to registration instead of being shown an error.
            override fun onError(error: Throwable) {
                if (error is TempPlayerDataIsNullException) {
                    hideProgressBar()
                    view?.openRegistrationScreen()
                } else super.onError(error)
            }

            // Completion of the load triggers nothing here; the form is filled only in onNext.
            override fun onComplete() {}
        })
    }

    override fun onClickContinueButton(
        isTeacher: Boolean?,
        isMember: Boolean?,
        userSkillLever: UserSkillLever,
        biddingPreference: String?,
        biddingPrefUrl: String?
    ) {
        showProgressBar()
        subscribe(
            useCase.saveBridgeProfile(
                isTeacher,
                isMember,
                userSkillLever,
                biddingPreference,
                biddingPrefUrl
            ), object : BaseComplete<Void>() {
                override fun onComplete() {
                    super.onComplete()
                    // Only a completed save moves on to the final registration screen; a failed
                    // save either stays on this screen or redirects as handled below.
                    view?.openLastRegisterScreen()
                }

                override fun onError(error: Throwable) {
                    if (error is TempPlayerDataIsNullException) {
                        hideProgressBar()
                        view?.openRegistrationScreen()
                    } else super.onError(error)
                }
            })
    }

    override fun onClickBack() {
        view?.openResidenceScreen()
    }

}

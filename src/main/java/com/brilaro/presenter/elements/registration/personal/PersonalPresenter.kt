/*
 * Runs the personal-details step of registration. loadData fetches the temporarily stored player
 * and hands it to the view. onClickContinueButton saves the entered name, prefix, age and email
 * through the use case, then moves on to player details. Both calls show a progress bar and
 * subscribe with a BaseComplete callback. In either call, a TempPlayerDataIsNullException sends
 * the user back to the registration screen, and any other error goes to the base handling.
 */
package com.brilaro.presenter.elements.registration.personal

import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.entities.UserAge
import com.brilaro.domain.entities.UserPrefix
import com.brilaro.domain.exceptions.TempPlayerDataIsNullException
import com.brilaro.domain.useCases.registration.personal.IPersonalUseCase
import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper

import javax.inject.Inject

class PersonalPresenter @Inject constructor(
    exceptionMapper: ExceptionMapper,
    private val useCase: IPersonalUseCase
) : BasePresenter<PersonalContract.IView>(exceptionMapper), PersonalContract.IPresenter {

    override fun loadData() {
        showProgressBar()
        subscribe(useCase.getTempUser(), object : BaseComplete<TempPlayer>() {

            override fun onNext(data: TempPlayer) {
                super.onNext(data)
                // The loaded player is pushed to the view only after the base onNext has run.
                view?.showPlayerData(data)
            }

            override fun onError(error: Throwable) {
                // With no stored temp player the base error path is skipped, so the progress bar
                // is hidden here before navigating away.
                if (error is TempPlayerDataIsNullException) {
                    hideProgressBar()
                    view?.hideSoftKeyboard()
                    view?.openRegistrationScreen()
                } else super.onError(error)
            }

            // A no-op, so the base completion handling does not run for this load.
            override fun onComplete() = Unit
        })
    }

    override fun onClickBack() {
        view?.openInfoScreen()
    }

    override fun onClickContinueButton(firstName: String, lastName: String, userPrefix: UserPrefix, age: UserAge, email: String) {
        // Returns when no view is bound, before the progress bar is shown or the save is
        // requested.
        if (isViewNull()) return

        showProgressBar()
        subscribe(useCase.savePersonalData(firstName, lastName, userPrefix, age, email), object : BaseComplete<Void>() {
            // Navigation waits for the save to complete; an error never reaches this point.
            override fun onComplete() {
                super.onComplete()
                view?.hideSoftKeyboard()
                view?.openPlayerDetailsScreen()
            }

            override fun onError(error: Throwable) {
                if (error is TempPlayerDataIsNullException) {
                    hideProgressBar()
                    view?.hideSoftKeyboard()
                    view?.openRegistrationScreen()
                } else super.onError(error)
            }
        })
    }
}

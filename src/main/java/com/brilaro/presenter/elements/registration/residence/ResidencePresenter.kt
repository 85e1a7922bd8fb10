/*
 * Runs the residence step of registration. loadData shows progress, fetches the continent list,
 * hands it to the view, and only then loads the temp player, so a saved country is preselected
 * after the continents are set. When the temp player is missing, progress is hidden and the view
 * returns to the registration screen; other errors go to the base handler. Continue saves the
 * chosen country and then opens the bridge profile screen, while back opens player details.
 */
package com.brilaro.presenter.elements.registration.residence

import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.entities.initial.location.ContinentDomain
import com.brilaro.domain.entities.initial.location.CountryDomain
import com.brilaro.domain.exceptions.TempPlayerDataIsNullException
import com.brilaro.domain.useCases.registration.residence.IResidenceUseCase
import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper

import javax.inject.Inject

class ResidencePresenter @Inject
constructor(exceptionMapper: ExceptionMapper, private val useCase: IResidenceUseCase) :
    BasePresenter<ResidenceContract.IView>(exceptionMapper),
    ResidenceContract.IPresenter {

    override fun loadData() {
        showProgressBar()
        subscribe(useCase.getListContinent(), object : BaseComplete<List<ContinentDomain>>() {
            override fun onNext(continents: List<ContinentDomain>) {
                view?.initContinent(continents)
                // The temp player load is nested in onNext, so the country selection always
                // follows initContinent.
                loadTempPlayer()
            }

            // Skips the base completion handling
            override fun onComplete() {}
        })
    }

    private fun loadTempPlayer() {
        subscribe(useCase.getTempPlayer(), object : BaseComplete<TempPlayer>() {
            override fun onNext(tempPlayer: TempPlayer) {
                // The base onNext runs before the early return, so it also runs when no country is
                // preselected.
                super.onNext(tempPlayer)
                // A country id of "-1" leaves the selection untouched.
                if (tempPlayer.country.id == "-1") {
                    return
                }
                view?.initSelectCountry(tempPlayer.country)
            }

            override fun onError(error: Throwable) {
                // Only this exception becomes navigation, and progress is hidden here because the
                // base onError is skipped.
                if (error is TempPlayerDataIsNullException) {
                    hideProgressBar()
                    view?.openRegistrationScreen()
                } else {
                    super.onError(error)
                }
            }

            // Skips the base completion handling
            override fun onComplete() {}
        })
    }

    override fun onClickBack() {
        view?.openPlayerDetailsScreen()
    }

    override fun onClickContinueButton(country: CountryDomain) {
        showProgressBar()
        // The Void stream carries no value, so only completion drives the next screen.
        subscribe(useCase.saveCountry(country), object : BaseComplete<Void>() {
            override fun onComplete() {
                // The base completion runs before navigating to the next screen.
                super.onComplete()
                view?.openBridgeProfileScreen()
            }
        })
    }
}

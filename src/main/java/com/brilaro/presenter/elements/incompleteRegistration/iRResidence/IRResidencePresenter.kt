/*
 * Loads continents and then the temp player so a saved country can be preselected, saves the
 * picked country on continue, and resolves back navigation. Each step subscribes to a use case
 * stream and reports through view, which may be null.
 */
package com.brilaro.presenter.elements.incompleteRegistration.iRResidence

import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.entities.initial.location.ContinentDomain
import com.brilaro.domain.entities.initial.location.CountryDomain
import com.brilaro.domain.exceptions.TempPlayerDataIsNullException
import com.brilaro.domain.useCases.incompleteRegistration.iRResidence.IIRResidenceUseCase
import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper
import com.brilaro.presenter.elements.incompleteRegistration.iRResidence.IRResidenceContract.IPresenter
import com.brilaro.presenter.elements.incompleteRegistration.iRResidence.IRResidenceContract.IView
import javax.inject.Inject

class IRResidencePresenter @Inject constructor(
    exceptionMapper: ExceptionMapper,
    private val useCase: IIRResidenceUseCase
) : BasePresenter<IView>(exceptionMapper), IPresenter {


    override fun loadData() {
        showProgressBar()
        subscribe(useCase.getListContinent(), object : BaseComplete<List<ContinentDomain>>() {
            override fun onNext(data: List<ContinentDomain>) {
                view?.initContinent(data)
                // The temp player is loaded only after continents arrive, because preselecting a
                // country needs the continent list already in the view.
                loadTempPlayer()
            }
        })
    }

    private fun loadTempPlayer() {
        subscribe(useCase.getTempPlayer(), object : BaseComplete<TempPlayer>() {
            override fun onNext(data: TempPlayer) {
                super.onNext(data)
                // A country id of "-1" skips preselection.
                if (data.country.id != "-1")
                    view?.initSelectCountry(data.country)
            }

            override fun onError(error: Throwable) {
                // Missing temp player data hides the progress bar and sends the user to
                // registration instead of using the base error handling.
                if (error is TempPlayerDataIsNullException) {
                    hideProgressBar()
                    view?.openRegistrationScreen()
                } else super.onError(error)
            }
        })
    }

    override fun onClickBack() {
        subscribe(useCase.getPreviousScreen(), object : BaseComplete<ScreenName>() {
            override fun onNext(data: ScreenName) {
                super.onNext(data)
                // NONE is replaced with START, so back always opens a concrete screen.
                view?.openScreen(if (data == ScreenName.NONE) ScreenName.START else data)
            }
        })
    }

    override fun onClickContinueButton(country: CountryDomain) {
        showProgressBar()
        // The use case picks the next screen after saving, and the view opens whatever it returns.
        subscribe(useCase.saveCountry(country), object : BaseComplete<ScreenName>() {
            override fun onNext(data: ScreenName) {
                super.onNext(data)
                view?.openScreen(data)
            }
        })
    }


}

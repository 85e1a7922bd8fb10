/*
 * Defines the residence step's contract. The presenter loads data and handles back and continue
 * with the chosen country. The view shows continents, preselects a saved country, and opens the
 * registration, player-details or bridge-profile screen on request.
 */
package com.brilaro.presenter.elements.registration.residence

import com.brilaro.domain.entities.initial.location.ContinentDomain
import com.brilaro.domain.entities.initial.location.CountryDomain
import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView

interface ResidenceContract {
    interface IPresenter: IBasePresenter<IView> {
        fun loadData()
        fun onClickBack()
        fun onClickContinueButton(country: CountryDomain)
    }

    interface IView: IBaseView{
        fun openRegistrationScreen()
        fun openPlayerDetailsScreen()
        fun openBridgeProfileScreen()
        fun initContinent(list: List<ContinentDomain>)
        fun initSelectCountry(country: CountryDomain)
    }
}

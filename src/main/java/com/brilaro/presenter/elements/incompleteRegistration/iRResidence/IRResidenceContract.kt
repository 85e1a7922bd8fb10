/*
 * Defines the two sides of the residence step. The presenter loads continents and any saved
 * country into the view, then tells it which screen to open on back or continue.
 */
package com.brilaro.presenter.elements.incompleteRegistration.iRResidence

import com.brilaro.domain.entities.initial.location.ContinentDomain
import com.brilaro.domain.entities.initial.location.CountryDomain
import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView

interface IRResidenceContract {

    interface IView : IBaseView {

        fun initContinent(list: List<ContinentDomain>)
        fun initSelectCountry(country: CountryDomain)

        fun openRegistrationScreen()
        fun openPlayerDetailsScreen()
        fun openBridgeProfileScreen()

    }

    interface IPresenter : IBasePresenter<IView> {
        fun loadData()

        fun onClickBack()
        /**
         * Receives whatever country the view currently has picked.
         */
        fun onClickContinueButton(country: CountryDomain)

    }
}

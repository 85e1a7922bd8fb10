/*
 * Defines the contract between the residence screen and its presenter. The presenter pushes the
 * continent list and the stored country to the view through initContinent and initSelectCountry,
 * and the view forwards back clicks and save clicks that carry the chosen country. Both sides also
 * inherit the shared tip and dialog contracts.
 */
package com.brilaro.presenter.elements.profile.residence

import com.brilaro.domain.entities.initial.location.ContinentDomain
import com.brilaro.domain.entities.initial.location.CountryDomain
import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView
import com.brilaro.presenter.common.base.IDialogPresenter
import com.brilaro.presenter.common.base.IDialogView
import com.brilaro.presenter.common.base.ITipPresenter
import com.brilaro.presenter.common.base.ITipView

interface MyResidenceContract {
    interface IView: IBaseView, ITipView, IDialogView{
        fun initContinent(list: List<ContinentDomain>)
        fun initSelectCountry(country: CountryDomain)
    }
    interface IPresenter: IBasePresenter<IView>, ITipPresenter, IDialogPresenter{
        fun loadData()
        fun onClickBack()
        fun onClickSaveButton(country: CountryDomain)
    }
}

/*
 * Defines the calls between the partner levels screen and its presenter. The presenter handles
 * back, nickname, help, bar button, create and submit clicks, and pushes the nickname, button
 * visibility, theme list and selected theme ids into the view. The view also shows the grant tip
 * and the dialogs.
 */
package com.brilaro.presenter.elements.partners.partnerLevel

import com.brilaro.domain.entities.GroupTheme
import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView
import com.brilaro.presenter.common.base.IDialogPresenter
import com.brilaro.presenter.common.base.IDialogView
import com.brilaro.presenter.common.base.ITipPresenter
import com.brilaro.presenter.common.base.ITipView
import com.brilaro.presenter.common.widjets.partnerBar.PartnerButton

/**
 * This specifies the contract between the view and the presenter.
 */
interface MyPartnerLevelsContract {
    interface IView : IBaseView, ITipView, IDialogView {
        fun showGrantTip(nickname: String)
        fun showCannotUpdateDialog(nickname: String)
        fun showBiddingPrefDialog(nickname: String, biddingPref: String, biddingUrl: String)

        fun setPartnershipNickname(nickname: String, isClickable: Boolean)
        fun setVisibilityButton(isVisible: Boolean)
        fun setThemeList(themes: List<GroupTheme>)
        fun setSelectedThemesId(themesIds: List<String>)
    }

    interface IPresenter : IBasePresenter<IView>, ITipPresenter, IDialogPresenter {
        fun onClickBack()
        fun loadData()

        fun onClickNickname()
        fun onClickHelp()

        fun onClickBarButton(type: PartnerButton.Type)
        /**
         * Both actions take the selected theme ids as strings, the same list type the view
         * receives in setSelectedThemesId.
         */
        fun onClickCreateNewHand(allSelectedThemes: List<String>)
        fun onClickSubmit(allSelectedThemes: List<String>)

        fun openBiddingUrl()
    }
}

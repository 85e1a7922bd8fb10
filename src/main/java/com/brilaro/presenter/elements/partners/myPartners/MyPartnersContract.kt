/*
 * The contract between the view and the presenter of the my-partners screen. The presenter
 * receives user events such as taps, check changes, bottom-bar buttons, back and delete requests.
 * It drives the view through list, progress, edit-mode, tip and dialog methods. The confirm
 * methods take no partner, so the partner chosen by the matching onClickDelete call has to be kept
 * until confirmation.
 */
package com.brilaro.presenter.elements.partners.myPartners

import com.brilaro.domain.entities.PartnerShipsDomain
import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView
import com.brilaro.presenter.common.base.IDialogPresenter
import com.brilaro.presenter.common.base.IDialogView
import com.brilaro.presenter.common.base.ITipPresenter
import com.brilaro.presenter.common.base.ITipView
import com.brilaro.presenter.common.widjets.partnerBar.PartnerButton

/**
 * Контракты для раздела мои партнеры
 **/

interface MyPartnersContract {
    interface IView : IBaseView, ITipView, IDialogView {

        fun setupPartnersList(list: List<PartnerShipsDomain>)

        fun setListProgressBar(isVisible: Boolean)

        fun setEditModeOn(isOn :Boolean)

        fun deletePartnership(partner: PartnerShipsDomain)

        fun selectOnePartnerShip(partner: PartnerShipsDomain)

        /**
         * Pairs with loadData(isRefresh = true).
         */
        fun hideRefresh()

        fun showGrantTip(nickname: String)

        fun showDeletePartnershipDialog(nickname: String)

        fun showDeletePartnershipHandsDialog(nickname: String)

        fun showDeletedPartnershipDialog(nickname: String)

        fun showDeletedPartnershipHandsDialog(nickname: String)
    }

    interface IPresenter : IBasePresenter<IView>,ITipPresenter, IDialogPresenter {

        fun onClickPartnership(partner: PartnerShipsDomain)

        fun onClickHelp()

        fun onClickAddNewHand()

        /**
         * The default false marks an ordinary load, as opposed to a pull-to-refresh.
         */
        fun loadData(isRefresh : Boolean = false)

        fun onClickCheckedPartner(isChecked: Boolean,partner : PartnerShipsDomain)

        fun onClickBack()

        /**
         * Passes the pressed button type together with the current edit flag and list, so the
         * presenter decides from these.
         */
        fun onClickBottomBarButton(type: PartnerButton.Type, isEditOn: Boolean, list: List<PartnerShipsDomain>)

        fun onClickDeletePartner(partner: PartnerShipsDomain)

        fun confirmDeletePartner()

        fun onClickDeleteHands(partner: PartnerShipsDomain)

        fun confirmDeleteHands()

    }
}

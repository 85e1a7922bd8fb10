/*
 * Runs a partners list screen by fetching partnerships, a dialog and tips through the use case and
 * handing the results to the view. Three pieces of state link the handlers: the checked
 * partnership, the partnership awaiting a delete confirmation, and whether the user has hidden the
 * tip. A partner must be checked before adding a hand or granting, or an error is shown instead. A
 * delete tap must come before its confirm call, or the confirm call does nothing.
 */
package com.brilaro.presenter.elements.partners.myPartners

import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.PartnerShipsDomain
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.exceptions.NoneTipException
import com.brilaro.domain.exceptions.PartnershipNotSelectException
import com.brilaro.domain.useCases.partners.myPartners.IMyPartnersUseCase
import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper
import com.brilaro.presenter.common.widjets.partnerBar.PartnerButton

import javax.inject.Inject

class MyPartnersPresenter @Inject constructor(
    exceptionMapper: ExceptionMapper,
    private val useCase: IMyPartnersUseCase
) : BasePresenter<MyPartnersContract.IView>(exceptionMapper),
    MyPartnersContract.IPresenter {
    /**
     * Set only when a partner is checked; nothing in this class resets it to null, so unchecking
     * keeps the previous choice.
     */
    private var selectedPartnerShip: PartnerShipsDomain? = null
    /**
     * Shared by both delete flows, so the last delete tap wins: tapping delete hands on A and then
     * delete on B makes confirmDeleteHands act on B.
     */
    private var deletePartnerShip: PartnerShipsDomain? = null
    /**
     * Read by onDeleteTip to decide whether to redraw the tips; loadTip sets it back to false
     * whenever a new tip arrives.
     */
    private var isTipHidden = false

    override fun loadData(isRefresh: Boolean) {
        // A pull-to-refresh uses the refresh indicator instead, so the list progress bar appears
        // only on a first load.
        if (!isRefresh) view?.setListProgressBar(true)
        // The dialog request is started alongside the list request and does not wait for it.
        loadDialog()
        subscribe(
            useCase.loadListPartner(),
            object : BaseComplete<List<PartnerShipsDomain>>() {
                override fun onNext(data: List<PartnerShipsDomain>) {
                    view?.setupPartnersList(data)
                    // The tip is requested again after every list emission, so a refresh also
                    // refreshes the tip.
                    loadTip()
                }

                override fun onComplete() {
                    super.onComplete()
                    // The completion path and the error path both clear both indicators, so
                    // neither stays on screen after the load ends.
                    view?.setListProgressBar(false)
                    view?.hideRefresh()
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    view?.setListProgressBar(false)
                    view?.hideRefresh()
                }
            }
        )
    }

    override fun loadDialog() {
        subscribe(
            useCase.getDialog(),
            object : BaseComplete<Dialog>() {
                override fun onNext(data: Dialog) {
                    // A dialog with an empty message is dropped without showing anything.
                    if (data.message.isEmpty()) return
                    view?.showDialog(data)
                }
            }
        )
    }

    override fun loadTip() {
        subscribe(
            useCase.getTip(),
            object : BaseComplete<Tip>() {
                public override fun onNext(data: Tip) {
                    super.onNext(data)
                    view?.showTip(data)
                    isTipHidden = false
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    // Only NoneTipException hides the tip; any other error is left to the base
                    // handling.
                    if (error is NoneTipException) view?.hideTip()
                }
            }
        )
    }

    override fun onClickPartnership(partner: PartnerShipsDomain) {
        // The screen changes only after the id is saved, so a failed save leaves the user here.
        showProgressBar()
        subscribe(
            useCase.saveTempPartnershipId(partner),
            object : BaseComplete<Void>() {
                override fun onComplete() {
                    super.onComplete()
                    view?.openScreen(ScreenName.PARTNER_LEVELS)
                }
            }
        )
    }

    override fun onClickBack() {
        view?.openScreen(ScreenName.GAME_LIST)
    }

    override fun onClickCheckedPartner(
        isChecked: Boolean,
        partner: PartnerShipsDomain
    ) {
        if (isChecked) {
            selectedPartnerShip = partner
            view?.selectOnePartnerShip(partner)
        }
    }

    override fun onClickDeletePartner(partner: PartnerShipsDomain) {
        deletePartnerShip = partner
        view?.showDeletePartnershipDialog(partner.nickname)
    }

    override fun confirmDeletePartner() {
        // If no delete was tapped beforehand, this does nothing.
        deletePartnerShip?.let {
            showProgressBar()
            subscribe(
                useCase.deletePartnerShip(it),
                object : BaseComplete<Void>() {
                    override fun onComplete() {
                        super.onComplete()
                        view?.showDeletedPartnershipDialog(it.nickname)
                        view?.loadLastAllGameList()
                        // The row is removed from the view only after the delete succeeds.
                        view?.deletePartnership(it)
                    }
                }
            )
        }
    }

    override fun onClickDeleteHands(partner: PartnerShipsDomain) {
        deletePartnerShip = partner
        view?.showDeletePartnershipHandsDialog(partner.nickname)
    }

    override fun confirmDeleteHands() {
        deletePartnerShip?.let {
            showProgressBar()
            subscribe(
                useCase.deletePartnerHands(it),
                object : BaseComplete<Void>() {
                    override fun onComplete() {
                        super.onComplete()
                        view?.showDeletedPartnershipHandsDialog(it.nickname)
                        // Unlike confirmDeletePartner, the partnership row stays in the list; only
                        // its hands are removed.
                        view?.loadLastAllGameList()
                    }
                }
            )
        }
    }

    override fun onClickHelp() {
        view?.openScreen(ScreenName.HELPER_LINK_MY_PARTNER)
    }

    override fun onClickAddNewHand() {
        // A local copy lets the null check smart-cast the mutable field.
        val selectedPartnerShip = selectedPartnerShip
        if (selectedPartnerShip == null) {
            showError(PartnershipNotSelectException())
            return
        }
        view?.createNewGame(selectedPartnerShip)
    }

    override fun onClickHideTip() {
        view?.hideTip()
        isTipHidden = true
    }

    override fun onClickBottomBarButton(
        type: PartnerButton.Type,
        isEditOn: Boolean,
        list: List<PartnerShipsDomain>
    ) {
        when (type) {
            PartnerButton.Type.EDIT -> {
                view?.setEditModeOn(isEditOn)
                // The order is saved when edit mode is switched off, using the list exactly as the
                // caller passes it.
                if (!isEditOn) savePartnerShipOrder(list)
            }

            PartnerButton.Type.GRANT -> {
                createGrant()
            }

            PartnerButton.Type.ADD -> {
                view?.openScreen(ScreenName.ADD_PARTNER)
            }
            else -> Unit
        }
    }

    private fun savePartnerShipOrder(list: List<PartnerShipsDomain>) {
        subscribe(
            useCase.savePartnershipOrder(list),
            object : BaseComplete<Void>() {}
        )
    }

    private fun createGrant() {
        // Without a checked partner, a PartnershipNotSelectException is shown instead of starting
        // the request.
        selectedPartnerShip?.let {
            showProgressBar()
            subscribe(
                useCase.createGrant(it),
                object : BaseComplete<Void>() {
                    override fun onComplete() {
                        super.onComplete()
                        // The tip is reloaded after a successful grant, which also sets
                        // isTipHidden back to false once a tip arrives.
                        loadTip()
                    }
                }
            )
        } ?: showError(PartnershipNotSelectException())
    }

    override fun onDeleteTip(tip: Tip) {
        subscribe(
            useCase.deleteTip(tip),
            object : BaseComplete<List<Tip>>() {
                public override fun onNext(data: List<Tip>) {
                    super.onNext(data)
                    // The remaining tips reach the view only while the tip view is still shown;
                    // once the user has hidden it, the view is not redrawn.
                    if (!isTipHidden) view?.showTips(data, false)
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    // If deleting leaves no tip, the tip view is hidden even when the user has
                    // already hidden it.
                    if (error is NoneTipException) view?.hideTip()
                }
            }
        )
    }

    /**
     * Reports to the use case that the tip was shown; apart from the base handling, the result is
     * ignored.
     */
    override fun onShowTip(tip: Tip) {
        subscribe(
            useCase.showTip(tip),
            object : BaseComplete<Void>() {}
        )
    }
}

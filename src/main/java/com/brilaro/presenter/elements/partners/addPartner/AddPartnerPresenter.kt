/*
 * Presenter for the add-partner screen that turns view events into use-case calls, subscribes to
 * the returned streams and pushes each result back to the view. Loading the screen shows a
 * progress bar, then starts the dialog, tip and theme-list requests side by side. Tip callbacks
 * share the isTipHidden flag, so the order of hiding, loading and deleting tips decides whether
 * remaining tips are shown. Submitting hides the keyboard, shows progress and navigates to the
 * partner-levels screen on success.
 */
package com.brilaro.presenter.elements.partners.addPartner

import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.GroupTheme
import com.brilaro.domain.entities.PartnerShipsDomain
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.exceptions.NoneTipException
import com.brilaro.domain.useCases.partners.addPartner.IAddPartnerUseCase
import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper
import javax.inject.Inject

class AddPartnerPresenter
@Inject
constructor(
    exceptionMapper: ExceptionMapper,
    private val useCase: IAddPartnerUseCase
) : BasePresenter<AddPartnerContract.IView>(exceptionMapper), AddPartnerContract.IPresenter {

    // Set to true when the user hides the tip and reset to false when loadTip delivers a tip;
    // onDeleteTip reads it.
    private var isTipHidden = false
    override fun loadDialog() {
        subscribe(useCase.getDialog(), object : BaseComplete<Dialog>() {
            override fun onNext(data: Dialog) {
                // A dialog with an empty message is dropped and nothing is shown.
                if (data.message.isEmpty()) return
                view?.showDialog(data)
            }
        })
    }

    override fun loadTip() {
        subscribe(useCase.getTip(), object : BaseComplete<Tip>() {

            override fun onNext(data: Tip) {
                super.onNext(data)
                view?.showTip(data)
                // Resetting here lets later deleteTip results reach the view again after a new tip
                // is shown.
                isTipHidden = false
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                // NoneTipException means there is no tip, so the tip area is hidden; other errors
                // only go through super.onError.
                when (error) {
                    is NoneTipException -> view?.hideTip()
                }
            }
        })
    }

    override fun onClickHideTip() {
        view?.hideTip()
        isTipHidden = true
    }

    override fun onDeleteTip(tip: Tip) {
        subscribe(useCase.deleteTip(tip), object : BaseComplete<List<Tip>>() {

            override fun onNext(data: List<Tip>) {
                super.onNext(data)
                // The remaining tips reach the view only while the tip view is still shown;
                // once the user has hidden it, the result is dropped.
                if (!isTipHidden) view?.showTips(data, false)
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                when (error) {
                    is NoneTipException -> view?.hideTip()
                }
            }
        })
    }

    override fun onShowTip(tip: Tip) {
        // The result is ignored; the subscriber adds no handling of its own.
        subscribe(useCase.showTip(tip), object : BaseComplete<Void>() {})
    }

    override fun onEmailTextChanged(text: String) {
        // Each text change starts a separate validity check, and each Boolean result recolours the
        // email field.
        subscribe(useCase.checkIsEmailValid(text), object : BaseComplete<Boolean>() {
            override fun onNext(data: Boolean) {
                view?.setEmailColor(data)
            }
        })
    }

    override fun onClickBook() {
        view?.openContactBook()
    }

    override fun onClickSubmit(email: String, allSelectedThemes: List<String>) {
        view?.hideSoftKeyboard()
        showProgressBar()
        // Only success is handled here, by opening the partner-levels screen.
        subscribe(useCase.addNewPartnership(email, allSelectedThemes), object : BaseComplete<PartnerShipsDomain>() {

            override fun onNext(data: PartnerShipsDomain) {
                view?.openScreen(ScreenName.PARTNER_LEVELS)
            }
        })
    }

    override fun onClickHelp() {
        view?.openScreen(ScreenName.HELPER_LINK_ADD_PARTNER)
    }

    // The progress bar is shown once before three independent subscriptions start: dialog, tip and
    // group themes.
    override fun loadData() {
        showProgressBar()
        loadDialog()
        loadTip()
        subscribe(useCase.getGroupThemesList(), object : BaseComplete<List<GroupTheme>>() {

            override fun onNext(data: List<GroupTheme>) {
                super.onNext(data)
                view?.setThemeList(data)
            }

        })
    }

    override fun onClickBack() {
        view?.openScreen(ScreenName.MY_PARTNERS)
    }
}

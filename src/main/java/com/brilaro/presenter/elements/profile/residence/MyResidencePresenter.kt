/*
 * Drives the residence screen. loadData shows progress, fetches any pending dialog and the
 * continent list, and asks for the stored residence only after the continents reach the view.
 * Saving sends the chosen country through the use case and returns to the profile screen on
 * completion. Tip handling shares the isTipHidden flag: hiding a tip sets it, a newly loaded tip
 * clears it, and while it is set the list left after a delete is not shown. A NoneTipException
 * from loading or deleting tips hides the tip view.
 */
package com.brilaro.presenter.elements.profile.residence

import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.entities.initial.location.ContinentDomain
import com.brilaro.domain.entities.initial.location.CountryDomain
import com.brilaro.domain.entities.player.Residence
import com.brilaro.domain.exceptions.NoneTipException
import com.brilaro.domain.useCases.profile.residece.IMyResidenceUseCase
import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper

class MyResidencePresenter(
    exceptionMapper: ExceptionMapper,
    private val useCase: IMyResidenceUseCase
) : BasePresenter<MyResidenceContract.IView>(exceptionMapper), MyResidenceContract.IPresenter {

    override fun loadDialog() {
        subscribe(useCase.getDialog(), object : BaseComplete<Dialog>() {
            override fun onNext(data: Dialog) {
                // A dialog with an empty message is dropped instead of shown.
                if (data.message.isEmpty())
                    return
                view?.showDialog(data)
            }
        })
    }

    override fun loadTip() {
        subscribe(useCase.getTip(), object : BaseComplete<Tip>() {
            override fun onNext(data: Tip) {
                super.onNext(data)
                view?.showTip(data)
                isTipHidden = false
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                // Other errors get only the base handling; only the no-tip case also hides the
                // view.
                if (error is NoneTipException) {
                    view?.hideTip()
                }
            }
        })
    }

    private var isTipHidden = false
    override fun onClickHideTip() {
        view?.hideTip()
        isTipHidden = true
    }

    override fun onDeleteTip(tip: Tip) {
        subscribe(useCase.deleteTip(tip), object : BaseComplete<List<Tip>>() {
            override fun onNext(data: List<Tip>) {
                super.onNext(data)
                if (!isTipHidden)
                    // The remaining tips are redrawn without animation.
                    view?.showTips(data, false)
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                if (error is NoneTipException) {
                    view?.hideTip()
                }
            }
        })
    }

    override fun onShowTip(tip: Tip) {
        subscribe(useCase.showTip(tip), object : BaseComplete<Void>() {})
    }

    override fun loadData() {
        showProgressBar()
        loadDialog()
        subscribe(useCase.getListContinent(), object : BaseComplete<List<ContinentDomain>>() {
            override fun onNext(data: List<ContinentDomain>) {
                view?.initContinent(data)
                // Residence is requested here rather than in parallel, because initSelectCountry
                // needs the continents already in the view's adapter.
                loadResidence()
            }

            // Overridden with an empty body, so the base completion handling does not run for this
            // stream.
            override fun onComplete() {


            }
        })
    }

    private fun loadResidence() {
        subscribe(useCase.getResidence(), object : BaseComplete<Residence>() {
            override fun onNext(data: Residence) {
                // A country id of "-1" means no residence has been set yet
                if (data.country.id == "-1")
                    return
                view?.initSelectCountry(data.country)
            }
        })
    }


    override fun onClickBack() {
        view?.openScreen(ScreenName.MY_PROFILE)
    }

    override fun onClickSaveButton(country: CountryDomain) {
        showProgressBar()
        // Navigation happens only in onComplete; nothing here reacts to a failed save beyond the
        // base handling.
        subscribe(useCase.saveCountry(country), object : BaseComplete<Void>() {
            override fun onComplete() {
                super.onComplete()
                view?.openScreen(ScreenName.MY_PROFILE)
            }
        })
    }
}

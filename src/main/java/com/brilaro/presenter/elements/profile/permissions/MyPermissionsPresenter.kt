/*
 * Drives the permissions screen by subscribing to use case streams and pushing results to the
 * bound view, which is nullable, so every view call is null-safe. loadData shows the progress bar,
 * fetches any pending dialog and the stored permissions; saving sends the three switch values and
 * returns to the profile on completion. Tip handling shares the isTipHidden flag across loadTip,
 * onClickHideTip and onDeleteTip.
 */
package com.brilaro.presenter.elements.profile.permissions

import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.entities.player.PermissionProfile
import com.brilaro.domain.exceptions.NoneTipException
import com.brilaro.domain.useCases.profile.permissions.IMyPermissionsUseCase
import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper

import javax.inject.Inject

class MyPermissionsPresenter @Inject constructor(
    exceptionMapper: ExceptionMapper,
    private val useCase: IMyPermissionsUseCase
) : BasePresenter<MyPermissionsContract.IView>(exceptionMapper), MyPermissionsContract.IPresenter {

    /**
     * True after the user hides the tip, false again once loadTip delivers one; while true,
     * onDeleteTip drops the returned list instead of showing it.
     */
    private var isTipHidden: Boolean = false

    override fun loadDialog() {
        subscribe(useCase.getDialog(), object : BaseComplete<Dialog>() {
            override fun onNext(data: Dialog) {
                // Dialogs with empty messages never reach the view, so showDialog always gets
                // text.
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
                isTipHidden = false
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                // NoneTipException means there is no tip to show, so the tip view is hidden; other
                // errors get only the base handling.
                if (error is NoneTipException) {
                    view?.hideTip()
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
                // After onClickHideTip, deleting a tip still runs but the remaining list is not
                // drawn.
                if (!isTipHidden) view?.showTips(data, false)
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
        subscribe(useCase.getPermission(), object : BaseComplete<PermissionProfile>() {
            override fun onNext(data: PermissionProfile) {
                view?.initPermissions(data)
            }
        })
    }

    override fun onClickTerms() {
        view?.openScreen(ScreenName.TERMS_PERMISSION)
    }

    override fun onClickSaveButton(
        isPublishResults: Boolean,
        isSendNewsletter: Boolean,
        isTerms: Boolean
    ) {
        // Only onComplete is overridden, so the screen changes only when the save completes.
        showProgressBar()
        subscribe(
            useCase.savePermission(
                isPublishResults, isSendNewsletter, isTerms
            ), object : BaseComplete<Void>() {
                override fun onComplete() {
                    super.onComplete()
                    view?.openScreen(ScreenName.MY_PROFILE)
                }
            })
    }

    override fun onClickBack() {
        view?.openScreen(ScreenName.MY_PROFILE)
    }
}

/*
 * Drives the bridge profile screen: it loads the profile and an optional dialog, shows and deletes
 * tips, saves edits and sends the user back to MY_PROFILE. Each use-case stream goes through
 * subscribe with a BaseComplete subclass that overrides only the callbacks it needs. The
 * isTipHidden flag is shared between the hide click, tip loading and tip deletion.
 */
package com.brilaro.presenter.elements.profile.bridgeProfile

import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.entities.UserSkillLever
import com.brilaro.domain.entities.player.BridgeProfile
import com.brilaro.domain.exceptions.NoneTipException
import com.brilaro.domain.useCases.profile.bridgeProfile.IMyBridgeProfileUseCase
import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper
import com.brilaro.presenter.elements.profile.bridgeProfile.MyBridgeProfileContract.IPresenter
import com.brilaro.presenter.elements.profile.bridgeProfile.MyBridgeProfileContract.IView

import javax.inject.Inject

class MyBridgeProfilePresenter @Inject constructor(exceptionMapper: ExceptionMapper,
                                                   private val useCase: IMyBridgeProfileUseCase) :
        BasePresenter<IView>(exceptionMapper), IPresenter {

    /**
     * Set when the user hides the tip and cleared when a new tip is shown; while set, delete
     * results do not bring the tip list back.
     */
    private var isTipHidden = false

    override fun loadDialog() =
            subscribe(useCase.getDialog(), object : BaseComplete<Dialog>() {
                override fun onNext(data: Dialog) {
                    // A dialog with an empty message is dropped, so the view is only asked to show
                    // dialogs with text.
                    if (data.message.isEmpty()) return
                    view?.showDialog(data)
                }
            })

    override fun loadTip() =
            subscribe(useCase.getTip(), object : BaseComplete<Tip>() {
                override fun onNext(data: Tip) {
                    super.onNext(data)
                    view?.showTip(data)
                    // Cleared after showing so that a later delete refreshes the tip list again.
                    isTipHidden = false
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    // NoneTipException means there is no tip, so the tip area is hidden on top of
                    // the base error handling.
                    if (error is NoneTipException) view?.hideTip()
                }
            })

    override fun onClickHideTip() {
        view?.hideTip()
        isTipHidden = true
    }

    override fun onDeleteTip(tip: Tip) =
            subscribe(useCase.deleteTip(tip), object : BaseComplete<List<Tip>>() {
                override fun onNext(data: List<Tip>) {
                    super.onNext(data)
                    // For example, hiding the tip and then deleting one leaves the area hidden,
                    // because the flag is still true.
                    if (!isTipHidden) view?.showTips(data, false)
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    if (error is NoneTipException) view?.hideTip()
                }
            })

    override fun onShowTip(tip: Tip) =
            subscribe(useCase.showTip(tip), object : BaseComplete<Void>() {})

    override fun loadData() {
        showProgressBar()
        // The dialog request and the profile request are separate subscriptions started one after
        // the other.
        loadDialog()
        subscribe(useCase.getBridgeProfile(), object : BaseComplete<BridgeProfile>() {

            override fun onNext(data: BridgeProfile) {
                view?.showPlayerData(data)
            }
        })
    }

    override fun onClickSaveButton(isTeacher: Boolean?, isMember: Boolean?, userSkillLever: UserSkillLever?, biddingPreferences: String?, biddingPrefUrl: String?) {
        showProgressBar()
        // A null skill level is replaced with UserSkillLever.NONE; the other nullable values are
        // passed on as they are.
        subscribe(useCase.saveBridgeProfile(isTeacher, isMember, userSkillLever ?: UserSkillLever.NONE, biddingPreferences, biddingPrefUrl), object : BasePresenter<IView>.BaseComplete<Void>() {

            override fun onComplete() {
                super.onComplete()
                // Navigation runs in onComplete, so MY_PROFILE opens only once the save finishes.
                view?.openScreen(ScreenName.MY_PROFILE)
            }
        })
    }

    override fun onClickBack() {
        // Back leaves without saving any edits.
        view?.openScreen(ScreenName.MY_PROFILE)
    }

}

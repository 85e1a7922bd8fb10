/*
 * Presenter for a challenge screen that turns view events into IChallengeUseCase streams run
 * through subscribe, then maps what they emit, complete or fail with into view calls. Two fields
 * carry state between calls. isTipHidden is set when the user hides the tip panel and cleared when
 * loadTip delivers a tip, and onDeleteTip reads it to decide whether to redraw tips.
 * tempBiddingUrl is captured by onClickAvatar and later saved by openBiddingUrl, so the avatar
 * click must come first for a real URL to be saved.
 */
package com.brilaro.presenter.elements.uChallenge

import com.brilaro.domain.entities.Challenge
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.exceptions.NoneTipException
import com.brilaro.domain.useCases.uChallenge.IChallengeUseCase
import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper
import javax.inject.Inject

class ChallengePresenter @Inject constructor(exceptionMapper: ExceptionMapper,
                                             private val useCase: IChallengeUseCase)
    : BasePresenter<ChallengeContract.IView>(exceptionMapper), ChallengeContract.IPresenter {

    /**
     * Lets a tip deletion know whether the user closed the panel, so a closed panel is not redrawn
     * with the remaining tips.
     */
    private var isTipHidden = false
    /**
     * Keeps its initial value until an avatar click loads a challenge; openBiddingUrl saves
     * whatever value is here at that moment.
     */
    private var tempBiddingUrl: String = ""


    override fun loadDialog() {
        subscribe(useCase.getDialog(),
                object : BaseComplete<Dialog>() {
                    override fun onNext(data: Dialog) {
                        // A dialog whose message is empty is dropped without any view call.
                        if (data.message.isEmpty()) return
                        view?.showDialog(data)
                    }
                })
    }

    override fun loadData(isRefresh: Boolean) {
        // On a refresh the list spinner is not shown, but onComplete and onError still call
        // hideListProgress in both cases.
        if (!isRefresh) view?.showListProgress()
        subscribe(useCase.loadChallenges(),
                object : BaseComplete<List<Challenge>>() {
                    override fun onNext(data: List<Challenge>) {
                        super.onNext(data)
                        // Every emitted list is handed to addItems as it arrives.
                        view?.addItems(data)
                    }

                    override fun onComplete() {
                        view?.hideListProgress()
                    }

                    override fun onError(error: Throwable) {
                        super.onError(error)
                        view?.hideListProgress()
                    }
                })
    }

    override fun onClickSave() {
        // The progress bar is hidden only in the onComplete override below, which also shows the
        // fixed success text.
        showProgressBar()
        subscribe(useCase.saveChanges(),
                object : BaseComplete<Void>() {
                    override fun onComplete() {
                        hideProgressBar()
                        view?.showMessage("Changes Have Been Saved Successfully")
                    }
                })
    }

    override fun onSelectItem(challengeId: String, isSelect: Boolean) {
        // The result is not used; the empty subclass keeps only the base handling.
        subscribe(useCase.onSelectItem(challengeId, isSelect),
                object : BaseComplete<Void>() {})
    }

    override fun loadTip() {
        subscribe(useCase.getTip(),
                object : BaseComplete<Tip>() {
                    override fun onNext(data: Tip) {
                        super.onNext(data)
                        view?.showTip(data)
                        // Clearing the flag lets a later deletion redraw the tip list.
                        isTipHidden = false
                    }

                    override fun onError(error: Throwable) {
                        super.onError(error)
                        // NoneTipException means there is no tip to show, so the panel is hidden;
                        // other errors get only the base handling.
                        if (error is NoneTipException) view?.hideTip()
                    }
                })
    }

    override fun onClickHideTip() {
        view?.hideTip()
        isTipHidden = true
    }

    override fun onDeleteTip(tip: Tip) {
        subscribe(useCase.deleteTip(tip),
                object : BaseComplete<List<Tip>>() {
                    override fun onNext(data: List<Tip>) {
                        super.onNext(data)

                        // Redraws the remaining tips without animation only while the user has not
                        // hidden the panel.
                        if (!isTipHidden) {
                            view?.showTips(data, showAnimation = false)
                        }
                    }

                    override fun onError(error: Throwable) {
                        super.onError(error)
                        if (error is NoneTipException) view?.hideTip()
                    }
                })
    }

    override fun onShowTip(tip: Tip) {
        subscribe(useCase.showTip(tip),
                object : BaseComplete<Void>() {})
    }

    override fun onClickBack() {
        view?.openScreen(ScreenName.GAME_LIST)
    }

    override fun onClickAvatar(challengeId: String) {
        subscribe(useCase.getChallenge(challengeId),
                object : BaseComplete<Challenge>() {
                    override fun onNext(data: Challenge) {
                        // Stored so openBiddingUrl can save this URL later without loading the
                        // challenge again.
                        tempBiddingUrl = data.coachBiddingPrefUrl
                        view?.showBiddingPreferences(data.coachBiddingPref, data.partnerNickname, data.coachBiddingPrefUrl)
                    }
                })
    }

    override fun openBiddingUrl() {
        // The bidding-link screen opens only after the save completes, so it is never opened ahead
        // of the save.
        subscribe(useCase.saveTempBiddingUrl(tempBiddingUrl),
                object : BaseComplete<Void>() {
                    override fun onComplete() {
                        view?.openScreen(ScreenName.BIDDING_URL_LINK_CHALLENGES)
                    }
                })
    }

}

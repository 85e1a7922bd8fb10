/*
 * Defines the two sides of the challenge list screen. The presenter receives selection, avatar,
 * back and save events and loads data through loadData. The view shows and hides list progress,
 * appends items and shows bidding preferences. Both sides also take on the base, tip and dialog
 * contracts.
 */
package com.brilaro.presenter.elements.uChallenge

import com.brilaro.domain.entities.Challenge
import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView
import com.brilaro.presenter.common.base.IDialogPresenter
import com.brilaro.presenter.common.base.IDialogView
import com.brilaro.presenter.common.base.ITipPresenter
import com.brilaro.presenter.common.base.ITipView

interface ChallengeContract {

    interface IView : IBaseView, ITipView, IDialogView {
        fun showListProgress()
        fun hideListProgress()
        fun addItems(items: List<Challenge>)
        fun showBiddingPreferences(preferences: String, nickName: String, url: String)
    }

    interface IPresenter : IBasePresenter<IView>, ITipPresenter, IDialogPresenter {
        /**
         * Defaults to false, so callers that leave out the argument get the non-refresh load.
         */
        fun loadData(isRefresh: Boolean = false)
        fun onSelectItem(challengeId: String, isSelect: Boolean)
        fun onClickAvatar(challengeId: String)
        fun onClickBack()
        fun onClickSave()
        fun openBiddingUrl()
    }
}

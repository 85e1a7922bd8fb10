/*
 * Defines the MVP contract for the game details screen. The view forwards user actions, usually
 * with a nullable game id, to IPresenter. The presenter answers through IView by pushing the game,
 * keyboard and hint state, and by asking it to open dialogs. Both sides also inherit the tip and
 * dialog contracts.
 */
package com.brilaro.presenter.elements.gameDetails

import com.brilaro.domain.entities.GameDetails
import com.brilaro.domain.entities.bid.BidBoard
import com.brilaro.domain.entities.hand.Detail
import com.brilaro.domain.entities.hand.Side
import com.brilaro.domain.entities.initial.packages.PackageType
import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView
import com.brilaro.presenter.common.base.IDialogPresenter
import com.brilaro.presenter.common.base.IDialogView
import com.brilaro.presenter.common.base.ITipPresenter
import com.brilaro.presenter.common.base.ITipView
import com.brilaro.presenter.common.model.GameActivityType
import com.brilaro.presenter.common.model.GameDetailsBarButtonType

interface GameDetailsContract {

    interface IView : IBaseView, ITipView, IDialogView {
        fun setupGame(
            game: GameDetails,
        )

        fun replayGame()

        fun setKeyboardActive(isActive: Boolean)

        fun setKeyboardVisibility(isVisible: Boolean)

        fun setHintStatus(isHintOn: Boolean)

        fun setAllUnSelectButtons()

        fun hideChangeHintView()

        fun showChangeHintView(bid: BidBoard)

        /**
         * The default of false means callers that omit the flag get the dialog with its anyway
         * button shown; implementing classes cannot redeclare this default.
         */
        fun showSuggestedDialog(bidDetail: Detail, isHideAnywayButton: Boolean = false)

        fun showNoPermissionDialog(packageType: PackageType)

        fun showBiddingPreferences(preferences: String, nickName: String, url: String)

        /**
         * Takes a non-null id, which matches the String that GameDetailsUpdatedReceiver.getIntent
         * requires.
         */
        fun broadcastGameUpdated(gameId: String)

        fun showErrorExplanation(bid: BidBoard)

        fun showExplanation(explanation: String, bid: BidBoard)

        fun showGameActivityDialog()

        fun hideSwipeRefresh()
    }

    interface IPresenter : IBasePresenter<IView>, ITipPresenter, IDialogPresenter {

        /**
         * Unlike getLocalGame, this accepts a null id, so implementations must handle a missing
         * game id here.
         */
        fun loadData(gameId: String?)

        /**
         * isHintUpdate defaults to false, so a plain call means an ordinary local load rather than
         * a hint refresh.
         */
        fun getLocalGame(
            gameId: String,
            isHintUpdate: Boolean = false,
        )

        /**
         * isSwipe tells a pull-to-refresh apart from other updates, and IView.hideSwipeRefresh is
         * the matching call that ends the refresh indicator.
         */
        fun updateData(
            gameId: String?,
            isSwipe: Boolean,
        )

        fun updateCurrentGame()

        fun onClickBid(
            bid: BidBoard,
            gameId: String?,
        )

        fun onClickSendBid(
            bidDetail: Detail,
            isSubmitAnyway: Boolean,
            gameId: String?,
        )

        fun onClickChangeHint(bid: BidBoard)

        fun onClickBarButton(
            type: GameDetailsBarButtonType,
            isSelect: Boolean,
            gameId: String?,
        )

        fun onUpgradePurchaseResult(
            isClickUpgrade: Boolean,
            gameId: String?,
        )

        fun onClickNickName(side: Side)

        fun openBiddingUrl()

        fun onClickGameActivity(result: GameActivityType, gameId: String?)

        fun onClickBack()
    }
}

/*
 * Presenter for a game details screen of a bidding game. It loads a game through the injected use
 * case, keeps the last one in `game` and pushes it to the view. Each action subscribes to a
 * use-case stream with a `BaseComplete` observer whose overrides turn specific domain exceptions
 * into view calls and pass any other error to the base handler. Successful game results go through
 * `setupGame`. `isLoadingData` blocks overlapping loads, `isTipHidden` stops deleted tips from
 * being shown again, and `tempBiddingUrl` is set by `onClickNickName` before `openBiddingUrl`
 * reads it.
 */
package com.brilaro.presenter.elements.gameDetails

import android.util.Patterns

import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.GameDetails
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.entities.bid.BidBoard
import com.brilaro.domain.entities.bid.BidWaitingType
import com.brilaro.domain.entities.hand.Detail
import com.brilaro.domain.entities.hand.Side
import com.brilaro.domain.entities.hand.Status
import com.brilaro.domain.entities.initial.packages.PackageType
import com.brilaro.domain.exceptions.ChangeHint
import com.brilaro.domain.exceptions.DeletedGameException
import com.brilaro.domain.exceptions.HintIsEmptyException
import com.brilaro.domain.exceptions.IsActualAuctionException
import com.brilaro.domain.exceptions.NoneTipException
import com.brilaro.domain.exceptions.PlayerNoPermissionPlusException
import com.brilaro.domain.exceptions.PlayerNoPermissionPremiumException
import com.brilaro.domain.exceptions.ShowSubmitDialog
import com.brilaro.domain.exceptions.WrongGameIdException
import com.brilaro.domain.useCases.gameDetails.IGameDetailsUseCase
import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper
import com.brilaro.presenter.common.model.GameActivityType
import com.brilaro.presenter.common.model.GameDetailsBarButtonType

import javax.inject.Inject

class GameDetailsPresenter @Inject constructor(
        exceptionMapper: ExceptionMapper,
        private val useCase: IGameDetailsUseCase,
) : BasePresenter<GameDetailsContract.IView>(exceptionMapper), GameDetailsContract.IPresenter {

    /**
     * Last game received; only getLocalGame, updateData and loadData assign it, while results of
     * sending a bid or changing the preferred state go to setupGame without being stored. Null
     * until the first successful load.
     */
    private var game: GameDetails? = null
    private var isFinishedGame = false
    /**
     * Guards loadData against starting a second fetch while one is pending; cleared on both
     * success and error.
     */
    var isLoadingData = false
    /**
     * Set when the user hides the tip box so that onDeleteTip does not show the remaining tips
     * again; cleared whenever loadTip receives a new tip.
     */
    private var isTipHidden = false
    /**
     * Written only by onClickNickName for the EAST or WEST player and read by openBiddingUrl, so a
     * nickname click must come first; holds "" when the link fails the URL check.
     */
    private var tempBiddingUrl = ""

    override fun loadDialog() {
        // With no game loaded yet, for example on the first loadData call, the use case receives
        // "-1" as the id.
        val gameId = game?.gameId ?: "-1"
        subscribe(useCase.getDialog(gameId),
                object : BaseComplete<Dialog>() {
                    override fun onNext(data: Dialog) {
                        // An empty message means there is no dialog to show.
                        if (data.message.isEmpty()) return

                        view?.showDialog(data)
                    }
                })
    }

    override fun loadTip() {
        subscribe(useCase.getTip(),
                object : BaseComplete<Tip>() {
                    override fun onNext(data: Tip) {
                        super.onNext(data)
                        view?.showTip(data)

                        // Reset tip hidden
                        isTipHidden = false
                    }

                    override fun onError(error: Throwable) {
                        super.onError(error)
                        // The base handler runs first; NoneTipException then also hides the tip
                        // box.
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
                        // The use case returns the tips left after deletion; they are shown only
                        // if the user has not hidden the box.
                        if (!isTipHidden) view?.showTips(data, false)
                    }

                    override fun onError(error: Throwable) {
                        super.onError(error)
                        if (error is NoneTipException) view?.hideTip()
                    }
                })
    }

    override fun onShowTip(tip: Tip) {
        // Nothing is done on success; errors reach only the base handler.
        subscribe(useCase.showTip(tip),
                object : BaseComplete<Void>() {})
    }

    /**
     * isHintUpdate is passed on to setupGame, where true skips the game-updated broadcast.
     */
    override fun getLocalGame(gameId: String, isHintUpdate: Boolean) {
        subscribe(useCase.getGame(gameId),
                object : BaseComplete<GameDetails>() {
                    override fun onNext(data: GameDetails) {
                        game = data
                        // The tip is requested before the view is set up with the new game.
                        loadTip()
                        setupGame(data, isHintUpdate)
                    }

                    override fun onError(error: Throwable) {
                        // An unknown id only hides the progress bar and skips the base error
                        // handling.
                        if (error is WrongGameIdException) { // wrong game id
                            hideProgressBar()
                        } else {
                            super.onError(error)
                        }
                    }
                })
    }

    override fun onClickBid(bid: BidBoard, gameId: String?) {
        // A null game id is sent as "".
        subscribe(useCase.showExplanation(bid, gameId ?: ""),
                object : BaseComplete<String>() {
                    override fun onNext(data: String) {
                        // Hide change hint box
                        view?.hideChangeHintView()
                        // Show explanation dialog
                        view?.showExplanation(data, bid)
                    }

                    override fun onError(error: Throwable) {
                        // The progress bar is hidden before the exception types below are checked
                        // in order.
                        hideProgressBar()
                        if (error is PlayerNoPermissionPlusException) {
                            // Show no permission plus dialog
                            view?.showNoPermissionDialog(PackageType.PLUS)
                        } else if (error is PlayerNoPermissionPremiumException) {
                            // Show no permission premium dialog
                            view?.showNoPermissionDialog(PackageType.PREMIUM)
                        } else if (error is HintIsEmptyException) {
                            // Show error dialog
                            view?.showErrorExplanation(bid)
                        } else if (error is ChangeHint) {
                            // Show change hint dialog
                            showChangeHintView(bid)
                        } else {
                            super.onError(error)
                        }
                    }
                })
    }

    private fun showChangeHintView(bid: BidBoard) {
        // While the auction waits on me or my partner, the change-hint box is hidden instead of
        // offered.
        if (bid.bidWaitingType == BidWaitingType.WAITING_ME ||
                bid.bidWaitingType == BidWaitingType.WAITING_PARTNER) {
            view?.hideChangeHintView()
        } else {
            subscribe(useCase.getSuggestedBid(bid),
                    object : BaseComplete<BidBoard>() {
                        override fun onNext(data: BidBoard) {
                            // The suggested bid is not passed on; its arrival only decides that
                            // the box is shown for the clicked bid.
                            view?.showChangeHintView(bid)
                        }

                        override fun onError(error: Throwable) {
                            // IsActualAuctionException hides the box instead of reporting an
                            // error.
                            if (error is IsActualAuctionException) {
                                view?.hideChangeHintView()
                            } else {
                                super.onError(error)
                            }
                        }
                    })
        }
    }

    override fun onClickBack() {
        hideProgressBar()
        view?.openScreen(ScreenName.GAME_LIST)
    }

    override fun updateData(gameId: String?, isSwipe: Boolean) {
        // A swipe refresh has its own indicator, so the progress bar is shown only for other
        // reloads.
        if (!isSwipe) showProgressBar()
        subscribe(useCase.updateGame(gameId ?: ""),
                object : BaseComplete<GameDetails>() {
                    override fun onNext(data: GameDetails) {
                        game = data
                        view?.hideSwipeRefresh()
                        loadTip()
                        setupGame(data)
                    }

                    override fun onError(error: Throwable) {
                        view?.hideProgressBar()
                        view?.hideSwipeRefresh()
                        // A deleted game is broadcast as updated; no broadcast is sent when gameId
                        // is null.
                        if (error is DeletedGameException) { // game was deleted
                            if (gameId != null) view?.broadcastGameUpdated(gameId)
                        } else {
                            super.onError(error)
                        }
                    }
                })
    }

    /**
     * Common path for every game result. For example, WAITING_PARTNER leaves the keyboard visible
     * but inactive, WAITING_ME makes it visible and active, and NONE hides it. The default
     * isHintUpdate = false means a broadcast is sent.
     */
    private fun setupGame(game: GameDetails, isHintUpdate: Boolean = false) {
        isFinishedGame = game.status == Status.FINISHED
        // Show keyboard while bidding is in progress
        view?.setKeyboardVisibility(game.bidWaitingType != BidWaitingType.NONE)
        // Enable keyboard only on my turn
        view?.setKeyboardActive(game.bidWaitingType == BidWaitingType.WAITING_ME)
        // Setup view game
        view?.setupGame(game)
        if (!isHintUpdate) {
            view?.broadcastGameUpdated(game.gameId)
        }
    }

    override fun loadData(gameId: String?) {
        // The dialog is requested on every call, even when the load below is skipped, using the id
        // of the game cached so far.
        loadDialog()
        if (isLoadingData) return

        isLoadingData = true
        showProgressBar()
        subscribe(useCase.getGame(gameId ?: ""),
                object : BaseComplete<GameDetails>() {
                    override fun onNext(data: GameDetails) {
                        isLoadingData = false
                        game = data
                        setupGame(data)
                    }

                    override fun onError(error: Throwable) {
                        super.onError(error)
                        isLoadingData = false
                    }
                })
    }

    override fun onClickBarButton(type: GameDetailsBarButtonType, isSelect: Boolean, gameId: String?) {
        when (type) {
            GameDetailsBarButtonType.CHAT -> {
                hideProgressBar()
                view?.openScreen(ScreenName.GAME_CHAT)
            }
            // Reload always shows the progress bar, since it passes false as the swipe flag.
            GameDetailsBarButtonType.RELOAD -> updateData(gameId, false)
            GameDetailsBarButtonType.SET_HINTS -> setHintState(isSelect, gameId)
            GameDetailsBarButtonType.ACTIONS -> view?.showGameActivityDialog()
            else -> {}
        }
    }

    override fun onUpgradePurchaseResult(isClickUpgrade: Boolean, gameId: String?) {
        // The purchase screen opens only when the user chose to upgrade.
        if (!isClickUpgrade) return

        view?.openScreen(ScreenName.PURCHASE)
    }

    override fun onClickSendBid(bidDetail: Detail, isSubmitAnyway: Boolean, gameId: String?) {
        showProgressBar()
        subscribe(useCase.sendBid(bidDetail, isSubmitAnyway, gameId ?: ""),
                object : BaseComplete<GameDetails>() {
                    // On success the tip is reloaded, the view is set up and all bid buttons are
                    // deselected; the new game is not stored in `game`.
                    override fun onNext(data: GameDetails) {
                        loadTip()
                        setupGame(data)
                        view?.setAllUnSelectButtons()
                    }

                    override fun onError(error: Throwable) {
                        hideProgressBar()
                        view?.setAllUnSelectButtons()
                        // ShowSubmitDialog makes the presenter open the suggested-bid dialog for
                        // the same bid detail instead of reporting an error.
                        if (error is ShowSubmitDialog) {
                            // Show suggested dialog
                            showSuggestedDialog(bidDetail)
                        } else {
                            super.onError(error)
                        }
                    }
                })
    }

    private fun showSuggestedDialog(bidDetail: Detail) {
        subscribe(useCase.isShowSubmitAnywayButton(),
                object : BaseComplete<Boolean>() {
                    override fun onNext(data: Boolean) {
                        // The use-case flag is passed inverted, so a result of true reaches the
                        // view as false.
                        view?.showSuggestedDialog(bidDetail, !data)
                    }
                })
    }

    private fun setHintState(isHintOn: Boolean, gameId: String?) {
        subscribe(useCase.setHintState(isHintOn, gameId ?: ""),
                object : BaseComplete<Void>() {
                    // The view's hint status changes only after the use case completes, and before
                    // the base completion runs.
                    override fun onComplete() {
                        // Change hint status
                        view?.setHintStatus(isHintOn)
                        super.onComplete()
                    }
                })
    }

    override fun onClickGameActivity(result: GameActivityType, gameId: String?) {
        when (result) {
            GameActivityType.REPLAY -> replayGame()
            GameActivityType.PREFERRED -> setAsPreferredGame(gameId)
            GameActivityType.UN_PREFERRED -> setAsUnPreferredGame(gameId)
            GameActivityType.SHARE -> shareGame(gameId)
            else -> {}
        }
    }

    /**
     * Only forwards to the view; no use-case call is made.
     */
    private fun replayGame() {
        view?.replayGame()
    }

    private fun setAsPreferredGame(gameId: String?) {
        showProgressBar()
        subscribe(useCase.setGameAsPreferred(gameId ?: ""),
                object : BaseComplete<GameDetails>() {
                    override fun onNext(data: GameDetails) {
                        super.onNext(data)
                        setupGame(data)
                    }
                })
    }

    private fun setAsUnPreferredGame(gameId: String?) {
        showProgressBar()
        subscribe(useCase.setGameAsUnPreferred(gameId ?: ""),
                object : BaseComplete<GameDetails>() {
                    override fun onNext(data: GameDetails) {
                        super.onNext(data)
                        setupGame(data)
                    }
                })
    }

    /**
     * Reloads the cached game through getLocalGame; with nothing cached it passes "-1".
     */
    override fun updateCurrentGame() {
        val gameId: String = game?.gameId ?: "-1"
        getLocalGame(gameId)
    }

    override fun onClickNickName(side: Side) {
        val biddingPreferences: String
        val nickname: String
        // Only EAST and WEST are looked up. Any other side gets empty strings and leaves
        // tempBiddingUrl as it was, which is then checked again below.
        when (side) {
            Side.EAST -> {
                biddingPreferences = game?.eastPlayer?.bridgeProfile?.biddingPreferences ?: ""
                nickname = game?.eastPlayer?.playerProfile?.nickname ?: ""
                tempBiddingUrl = game?.eastPlayer?.bridgeProfile?.biddingUrl ?: ""
            }
            Side.WEST -> {
                biddingPreferences = game?.westPlayer?.bridgeProfile?.biddingPreferences ?: ""
                nickname = game?.westPlayer?.playerProfile?.nickname ?: ""
                tempBiddingUrl = game?.westPlayer?.bridgeProfile?.biddingUrl ?: ""
            }
            else -> {
                biddingPreferences = ""
                nickname = ""
            }
        }

        // Check link is valid or not
        if (!Patterns.WEB_URL.matcher(tempBiddingUrl).matches()) tempBiddingUrl = ""

        // Show bidding preferences and url link
        if (biddingPreferences.isEmpty() && tempBiddingUrl.isEmpty()) return
        view?.showBiddingPreferences(biddingPreferences, nickname, tempBiddingUrl)
    }

    private fun shareGame(gameId: String?) {
        // A null id stops sharing; otherwise a list of one id is passed with the flag false.
        if (gameId == null) return

        view?.getPdfSharedGames(listOf(gameId), false)
    }

    override fun onClickChangeHint(bid: BidBoard) {
        view?.showProgressBar()
        subscribe(useCase.changeHint(bid),
                object : BaseComplete<Void>() {
                    override fun onComplete() {
                        // After the hint change completes, the cached game is fetched again. The
                        // progress bar is hidden here, and the base onComplete is not called.
                        updateCurrentGame()
                        view?.hideProgressBar()
                    }
                })
    }

    override fun openBiddingUrl() {
        // The URL saved is whatever the last nickname click left, possibly "", and the link screen
        // opens only after the save completes.
        subscribe(useCase.saveTempBiddingUrl(tempBiddingUrl),
                object : BaseComplete<Void>() {
                    override fun onComplete() {
                        view?.openScreen(ScreenName.BIDDING_URL_LINK_GAME_DETAILS)
                    }
                })
    }
}

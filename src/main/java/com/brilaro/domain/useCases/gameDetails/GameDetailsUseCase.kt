/*
 * Turns game, preference, tip, dialog and link repository calls into RxJava Observables that hand
 * GameDetails, bids, hint text, tips and dialogs to the game details screen. Most game reads
 * follow one chain: load or refresh a Game from gameRepository, run createUMatchTip, which may
 * store a one-week "results pending" tip, then emit game.getGameDetailsFrom() and complete.
 * Sending a bid first runs a sidekick check that can end in ShowSubmitDialog; otherwise the bid is
 * sent and the game is refreshed through the same chain. Tip and dialog reads first compare the
 * requested id with gameRepository.getTempGameId() and end with NoneTipException when it doesn't
 * match. Expired tips are deleted rather than returned.
 */
package com.brilaro.domain.useCases.gameDetails

import com.brilaro.data.repository.BaseObserver
import com.brilaro.device.util.appUtils.AppUtilDate
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.GameDetails
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.entities.bid.Bid
import com.brilaro.domain.entities.bid.BidBoard
import com.brilaro.domain.entities.bid.BidWaitingType
import com.brilaro.domain.entities.hand.Detail
import com.brilaro.domain.entities.hand.Game
import com.brilaro.domain.entities.hand.Status
import com.brilaro.domain.entities.initial.packages.PackageType
import com.brilaro.domain.entities.player.Player
import com.brilaro.domain.exceptions.ChangeHint
import com.brilaro.domain.exceptions.HintIsEmptyException
import com.brilaro.domain.exceptions.IsActualAuctionException
import com.brilaro.domain.exceptions.NoneTipException
import com.brilaro.domain.exceptions.PlayerNoPermissionPlusException
import com.brilaro.domain.exceptions.PlayerNoPermissionPremiumException
import com.brilaro.domain.exceptions.ShowSubmitDialog
import com.brilaro.domain.repository.IDialogRepository
import com.brilaro.domain.repository.IGameRepository
import com.brilaro.domain.repository.ILinksRepository
import com.brilaro.domain.repository.IPreferredRepository
import com.brilaro.domain.repository.ITipRepository
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject

/**
 * Methods built with Observable.create do no repository work until something subscribes, and each
 * subscription repeats the whole chain.
 */
class GameDetailsUseCase @Inject constructor(
    private val gameRepository: IGameRepository,
    private val preferredRepository: IPreferredRepository,
    private val dialogRepository: IDialogRepository,
    private val tipRepository: ITipRepository,
    private val linksRepository: ILinksRepository,
) : IGameDetailsUseCase {
    override fun saveTempBiddingUrl(url: String): Observable<Void> {
        return linksRepository.saveTempBiddingUrl(url)
    }

    /**
     * Emits false only when the other player is a coach and the logged-in player is neither cyborg
     * nor coach. For example, a plain user paired with a coach gets false, and a coach paired with
     * anyone gets true.
     */
    override fun isShowSubmitAnywayButton(): Observable<Boolean> =
        Observable.create { emitter ->
            gameRepository.getTempGame().subscribe(object : BaseObserver<Game, Boolean>(emitter) {
                override fun onNext(game: Game) {
                    // The logged-in player is taken from partner.isLoginUser alone; whenever the
                    // partner is not the login user, game.player is treated as the login user.
                    val otherProfile =
                        if (game.partner.isLoginUser) game.player.bridgeProfile else game.partner.bridgeProfile
                    val loginProfile =
                        if (game.partner.isLoginUser) game.partner.bridgeProfile else game.player.bridgeProfile

                    emitter.onNext(loginProfile.isCyborg || loginProfile.isCoach || !otherProfile.isCoach)
                    emitter.onComplete()
                }

                // Completion is sent only from onNext, so if getTempGame completes without
                // emitting a game, this Observable never completes.
                override fun onComplete() {}
            })
        }

    override fun getLocalGame(gameId: String): Observable<GameDetails> = Observable.create { emitter ->
        gameRepository.getLocalGame(gameId).subscribe(object : BaseObserver<Game, GameDetails>(emitter) {
            override fun onNext(game: Game) {
                // The tip step must finish before the details are emitted, so a tip saved here is
                // already stored when the screen asks for tips.
                createUMatchTip(game).subscribe(object : BaseObserver<Void, GameDetails>(emitter) {
                    override fun onComplete() {
                        emitter.onNext(game.getGameDetailsFrom())
                        emitter.onComplete()
                    }
                })
            }
        })
    }

    /**
     * After the preferred flag is reverted, the game is refreshed through updateGame, so the
     * emitted details include the change instead of a stale copy.
     */
    override fun setGameAsUnPreferred(gameId: String): Observable<GameDetails> =
        Observable.create { emitter ->
            preferredRepository.setGameAsRevertPreferred(gameId)
                .subscribe(object : BaseObserver<Void, GameDetails>(emitter) {
                    override fun onComplete() {
                        updateGame(gameId).subscribe(object :
                            BaseObserver<GameDetails, GameDetails>(emitter) {
                            override fun onNext(updatedGame: GameDetails) {
                                emitter.onNext(updatedGame)
                            }

                            override fun onComplete() {
                                emitter.onComplete()
                            }
                        })
                    }
                })
        }

    /**
     * Same sequence as setGameAsUnPreferred, with the flag set instead of reverted.
     */
    override fun setGameAsPreferred(gameId: String): Observable<GameDetails> =
        Observable.create { emitter ->
            preferredRepository.setGameAsPreferred(gameId)
                .subscribe(object : BaseObserver<Void, GameDetails>(emitter) {
                    override fun onComplete() {
                        updateGame(gameId).subscribe(object :
                            BaseObserver<GameDetails, GameDetails>(emitter) {
                            override fun onNext(updatedGame: GameDetails) {
                                emitter.onNext(updatedGame)
                            }

                            override fun onComplete() {
                                emitter.onComplete()
                            }
                        })
                    }
                })
        }


    override fun sendBid(details: Detail, isSubmitDialog: Boolean, gameId: String): Observable<GameDetails> =
        Observable.create { emitter ->
            gameRepository.getGame(gameId).subscribe(object : BaseObserver<Game, GameDetails>(emitter) {
                override fun onNext(game: Game) {
                    // Overwrites the side on the caller's Detail object with the login player's
                    // side before the bid is built.
                    details.side = game.loginPlayerSide

                    val model = Bid(gameId = game.id, detail = details)

                    val player: Player =
                        if (game.player.isLoginUser) game.player else game.partner

                    // The send is blocked only when every condition holds: sidekick is on for the
                    // player and the game, results are shown, suggestions exist, nothing is
                    // deferred, the player has the bidding system permission, the call did not
                    // come from the submit dialog, and the bid differs from the expected one. The
                    // caller can then call again with isSubmitDialog true to skip the check.
                    if (player.isSideKickOn &&
                        game.isSideKick &&
                        game.isShowResult &&
                        (game.suggestedBids.isNotEmpty() && game.deferredBid.isEmpty() &&
                                game.deferredBy.isEmpty() &&
                                player.havePermissions(game.biddingSystem.permissionType) && isSubmitDialog.not() &&
                                isNiceBid(model, game).not())
                    ) {
                        emitter.onError(ShowSubmitDialog())
                        return
                    }
                    // The sidekick-off flag passed to the repository is false on this path.
                    sendBid(model, false, emitter, gameId)
                }
            })
        }

    /**
     * The expected next bid sits at index bids.size, taken from preferredBidModels when that list
     * is long enough and otherwise from suggestedBids. For example, with 3 bids made and 5
     * preferred models, it compares against preferredBidModels[3]. When neither list has an entry
     * at that index, nextBidDetails stays null and the result is false, because currentBid.detail
     * is non-null.
     */
    private fun isNiceBid(currentBid: Bid, game: Game): Boolean {
        var nextBidDetails: Detail? = null
        if (game.preferredBidModels.isNotEmpty() && game.bids.size < game.preferredBidModels.size) {
            nextBidDetails = game.preferredBidModels[game.bids.size].detail
        } else if (game.suggestedBids.isNotEmpty() && game.bids.size < game.suggestedBids.size) {
            nextBidDetails = game.suggestedBids[game.bids.size].detail
        }

        // Equality uses Detail's own equals, so the whole bid detail must match, not just the id.
        return nextBidDetails == currentBid.detail
    }

    private fun sendBid(bid: Bid, isSideKickOff: Boolean, emitter: ObservableEmitter<GameDetails>, gameId: String) {
        gameRepository.sendBid(bid, isSideKickOff)
            .subscribe(object : BaseObserver<Void, GameDetails>(emitter) {
                override fun onComplete() {
                    // The game is refreshed only after the send completes, so the emitted details
                    // include the bid just made.
                    gameRepository.updateGame(gameId)
                        .subscribe(object : BaseObserver<Game, GameDetails>(emitter) {
                            override fun onNext(game: Game) {
                                createUMatchTip(game).subscribe(object : BaseObserver<Void, GameDetails>(emitter) {
                                    override fun onComplete() {
                                        emitter.onNext(game.getGameDetailsFrom())
                                        emitter.onComplete()
                                    }
                                })
                            }
                        })
                }
            })
    }

    /**
     * Emits no items, only completion. A tip is saved only for a finished game whose results are
     * hidden and which has not had a tip before; every other game completes at once.
     */
    private fun createUMatchTip(game: Game): Observable<Void> = Observable.create { emitter ->
        if (!game.isShowResult && game.status == Status.FINISHED && !game.isGameHadTipBefore) {
            tipRepository.saveTip(
                Tip(
                    message = "You will be notified when the competition has ended and results are available",
                    gameId = game.id,
                    screenName = ScreenName.GAME_DETAILS,
                    expiredTime = AppUtilDate.ONE_WEEK_IN_MS
                )
            ).subscribe(object : BaseObserver<Void, Void>(emitter) {
                override fun onComplete() {
                    emitter.onComplete()
                }
            })
        } else {
            emitter.onComplete()
        }
    }

    override fun getSuggestedBid(bid: BidBoard): Observable<BidBoard> =
        Observable.create { emitter ->
            gameRepository.getTempGame().subscribe(object : BaseObserver<Game, BidBoard>(emitter) {
                override fun onNext(data: Game) {
                    // Preferred models take priority over suggested bids whenever any exist, even
                    // if the matching bid is only in suggestedBids.
                    val suggestedBids =
                        if (data.preferredBidModels.isNotEmpty()) data.preferredBidModels else data.suggestedBids

                    var selectedBid: Bid? = null
                    if (suggestedBids.isNotEmpty()) {
                        // The loop does not stop at the first hit, so when several entries share a
                        // bidId, the last one wins.
                        for (item in suggestedBids) {
                            if (item.bidId == bid.bidId) {
                                selectedBid = item
                            }
                        }
                    }

                    // A bidId absent from the chosen list ends in IsActualAuctionException rather
                    // than an empty result.
                    if (selectedBid == null) {
                        emitter.onError(IsActualAuctionException())
                        return
                    }

                    // Copies the hint and description onto the passed BidBoard, turning nulls into
                    // empty strings, and emits that same object.
                    bid.hint = selectedBid.hint ?: ""
                    bid.description = selectedBid.description ?: ""
                    emitter.onNext(bid)
                    emitter.onComplete()
                }
            })
        }

    override fun showExplanation(bid: BidBoard, gameId: String): Observable<String> =
        Observable.create { emitter ->
            gameRepository.getTempGame().subscribe(object : BaseObserver<Game, String>(emitter) {
                override fun onNext(game: Game) {
                    val player: Player =
                        if (game.player.isLoginUser) game.player else game.partner

                    val suggestedBids =
                        if (game.preferredBidModels.isNotEmpty()) game.preferredBidModels else game.suggestedBids

                    var selectedBid: Bid? = null
                    if (suggestedBids.isNotEmpty()) {
                        for (item in suggestedBids) {
                            if (item.bidId == bid.bidId) {
                                selectedBid = item
                            }
                        }
                    }

                    // Coaches and cyborgs selecting a bid found in the list get ChangeHint instead
                    // of explanation text.
                    if ((player.bridgeProfile.isCoach || player.bridgeProfile.isCyborg) && selectedBid != null) {
                        emitter.onError(ChangeHint())
                        return
                    }

                    // Explanations are fetched only for sidekick games or finished games; any
                    // other game gets an empty string as a normal result.
                    if (game.isSideKick || game.status == Status.FINISHED) {
                        getExplanationBid(bid, game).subscribe(object : BaseObserver<String, String>(emitter) {
                            override fun onNext(text: String) {
                                emitter.onNext(text)
                                emitter.onComplete()
                            }
                        })
                    } else {
                        emitter.onNext("")
                        emitter.onComplete()
                    }
                }
            })
        }

    private fun getExplanationBid(bid: BidBoard, game: Game): Observable<String> =
        Observable.create { emitter ->
            val player: Player = if (game.player.isLoginUser) game.player else game.partner
            val isHavePermission =
                player.havePermissions(game.biddingSystem.permissionType)

            // Without the bidding system permission, a PLUS package holder gets
            // PlayerNoPermissionPremiumException and every other package gets
            // PlayerNoPermissionPlusException.
            if (!isHavePermission) {
                if (player.playerProfile.packageName.packageType == PackageType.PLUS) {
                    emitter.onError(PlayerNoPermissionPremiumException())
                } else {
                    emitter.onError(PlayerNoPermissionPlusException())
                }
                return@create
            }

            var text = ""

            // A bid still waiting for the partner gets empty text as a normal result, not
            // HintIsEmptyException.
            if (bid.bidWaitingType == BidWaitingType.WAITING_PARTNER) {
                emitter.onNext(text)
                emitter.onComplete()
                return@create
            }

            val preferredBidList =
                if (game.preferredBidModels.isNotEmpty()) game.preferredBidModels else game.suggestedBids

            // When isNeedShowThreeDots is false, the text stays empty and the call falls through
            // to HintIsEmptyException.
            if (bid.isNeedShowThreeDots) {
                text = getText(bid.index, preferredBidList, game.status)
            }

            // isBlank already covers the empty case, so whitespace-only text is rejected as well.
            if (text.isEmpty() || text.isBlank()) {
                emitter.onError(HintIsEmptyException())
                return@create
            }

            emitter.onNext(text)
            emitter.onComplete()
        }

    /**
     * Out-of-range indexes give an empty string instead of throwing; for example, index 4 with a
     * list of 4 bids, or index -1, both give "".
     */
    private fun getText(index: Int, suggestedBidList: List<Bid>, status: Status): String =
        if (index == -1 || index >= suggestedBidList.size) "" else suggestedBidList[index].getText(
            status
        )

    override fun setHintState(isHintOn: Boolean, gameId: String): Observable<Void> =
        gameRepository.saveHints(isHintOn, gameId)

    /**
     * Uses gameRepository.updateGame to refresh, where getGame and getLocalGame use their own
     * repository reads; all three then run the same tip step and mapping.
     */
    override fun updateGame(gameId: String): Observable<GameDetails> = Observable.create { emitter ->
        gameRepository.updateGame(gameId).subscribe(object : BaseObserver<Game, GameDetails>(emitter) {
            override fun onNext(game: Game) {
                createUMatchTip(game).subscribe(object : BaseObserver<Void, GameDetails>(emitter) {
                    override fun onComplete() {
                        emitter.onNext(game.getGameDetailsFrom())
                        emitter.onComplete()
                    }
                })
            }

            // Completion comes only after the tip step inside onNext; a refresh that emits no game
            // leaves this Observable open.
            override fun onComplete() {}
        })
    }

    override fun getGame(gameId: String): Observable<GameDetails> = Observable.create { emitter ->
        gameRepository.getGame(gameId).subscribe(object : BaseObserver<Game, GameDetails>(emitter) {
            override fun onNext(game: Game) {
                createUMatchTip(game).subscribe(object : BaseObserver<Void, GameDetails>(emitter) {
                    override fun onComplete() {
                        emitter.onNext(game.getGameDetailsFrom())
                        emitter.onComplete()
                    }
                })
            }
        })
    }

    /**
     * A gameId of "-1" or "0" accepts whatever temp game id is stored, and any other gameId must
     * equal it. The tip lookup always uses the temp id, not the gameId argument.
     */
    override fun getTip(gameId: String): Observable<Tip> = Observable.create { emitter ->
        gameRepository.getTempGameId().subscribe(object : BaseObserver<String, Tip>(emitter) {
            override fun onNext(id: String) {
                if (gameId != "-1" && gameId != id && gameId != "0") {
                    emitter.onError(NoneTipException())
                    return
                }
                tipRepository.getTip(ScreenName.GAME_DETAILS, id)
                    .subscribe(object : BaseObserver<Tip, Tip>(emitter) {
                        override fun onNext(tip: Tip) {
                            // A tip shown before whose age is at least expiredTime is deleted and
                            // reported as NoneTipException. For example, a tip shown 8 days ago
                            // with a one-week expiry is removed. A tip never shown (showedDate -1)
                            // is stamped now and emitted; any other tip is emitted unchanged.
                            if (tip.showedDate != -1L && System.currentTimeMillis() - tip.showedDate >= tip.expiredTime) {
                                deleteTipCameTime(tip.cameTime, emitter)
                            } else {
                                if (tip.showedDate == -1L) {
                                    updateTip(tip, emitter)
                                } else {
                                    emitter.onNext(tip)
                                    emitter.onComplete()
                                }
                            }
                        }
                    })
            }
        })
    }

    override fun getTips(gameId: String): Observable<List<Tip>> = Observable.create { emitter ->
        gameRepository.getTempGameId().subscribe(object : BaseObserver<String, List<Tip>>(emitter) {
            override fun onNext(id: String) {
                if (gameId != "-1" && gameId != id && gameId != "0") {
                    emitter.onError(NoneTipException())
                    return
                }
                tipRepository.getTips(ScreenName.GAME_DETAILS, id)
                    .subscribe(object : BaseObserver<List<Tip>, List<Tip>>(emitter) {
                        override fun onNext(tips: List<Tip>) {
                            val list: ArrayList<Tip> = ArrayList()
                            tips.forEach {
                                if (it.showedDate != -1L && System.currentTimeMillis() - it.showedDate >= it.expiredTime) {
                                    // Expired tips are deleted without waiting and with empty
                                    // handlers, so the list is emitted before the deletes finish
                                    // and delete failures are ignored.
                                    tipRepository.deleteTip(it.cameTime).subscribe({}, {})
                                } else {
                                    list.add(it)
                                }
                            }

                            emitter.onNext(list)
                            emitter.onComplete()
                        }
                    })
            }
        })
    }

    /**
     * Deletes nothing directly: it reruns getTips for the tip's game, which drops expired tips and
     * emits the rest.
     */
    override fun deleteTip(tip: Tip): Observable<List<Tip>> = getTips(tip.gameId)


    /**
     * Stamping showedDate starts the expiry clock that getTip and getTips check.
     */
    override fun showTip(tip: Tip): Observable<Void> {
        tip.showedDate = System.currentTimeMillis()
        return tipRepository.updateTip(tip)
    }

    /**
     * Deletes every game-details tip for the game and then ends with NoneTipException, so a
     * subscriber sees "no tip" rather than success.
     */
    private fun deleteTip(gameId: String, emitter: ObservableEmitter<Tip>) {
        tipRepository.deleteTip(ScreenName.GAME_DETAILS, gameId)
            .subscribe(object : BaseObserver<Void, Tip>(emitter) {
                override fun onComplete() {
                    emitter.onError(NoneTipException())
                }
            })
    }

    /**
     * Used by getTip for an expired tip: it removes that single tip by cameTime and then reports
     * that no tip is available.
     */
    private fun deleteTipCameTime(cameTime: String, emitter: ObservableEmitter<Tip>) {
        tipRepository.deleteTip(cameTime)
            .subscribe(object : BaseObserver<Void, Tip>(emitter) {
                override fun onComplete() {
                    emitter.onError(NoneTipException())
                }
            })
    }

    /**
     * The shown time is saved before the tip is emitted, so the next getTip treats this tip as
     * already shown.
     */
    private fun updateTip(tip: Tip, emitter: ObservableEmitter<Tip>) {
        tip.showedDate = System.currentTimeMillis()
        tipRepository.updateTip(tip).subscribe(object : BaseObserver<Void, Tip>(emitter) {
            override fun onComplete() {
                emitter.onNext(tip)
                emitter.onComplete()
            }
        })
    }

    /**
     * Both deleteTip and deleteTipCameTime return the repository Observable directly, without the
     * NoneTipException ending used by the private emitter versions.
     */
    override fun deleteTip(gameId: String): Observable<Void> =
        tipRepository.deleteTip(ScreenName.GAME_DETAILS, gameId)

    override fun deleteTipCameTime(cameTime: String): Observable<Void> =
        tipRepository.deleteTip(cameTime)

    /**
     * Unlike tips, there is no wildcard id here: gameId must equal the temp game id exactly.
     */
    override fun getDialog(gameId: String): Observable<Dialog> = Observable.create { emitter ->
        gameRepository.getTempGameId().subscribe(object : BaseObserver<String, Dialog>(emitter) {
            override fun onNext(tempId: String) {
                if (gameId != tempId) {
                    emitter.onError(NoneTipException())
                    return
                }
                dialogRepository.getDialog(ScreenName.GAME_DETAILS, gameId)
                    .subscribe(object : BaseObserver<Dialog, Dialog>(emitter) {
                        override fun onNext(dialog: Dialog) {
                            // The dialog is emitted only after its deletion completes, so each
                            // stored dialog is handed out once and then removed from the
                            // repository.
                            dialogRepository.deleteDialog(ScreenName.GAME_DETAILS, dialog.gameId)
                                .subscribe(object : BaseObserver<Void, Dialog>(emitter) {
                                    override fun onComplete() {
                                        emitter.onNext(dialog)
                                        emitter.onComplete()
                                    }
                                })
                        }
                    })
            }
        })
    }

    /**
     * Returns the repository call directly, with no game or permission check here;
     * showExplanation's ChangeHint error is what sends coaches and cyborgs to this path.
     */
    override fun changeHint(bid: BidBoard): Observable<Void> =
        gameRepository.changeHintAndExplanation(bid)

}

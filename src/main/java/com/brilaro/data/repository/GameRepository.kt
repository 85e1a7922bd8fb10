/*
 * Coordinates game data between a remote request client, a local database client and preferences,
 * exposing each operation as an RxJava Observable. Most methods wrap Observable.create and chain
 * nested subscriptions, and every nested observer is built on the outer emitter. A typical chain
 * runs a server call, then a local save or update, and the caller receives values only after the
 * last step. Placeholder ids (null, empty or "-1") are resolved through getGameId to a temporary
 * game id kept in preferences. createNewGame and saveTempGameId write that id, and getTempGame
 * reads it. Game lists are fetched incrementally using a last-fetch timestamp in preferences, and
 * progress is reported through HandItems.
 */
package com.brilaro.data.repository

import com.brilaro.data.local.DbClient
import com.brilaro.data.local.preferences.PreferencesClient
import com.brilaro.data.remote.retrofit.RequestClient
import com.brilaro.domain.entities.GameMapper
import com.brilaro.domain.entities.GamePdf
import com.brilaro.domain.entities.SortingType
import com.brilaro.domain.entities.bid.Bid
import com.brilaro.domain.entities.bid.BidBoard
import com.brilaro.domain.entities.hand.Game
import com.brilaro.domain.entities.hand.HandItems
import com.brilaro.domain.entities.player.Player
import com.brilaro.domain.exceptions.PlayerNoHaveFinishedGamesException
import com.brilaro.domain.repository.IGameRepository

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Holds no mutable state of its own: all persistence goes through the injected database, remote
 * and preferences clients, and gameMapper turns saved games into the HandItems that callers
 * receive.
 */
class GameRepository @Inject constructor(
        private val dbClient: DbClient,
        private val remoteClient: RequestClient,
        private val preferences: PreferencesClient,
        private val gameMapper: GameMapper
) : IGameRepository {

    /**
     * Delegates straight to the database; nothing is sent to the server.
     */
    override fun saveLocalGame(game: Game): Observable<Game> {
        return dbClient.saveGame(game)
    }

    /**
     * Deletes on the server first, and the local copy is removed only after the server call
     * completes, so a remote delete that never completes leaves the local game in place.
     */
    override fun removeGame(gameId: String): Observable<Void> {
        return Observable.create {

            // An id of "-1" completes immediately without touching either store.
            if (gameId == null || gameId == "-1") {
                it.onComplete()

            } else {
                remoteClient.removeGame(gameId).subscribe(object : BaseObserver<Void, Void>(it) {
                    override fun onComplete() {
                        dbClient.deleteGame(gameId).subscribe(object : BaseObserver<Void, Void>(it) {
                            override fun onComplete() {
                                it.onComplete()
                            }
                        })
                    }
                })
            }
        }
    }

    /**
     * Each PDF url from the server is paired with the logged-in player's first and last name, read
     * from the database, giving one GamePdf per url.
     */
    override fun getPdfSharedGames(gameIdList: List<String>): Observable<GamePdf> {
        return Observable.create {
            remoteClient.getPdfSharedGames(gameIdList).subscribe(object : BaseObserver<String, GamePdf>(it) {
                override fun onNext(url: String) {
                    dbClient.getLoginPlayer().subscribe(object : BaseObserver<Player, GamePdf>(it) {
                        override fun onNext(data: Player) {
                            it.onNext(GamePdf(url, data.personal.firstName, data.personal.lastName))
                            super.onNext(data)
                        }
                    })
                }
            })
        }
    }

    /**
     * Reads the database with the id exactly as given, unlike getGame, which first resolves
     * placeholder ids.
     */
    override fun getLocalGame(gameId: String): Observable<Game> {

        return dbClient.getGame(gameId)
    }

    /**
     * Fetches the game from the server and stores it locally; the caller gets no items, only
     * completion once the first saved game comes back from the database.
     */
    override fun loadGame(gameId: String): Observable<Void> {
        return Observable.create {
            remoteClient.getGame(gameId = gameId).subscribe(object : BaseObserver<Game, Void>(it) {
                override fun onNext(game: Game) {
                    dbClient.saveGame(game).subscribe(object : BaseObserver<Game, Void>(it) {
                        override fun onNext(data: Game) {
                            it.onComplete()
                        }
                    })
                }
            })
        }
    }

    override fun getListGameId(): Observable<List<String>> {
        return dbClient.getListGameId()
    }

    /**
     * Placeholder ids are resolved before the database read, so getGame("-1") returns the game
     * stored under the temporary id; only the first game emitted is forwarded before completing.
     */
    override fun getGame(gameId: String): Observable<Game> {

        return Observable.create {
            getGameId(gameId).subscribe(object : BaseObserver<String, Game>(it) {
                override fun onNext(data: String) {
                    dbClient.getGame(data).subscribe(object : BaseObserver<Game, Game>(it) {
                        override fun onNext(data: Game) {
                            it.onNext(data)
                            it.onComplete()
                        }
                    })
                }
            })
        }
    }

    /**
     * Steps run strictly in order: check for finished games, create the game on the server, save
     * it locally, optionally record its id as the temporary game, then emit a single HandItems
     * built by gameMapper.
     */
    override fun createNewGame(isSaveTempGameId: Boolean): Observable<HandItems> {

        return Observable.create {
            dbClient.isPlayerHaveFinishedGames().subscribe(object : BaseObserver<Boolean, HandItems>(it) {
                override fun onNext(data: Boolean) {
                    // A false answer stops the chain: PlayerNoHaveFinishedGamesException is passed
                    // to this observer's onError and no game is created on the server.
                    if (!data) {
                        this.onError(PlayerNoHaveFinishedGamesException())

                        return
                    }


                    remoteClient.createNewGame().subscribe(object : BaseObserver<Game, HandItems>(it) {
                        override fun onNext(data: Game) {
                            dbClient.saveGame(data).subscribe(object : BaseObserver<Game, HandItems>(it) {
                                override fun onNext(game: Game) {

                                    // Emission waits until the temp id is stored, so a caller that
                                    // reads getTempGameId after receiving the item sees the new
                                    // game's id.
                                    if (isSaveTempGameId) {
                                        preferences.setTempGameId(game.id).subscribe(object : BaseObserver<Void, HandItems>(it) {
                                            override fun onComplete() {
                                                it.onNext(gameMapper.getHandItem(game))
                                                it.onComplete()
                                            }
                                        })
                                    } else {

                                        it.onNext(gameMapper.getHandItem(game))
                                        it.onComplete()
                                    }
                                }

                            })
                        }
                    })
                }
            })
        }
    }

    /**
     * Overload that skips the finished-games check and never stores a temp id; the partnership id
     * is sent as a one-element list.
     */
    override fun createNewGame(partnershipId: String): Observable<HandItems> {

        return Observable.create {
            remoteClient.createNewGameWithPartnerShip(listOf(partnershipId)).subscribe(object : BaseObserver<Game, HandItems>(it) {
                override fun onNext(data: Game) {
                    dbClient.saveGame(data).subscribe(object : BaseObserver<Game, HandItems>(it) {
                        override fun onNext(game: Game) {
                            it.onNext(gameMapper.getHandItem(game))
                            it.onComplete()
                        }

                    })
                }
            })
        }
    }

    /**
     * Placeholder ids are resolved first, so replaying "-1" replays the temporary game; the game
     * returned by the server is saved locally before it is mapped and emitted.
     */
    override fun replayGame(gameId: String): Observable<HandItems> {
        return Observable.create {
            getGameId(gameId).subscribe(object : BaseObserver<String, HandItems>(it) {
                override fun onNext(gameId: String) {
                    remoteClient.replayGame(gameId).subscribe(object : BaseObserver<Game, HandItems>(it) {
                        override fun onNext(data: Game) {
                            dbClient.saveGame(data).subscribe(object : BaseObserver<Game, HandItems>(it) {
                                override fun onNext(game: Game) {
                                    it.onNext(gameMapper.getHandItem(game))
                                    it.onComplete()
                                }

                            })
                        }
                    })
                }
            })
        }
    }

    /**
     * Turns null, empty or "-1" into the temporary game id from preferences and passes any other
     * id through unchanged; for example "abc" is emitted at once, while "" waits for the
     * preferences read.
     */
    private fun getGameId(gameId: String?): Observable<String> {

        return Observable.create {

            if (gameId.isNullOrEmpty() || (gameId == "-1")) {
                preferences.getTempGameId().subscribe(object : BaseObserver<String, String>(it) {
                    override fun onNext(data: String) {

                        it.onNext(data)
                        it.onComplete()
                    }
                })
            } else {

                it.onNext(gameId)
                it.onComplete()
            }

        }
    }

    /**
     * The local side-kick-off flag for bid.gameId is set only when isSideKickOff is true, and only
     * after the server has accepted the bid.
     */
    override fun sendBid(bid: Bid, isSideKickOff: Boolean): Observable<Void> {
        return Observable.create {
            remoteClient.sendBid(bid, isSideKickOff).subscribe(object : BaseObserver<Void, Void>(it) {
                override fun onComplete() {
                    if (!isSideKickOff) {
                        it.onComplete()
                        return
                    }
                    dbClient.setSideKickOff(bid.gameId).subscribe(object : BaseObserver<Void, Void>(it) {
                        override fun onComplete() {
                            it.onComplete()
                        }
                    })
                }
            })
        }
    }

    /**
     * Server first, then local: the hint state is written to the database for the resolved game id
     * only once changeHintState completes.
     */
    override fun saveHints(isHintsOn: Boolean, gameId: String): Observable<Void> {
        return Observable.create {

            getGameId(gameId).subscribe(object : BaseObserver<String, Void>(it) {
                override fun onNext(data: String) {

                    remoteClient.changeHintState(isHintsOn, data).subscribe(object : BaseObserver<Void, Void>(it) {
                        override fun onComplete() {

                            dbClient.saveHintState(isHintsOn, data).subscribe(object : BaseObserver<Void, Void>(it) {
                                override fun onComplete() {
                                    it.onComplete()
                                }
                            })
                        }
                    })
                }
            })
        }
    }

    /**
     * Unlike getGame, every game the database save emits is forwarded, and completion comes from
     * the save's own completion rather than right after the first item.
     */
    override fun updateGame(gameId: String): Observable<Game> {

        return Observable.create {
            getGameId(gameId).subscribe(object : BaseObserver<String, Game>(it) {
                override fun onNext(data: String) {
                    remoteClient.getGame(gameId = data).subscribe(object : BaseObserver<Game, Game>(it) {
                        override fun onNext(game: Game) {

                            dbClient.saveGame(game).subscribe(object : BaseObserver<Game, Game>(it) {
                                override fun onNext(data: Game) {

                                    it.onNext(data)
                                }

                                override fun onComplete() {
                                    it.onComplete()
                                }
                            })


                        }
                    })
                }
            })
        }
    }

    /**
     * Uses the stored temporary id as is, with no placeholder resolution, and forwards only the
     * first game the database returns.
     */
    override fun getTempGame(): Observable<Game> {

        return Observable.create {
            preferences.getTempGameId().subscribe(object : BaseObserver<String, Game>(it) {
                override fun onNext(data: String) {
                    dbClient.getGame(data).subscribe(object : BaseObserver<Game, Game>(it) {
                        override fun onNext(data: Game) {

                            it.onNext(data)
                            it.onComplete()
                        }
                    })
                }
            })
        }
    }

    /**
     * Writes the id that getGameId and getTempGame later read back.
     */
    override fun saveTempGameId(gameId: String): Observable<Void> {

        return preferences.setTempGameId(gameId)
    }

    override fun getTempGameId(): Observable<String> {
        return preferences.getTempGameId()
    }

    override fun getSearchGameList(text: String): Observable<List<Game>> {
        return dbClient.getSearchGameList(text)
    }

    /**
     * Incremental refresh: asks the server for games changed since the stored timestamp and merges
     * them into the database. The current time is stored only after that merge, so a chain that
     * stops early keeps the old timestamp and the next call asks again from it.
     */
    override fun getLastGameList(): Observable<List<Game>> {
        return Observable.create {
            preferences.getLastGetGameList().subscribe(object : BaseObserver<Long, List<Game>>(it) {
                override fun onNext(time: Long) {

                    if (time == 0L) {
                        // Never fetched before: nothing to refresh
                        it.onNext(listOf())
                        it.onComplete()

                    } else {

                        remoteClient.getGameList(lastUpdateTimeMils = time).subscribe(object : BaseObserver<List<Game>, List<Game>>(it) {
                            override fun onNext(data: List<Game>) {

                                dbClient.updateGameList(data).subscribe(object : BaseObserver<List<Game>, List<Game>>(it) {
                                    override fun onNext(games: List<Game>) {

                                        preferences.setLastGetGameList(System.currentTimeMillis()).subscribe(object : BaseObserver<Void, List<Game>>(it) {
                                            override fun onComplete() {
                                                // Emits the list returned by updateGameList, not the
                                                // raw server list.
                                                it.onNext(games)
                                                it.onComplete()
                                            }
                                        })
                                    }
                                })
                            }
                        })
                    }
                }
            })
        }
    }

    /**
     * Progress runs on a 0–200 scale: 2 before the request, 96 when the list arrives and 100 once
     * the timestamp is saved. After that comes 100 plus the database progress, and finally the
     * mapped HandItems marked 200. With a stored timestamp and no reload, the database list is
     * mapped directly, with no progress items.
     */
    override fun getAllGameList(type: SortingType, isReload: Boolean): Observable<HandItems> {

        return Observable.create {
            preferences.getLastGetGameList().subscribe(object : BaseObserver<Long, HandItems>(it) {
                override fun onNext(time: Long) {

                    if (time == 0L || isReload) {

                        it.onNext(HandItems(progress = 2))

                        // A reload passes 0 instead of the stored time, asking the server for the
                        // full list rather than only changes.
                        remoteClient.getGameList(lastUpdateTimeMils = if (isReload) 0 else time).subscribe(object : BaseObserver<List<Game>, HandItems>(it) {
                            override fun onNext(data: List<Game>) {

                                it.onNext(HandItems(progress = 96))

                                // The timestamp is stored before deleteOldSaveNewGame runs, so if
                                // the database step fails, the next non-reload call takes the
                                // cached database path.
                                preferences.setLastGetGameList(System.currentTimeMillis()).subscribe(object : BaseObserver<Void, HandItems>(it) {
                                    override fun onComplete() {

                                        it.onNext(HandItems(progress = 100))

                                        dbClient.deleteOldSaveNewGame(data).subscribe(object : BaseObserver<GameProgress, HandItems>(it) {
                                            override fun onNext(data: GameProgress) {

                                                // Database progress 100 means the list is ready. An
                                                // intermediate progress of 40 reaches the caller as
                                                // 140, while 100 ends the stream with the mapped
                                                // list at progress 200.
                                                if (data.progress == 100) {

                                                    // A null list is mapped as an empty list.
                                                    val handItem = gameMapper.getHandItem(data.list
                                                            ?: mutableListOf(), type)

                                                    handItem.progress = 200
                                                    it.onNext(handItem)
                                                    it.onComplete()
                                                } else {

                                                    it.onNext(HandItems(progress = data.progress + 100))
                                                }
                                            }
                                        })
                                    }
                                })
                            }
                        })

                    } else {

                        dbClient.getGameList().subscribe(object : BaseObserver<List<Game>, HandItems>(it) {
                            override fun onNext(data: List<Game>) {
                                it.onNext(gameMapper.getHandItem(data, type))
                                it.onComplete()
                            }
                        })
                    }
                }
            })
        }
    }

    /**
     * Reads the game locally to choose the hint list: a non-empty preferredBidModels list means
     * the preferred hints are changed on the server, otherwise the suggested ones.
     */
    override fun changeHintAndExplanation(bidBoard: BidBoard): Observable<Void> {

        return Observable.create { em ->

            dbClient.getGame(bidBoard.gameId).subscribe(object : BaseObserver<Game, Void>(em) {
                override fun onNext(data: Game) {

                    if (data.preferredBidModels.isNotEmpty()) {

                        remoteClient.changePreferredHints(bidBoard).subscribe(object : BaseObserver<Void, Void>(em) {
                            override fun onComplete() {
                                // When the index lies past the local list, for example index 3
                                // with 3 entries, there is no local bid to patch, so the whole
                                // game is refetched and saved through updateGame. Otherwise the
                                // matching bid row is updated in place with the new hint and
                                // description.
                                if (data.preferredBidModels.size <= bidBoard.index) {
                                    // Completes only when updateGame completes; the refreshed game
                                    // itself is not forwarded to em.
                                    updateGame(bidBoard.gameId).subscribe(object : BaseObserver<Game, Void>(em) {
                                        override fun onComplete() {
                                            em.onComplete()
                                        }
                                    })
                                } else {
                                    dbClient.updatePreferredBid(bidBoard.hint, bidBoard.description, data.preferredBidModels[bidBoard.index].bidId, data.preferredBidModels[bidBoard.index].gameId).subscribe(object : BaseObserver<Void, Void>(em) {
                                        override fun onComplete() {
                                            em.onComplete()
                                        }
                                    })
                                }
                            }
                        })
                    } else {
                        remoteClient.changeSuggestedHints(bidBoard).subscribe(object : BaseObserver<Void, Void>(em) {
                            override fun onComplete() {

                                // Same index rule as the preferred branch, applied to
                                // suggestedBids.
                                if (data.suggestedBids.size <= bidBoard.index) {
                                    updateGame(bidBoard.gameId).subscribe(object : BaseObserver<Game, Void>(em) {
                                        override fun onComplete() {
                                            em.onComplete()
                                        }
                                    })
                                } else {
                                    dbClient.updateSuggestedBid(bidBoard.hint, bidBoard.description, data.suggestedBids[bidBoard.index].bidId, data.suggestedBids[bidBoard.index].gameId).subscribe(object : BaseObserver<Void, Void>(em) {
                                        override fun onComplete() {

                                            em.onComplete()
                                        }
                                    })
                                }
                            }
                        })

                    }
                }
            })


        }
    }

    /**
     * Progress report emitted by deleteOldSaveNewGame; getAllGameList reads list only when
     * progress reaches 100, and a null list is treated as empty.
     */
    data class GameProgress(
            val progress: Int = 0,
            val list: List<Game>? = null
    )

}

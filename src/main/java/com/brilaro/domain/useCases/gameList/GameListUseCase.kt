/*
 * Implements the game-list use case by wrapping repository calls in Observable.create blocks,
 * chaining nested subscriptions and forwarding results to one emitter per call. Games and game
 * lists are turned into HandItems through GameMapper. The stored SortingType orders search
 * results, while the last-games list uses SortingType.NONE. The stored temp game id decides
 * whether a locally updated game is saved with its chat marked read. Tips and dialogs for
 * ScreenName.GAME_LIST are handled once each: expired tips are deleted, a tip never shown gets its
 * showedDate stamped, and a dialog is deleted before it is emitted.
 */
package com.brilaro.domain.useCases.gameList

import com.brilaro.data.repository.BaseObserver
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.ExpandedSetting
import com.brilaro.domain.entities.GameMapper
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.SortingType
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.entities.hand.Game
import com.brilaro.domain.entities.hand.HandItems
import com.brilaro.domain.exceptions.NoneTipException
import com.brilaro.domain.repository.IDialogRepository
import com.brilaro.domain.repository.IExpandedSettingsRepository
import com.brilaro.domain.repository.IGameRepository
import com.brilaro.domain.repository.ISortingTypeRepository
import com.brilaro.domain.repository.ITipRepository

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import javax.inject.Inject

/**
 * Gets its repositories and the mapper through constructor injection. Each Observable-returning
 * method built here with Observable.create is cold, so its repository calls start only when a
 * subscriber attaches.
 */
class GameListUseCase
@Inject
constructor(
    internal val gameRepository: IGameRepository,
    internal val sortingRepository: ISortingTypeRepository,
    internal val gameMapper: GameMapper,
    private val expandedSettingsRepository: IExpandedSettingsRepository,
    internal val dialogRepository: IDialogRepository,
    internal val tipRepository: ITipRepository
) : IGameListUseCase {

    // 현재 선택된 게임 id
    override fun getCurrentSelectGameId(): Observable<String> = this.gameRepository.getTempGameId()

    // Emits one HandItems for gameId. The save path runs only when isChatVisible is true and the
    // loaded game's id equals the stored temp id; otherwise the loaded game is mapped as is. For
    // example, with temp id "a", gameId "a" and isChatVisible true, the game is saved first; with
    // isChatVisible false and the same ids, it is emitted without a save.
    override fun localUpdateGame(gameId: String, isChatVisible: Boolean): Observable<HandItems> {

        return Observable.create(ObservableOnSubscribe<HandItems> { emitter ->
            this.gameRepository.getTempGameId()
                .subscribe(object : BaseObserver<String, HandItems>(emitter) {
                    override fun onNext(tempGameId: String) {
                        this@GameListUseCase.gameRepository.getLocalGame(gameId)
                            .subscribe(object : BaseObserver<Game, HandItems>(emitter) {
                                override fun onNext(data: Game) {
                                    // Games that are not the selected one, or any game while the
                                    // chat is hidden, keep their isChatRead value untouched.
                                    if (!isChatVisible || tempGameId != data.id) {
                                        emitter.onNext(
                                            gameMapper.getHandItem(
                                                data
                                            )
                                        )
                                        emitter.onComplete()
                                    } else {
                                        // isChatVisible is always true on this branch, so
                                        // isChatRead always becomes true here.
                                        data.chatInfo.isChatRead = isChatVisible
                                        // The mapped item is built from the Game that the save
                                        // emits, not from the one loaded above.
                                        this@GameListUseCase.gameRepository.saveLocalGame(data)
                                            .subscribe(object :
                                                BaseObserver<Game, HandItems>(
                                                    emitter
                                                ) {
                                                override fun onNext(data: Game) {
                                                    emitter.onNext(
                                                        gameMapper.getHandItem(
                                                            data
                                                        )
                                                    )
                                                    emitter.onComplete()
                                                }
                                            })
                                    }
                                }
                            })
                    }

                    // If reading the temp id fails, there is no selected id to compare against.
                    // The game is then saved with isChatRead set to isChatVisible, so a false
                    // value here clears the read flag.
                    override fun onError(error: Throwable) {
                        this@GameListUseCase.gameRepository.getLocalGame(gameId)
                            .subscribe(object : BaseObserver<Game, HandItems>(emitter) {
                                override fun onNext(data: Game) {
                                    data.chatInfo.isChatRead = isChatVisible
                                    this@GameListUseCase.gameRepository.saveLocalGame(data)
                                        .subscribe(object :
                                            BaseObserver<Game, HandItems>(
                                                emitter
                                            ) {
                                            override fun onNext(data: Game) {
                                                emitter.onNext(
                                                    gameMapper.getHandItem(
                                                        data
                                                    )
                                                )
                                                emitter.onComplete()
                                            }
                                        })
                                }
                            })
                    }
                })
        })
    }

    override fun saveExpandedSettings(settings: ExpandedSetting): Observable<Void> =
        this.expandedSettingsRepository.saveExpandedSettings(settings)

    override fun getExpandedSettings(): Observable<ExpandedSetting> =
        expandedSettingsRepository.getExpandedSettings()

    // Stores the id that localUpdateGame compares against and that getCurrentSelectGameId returns.
    override fun saveTempGameId(gameId: String): Observable<Void> =
        this.gameRepository.saveTempGameId(gameId)

    // Looks up the matching games first, then reads the sorting type. The captured search result
    // is mapped and ordered by GameMapper with that type.
    override fun getSearchGameList(text: String): Observable<HandItems> =
        Observable.create(object : ObservableOnSubscribe<HandItems> {
            override fun subscribe(emitter: ObservableEmitter<HandItems>) {
                this@GameListUseCase.gameRepository.getSearchGameList(text)
                    .subscribe(object : BaseObserver<List<Game>, HandItems>(emitter) {
                        override fun onNext(data: List<Game>) {
                            this@GameListUseCase.sortingRepository.getSortingType().subscribe(
                                object : BaseObserver<SortingType, HandItems>(emitter) {
                                    override fun onNext(type: SortingType) {
                                        // Emits the mapped list, then passes the type on to
                                        // BaseObserver's own onNext. This chain never calls
                                        // emitter.onComplete itself.
                                        emitter.onNext(gameMapper.getHandItem(data, type))
                                        super.onNext(type)
                                    }
                                }
                            )
                        }
                    })
            }
        })

    override fun getSortingType(): Observable<SortingType> = sortingRepository.getSortingType()

    // Persists the new type and then reloads the full list, which is read with the type just
    // saved. Only the first HandItems from loadAllGameList is forwarded before completing, and
    // later items are dropped by the already completed emitter.
    override fun saveSortingType(type: SortingType): Observable<HandItems> =
        Observable.create(object : ObservableOnSubscribe<HandItems> {
            override fun subscribe(emitter: ObservableEmitter<HandItems>) {

                sortingRepository.saveSortingType(type)
                    .subscribe(object : BaseObserver<Void, HandItems>(emitter) {
                        // The save yields Void, so the reload is started in onComplete rather than
                        // onNext.
                        override fun onComplete() {

                            this@GameListUseCase.loadAllGameList()
                                .subscribe(object : BaseObserver<HandItems, HandItems>(emitter) {
                                    override fun onNext(data: HandItems) {
                                        emitter.onNext(data)
                                        emitter.onComplete()

                                    }
                                })
                        }
                    })

            }
        })


    // Reads the stored sorting type and forwards every HandItems that the repository emits for
    // that type. Progress decides whether an item is final.
    override fun loadAllGameList(): Observable<HandItems> =
        Observable.create { emitter ->

            this@GameListUseCase.sortingRepository.getSortingType().subscribe(
                object : BaseObserver<SortingType, HandItems>(emitter) {
                    override fun onNext(type: SortingType) {

                        this@GameListUseCase.gameRepository.getAllGameList(type)
                            .subscribe(object : BaseObserver<HandItems, HandItems>(emitter) {
                                override fun onNext(data: HandItems) {

                                    // progress가 범위 밖이면 완료, 아니면 완료하지 않고 계속 전달
                                    if ((data.progress!! < 0) || (data.progress!! >= 200)) {
                                        // A progress below 0 or at least 200 counts as final. For
                                        // example, 200 or -1 emits and completes, while 0 through
                                        // 199 emits and keeps the stream open. The !! makes a null
                                        // progress throw here.
                                        emitter.onNext(data)
                                        emitter.onComplete()

                                    } else {

                                        // This is an intermediate item, and the stream waits for a
                                        // later item with a final progress.
                                        emitter.onNext(data)
                                    }
                                }
                            })
                    }
                })


        }

    // Maps the last games with SortingType.NONE, so the stored sorting preference is not applied.
    // It completes after the first list.
    override fun loadLastGameList(): Observable<HandItems> =
        Observable.create(object : ObservableOnSubscribe<HandItems> {
            override fun subscribe(emitter: ObservableEmitter<HandItems>) {
                this@GameListUseCase.gameRepository.getLastGameList()
                    .subscribe(object : BaseObserver<List<Game>, HandItems>(emitter) {
                        override fun onNext(data: List<Game>) {
                            emitter.onNext(gameMapper.getHandItem(data, SortingType.NONE))
                            emitter.onComplete()

                        }
                    })
            }
        })

    // Resolves the GAME_LIST tip into one of three outcomes based on showedDate, where -1 marks a
    // tip that was never shown.
    override fun getTip(gameId: String): Observable<Tip> = Observable.create { emitter ->
        this@GameListUseCase.tipRepository.getTip(ScreenName.GAME_LIST)
            .subscribe(object : BaseObserver<Tip, Tip>(emitter) {

                override fun onNext(data: Tip) {

                    // Expired case: with showedDate 1000, expiredTime 5000 and now 7000, 6000 >=
                    // 5000, so the tip is deleted and the stream ends with NoneTipException
                    // instead of a value.
                    if (data.showedDate != -1L && System.currentTimeMillis() - data.showedDate >= data.expiredTime) {
                        deleteTip(emitter)
                    } else if (data.showedDate == -1L) {
                        // First showing: the tip is stamped with the current time and saved before
                        // it is emitted, which starts its expiry clock.
                        updateTip(data, emitter)
                    } else {
                        // Tips that were shown but have not expired yet are emitted unchanged.
                        emitter.onNext(data)
                        emitter.onComplete()
                    }


                }
            })


    }

    // Applies getTip's expiry rule to the whole GAME_LIST tip list. Unlike getTip, it does not
    // stamp tips that were never shown.
    override fun getTips(gameId: String): Observable<List<Tip>> =
        Observable.create { emitter ->
            this@GameListUseCase.tipRepository.getTips(ScreenName.GAME_LIST)
                .subscribe(object : BaseObserver<List<Tip>, List<Tip>>(emitter) {

                    override fun onNext(data: List<Tip>) {
                        val dataNew = ArrayList<Tip>()
                        data.forEach {

                            if (it.showedDate != -1L && System.currentTimeMillis() - it.showedDate >= it.expiredTime) {
                                // The delete by cameTime runs with empty handlers and is not
                                // awaited, so the list is emitted regardless of its result.
                                tipRepository.deleteTip(it.cameTime).subscribe({}, {})
                            } else {
                                dataNew.add(it)
                            }

                        }
                        // The list is empty when every tip has expired; no NoneTipException is
                        // raised on this path.
                        emitter.onNext(dataNew)
                        emitter.onComplete()
                    }
                })


        }

    // Deletes nothing directly. It reruns getTips, which removes expired tips and emits the ones
    // that remain.
    override fun deleteTip(tip: Tip): Observable<List<Tip>> = getTips(tip.gameId)


    // Mutates the passed tip before saving it, so the caller's Tip object also carries the new
    // showedDate.
    override fun showTip(tip: Tip): Observable<Void> {

        tip.showedDate = System.currentTimeMillis()
        return tipRepository.updateTip(tip)
    }


    // Removes the GAME_LIST tip and then signals NoneTipException, so getTip subscribers get an
    // error rather than a plain completion for an expired tip.
    private fun deleteTip(emitter: ObservableEmitter<Tip>) {
        this@GameListUseCase.tipRepository.deleteTip(ScreenName.GAME_LIST)
            .subscribe(object : BaseObserver<Void, Tip>(emitter) {
                override fun onComplete() {
                    emitter.onError(NoneTipException())
                }
            })
    }

    // Emits the tip only after the update completes, so later reads of this tip see it as already
    // shown.
    internal fun updateTip(tip: Tip, emitter: ObservableEmitter<Tip>) {
        tip.showedDate = System.currentTimeMillis()

        this@GameListUseCase.tipRepository.updateTip(tip)
            .subscribe(object : BaseObserver<Void, Tip>(emitter) {
                override fun onComplete() {
                    emitter.onNext(tip)
                    emitter.onComplete()
                }
            })
    }

    override fun deleteTip(gameId: String): Observable<Void> =
        tipRepository.deleteTip(ScreenName.GAME_LIST)

    // Makes a GAME_LIST dialog a one-time display: after the dialog is read, the stored copy is
    // deleted. The dialog is emitted only once that delete completes.
    override fun getDialog(gameId: String): Observable<Dialog> =
        Observable.create { emitter ->
            this@GameListUseCase.dialogRepository.getDialog(ScreenName.GAME_LIST)
                .subscribe(object : BaseObserver<Dialog, Dialog>(emitter) {
                    override fun onNext(data: Dialog) {

                        this@GameListUseCase.dialogRepository.deleteDialog(ScreenName.GAME_LIST)
                            .subscribe(object : BaseObserver<Void, Dialog>(emitter) {
                                override fun onComplete() {
                                    emitter.onNext(data)
                                    emitter.onComplete()
                                }
                            })
                    }
                })
        }


}

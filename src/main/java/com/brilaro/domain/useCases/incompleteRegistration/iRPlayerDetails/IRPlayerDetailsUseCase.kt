/*
 * Runs the player-details step of an unfinished registration against a temporary player kept by a
 * repository. savePlayerDetailsData chains nested subscriptions: a blank check, nickname
 * validation, saveData, and then getNextScreen. Each inner observer is built around the same outer
 * emitter. When the screen repository reports NONE, updatePlayer hands the temporary player to the
 * player repository before GAME_LIST is emitted. saveData and saveAvatar both read the temporary
 * player, reject one whose id is "-1", change it in place and save it back.
 */
package com.brilaro.domain.useCases.incompleteRegistration.iRPlayerDetails

import com.brilaro.data.repository.BaseObserver
import com.brilaro.domain.entities.Image
import com.brilaro.domain.entities.MaxHandCount
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.exceptions.NicknameIsInvalidException
import com.brilaro.domain.exceptions.TempPlayerDataIsNullException
import com.brilaro.domain.exceptions.NicknameIsEmptyException
import com.brilaro.domain.repository.IPlayerRepository
import com.brilaro.domain.repository.IScreenRepository
import com.brilaro.domain.repository.ITempRegistrationRepository
import com.brilaro.domain.repository.IValidationRepository

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import javax.inject.Inject

class IRPlayerDetailsUseCase @Inject constructor(
    private val tempRegistrationRepository: ITempRegistrationRepository,
    private val validationRepository: IValidationRepository,
    private val playerRepository: IPlayerRepository,
    private val screenRepository: IScreenRepository
) : IIRPlayerDetailsUseCase {

    /**
     * Each temporary player the repository emits is passed to updateNewPlayerData, and the
     * returned stream carries the output of those calls.
     */
    override fun updatePlayer(): Observable<Void> {
        return tempRegistrationRepository.getTempPlayer().flatMap {
            playerRepository.updateNewPlayerData(it)
        }
    }

    override fun getPreviousScreen(): Observable<ScreenName> {
        // The previous screen is looked up relative to IR_PLAYER_DETAILS, the same key
        // getNextScreen uses.
        return screenRepository.getPreviousScreenName(ScreenName.IR_PLAYER_DETAILS)
    }

    override fun getTempUser(): Observable<TempPlayer> {
        return tempRegistrationRepository.getTempPlayer()
    }

    override fun savePlayerDetailsData(
        nickname: String, maxHandCount: MaxHandCount
    ): Observable<ScreenName> {
        // Observable.create defers every step below until the caller subscribes.
        return Observable.create { emitter ->
            if (nickname.isEmpty() || nickname.isBlank()) {
                emitter.onError(NicknameIsEmptyException())
            } else {
                validationRepository.checkNicknameValidation(nickname)
                    .subscribe(object : BaseObserver<Boolean, ScreenName>(emitter) {
                        override fun onNext(data: Boolean) {
                            // Only a true validation result goes on to saving; false ends the
                            // stream with NicknameIsInvalidException.
                            if (data) {
                                saveData(nickname, maxHandCount).subscribe(object :
                                    BaseObserver<Void, ScreenName>(emitter) {
                                    override fun onComplete() {
                                        // The next screen is requested only after the save
                                        // completes, so navigation never runs ahead of the stored
                                        // nickname.
                                        getNextScreen(emitter)
                                    }
                                })
                            } else {
                                emitter.onError(NicknameIsInvalidException())
                            }
                        }
                    })
            }
        }
    }

    /**
     * Emits exactly one screen name on the outer emitter and then completes it.
     */
    private fun getNextScreen(emitter: ObservableEmitter<ScreenName>) {
        screenRepository.getNextScreenName(ScreenName.IR_PLAYER_DETAILS).subscribe(object :
            BaseObserver<ScreenName, ScreenName>(emitter) {
            override fun onNext(data: ScreenName) {
                // No further registration screen: push the player data, then go to the game list
                if (data == ScreenName.NONE) {
                    updatePlayer().subscribe(object : BaseObserver<Void, ScreenName>(emitter) {
                        override fun onComplete() {
                            // GAME_LIST takes the place of NONE, so callers of this path never
                            // receive NONE.
                            emitter.onNext(ScreenName.GAME_LIST)
                            emitter.onComplete()
                        }
                    })
                } else {
                    // Any other screen is passed through unchanged, and the player data is not
                    // pushed yet.
                    emitter.onNext(data)
                    emitter.onComplete()
                }
            }
        })
    }

    /**
     * Completes only after the temp player has been saved with the new nickname and hand limit.
     */
    fun saveData(nickname: String, maxHandCount: MaxHandCount): Observable<Void> {
        return Observable.create { emitter ->
            tempRegistrationRepository.getTempPlayer()
                .subscribe(object : BaseObserver<TempPlayer, Void>(emitter) {
                    override fun onNext(data: TempPlayer) {
                        // A temporary player whose id is "-1" is rejected with
                        // TempPlayerDataIsNullException, and nothing is saved.
                        if (!data.id.equals("-1")) {
                            // The emitted object is changed in place and then written back by
                            // saveTempPlayer.
                            data.nickname = nickname
                            data.maxFinishGame = maxHandCount
                            val observable = tempRegistrationRepository.saveTempPlayer(data)
                            observable.subscribe(object : BaseObserver<Void, Void>(emitter) {
                                override fun onComplete() {
                                    // Completion is signalled with no onNext, which fits the
                                    // Observable<Void> return type.
                                    emitter.onComplete()
                                }
                            })

                        } else {
                            emitter.onError(TempPlayerDataIsNullException())
                        }
                    }
                })
        }
    }

    override fun saveAvatar(image: Image): Observable<Void> {
        return Observable.create { emitter ->
            tempRegistrationRepository.getTempPlayer()
                .subscribe(object : BaseObserver<TempPlayer, Void>(emitter) {
                    override fun onNext(data: TempPlayer) {
                        if (!data.id.equals("-1")) {
                            // Keeps the current avatar url and takes only the file path and delete
                            // flag from the argument. For example, an existing url "u" with a new
                            // path "p" and isDelete false gives Image("u", "p", false).
                            data.avatar = Image(data.avatar.url, image.filePath, image.isDelete)
                            val observable = tempRegistrationRepository.saveTempPlayer(data)
                            observable.subscribe(object : BaseObserver<Void, Void>(emitter) {
                                override fun onComplete() {
                                    // The avatar stream completes only after saveTempPlayer
                                    // completes.
                                    emitter.onComplete()
                                }
                            })


                        } else {
                            emitter.onError(TempPlayerDataIsNullException())
                        }
                    }
                })
        }
    }

}

/*
 * Carries out the player-details registration step on a temporarily stored player. Each save
 * method wraps a chain of repository calls in Observable.create, so nothing runs until the caller
 * subscribes, and each new subscription runs the chain again. savePlayerDetailsData rejects a
 * blank nickname, then asks the validation repository, and only on true calls saveData, which
 * reads the temp player, changes it and writes it back. saveAvatar follows the same read, modify
 * and write path. Success is reported only through onComplete after the last save completes; the
 * Void streams emit no items.
 */
package com.brilaro.domain.useCases.registration.playerDetails

import com.brilaro.data.repository.BaseObserver
import com.brilaro.domain.entities.Image
import com.brilaro.domain.entities.MaxHandCount
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.exceptions.NicknameIsEmptyException
import com.brilaro.domain.exceptions.NicknameIsInvalidException
import com.brilaro.domain.exceptions.TempPlayerDataIsNullException
import com.brilaro.domain.repository.ITempRegistrationRepository
import com.brilaro.domain.repository.IValidationRepository

import io.reactivex.Observable

import javax.inject.Inject

class PlayerDetailsUseCase @Inject constructor(
    private val tempRegistrationRepository: ITempRegistrationRepository,
    private val validationRepository: IValidationRepository
) : IPlayerDetailsUseCase {

    /**
     * Passes the repository stream straight through, with no "-1" check, unlike the save methods.
     */
    override fun getTempUser(): Observable<TempPlayer> {
        return tempRegistrationRepository.getTempPlayer()
    }

    override fun savePlayerDetailsData(
        nickname: String,
        maxHandCount: MaxHandCount
    ): Observable<Void> {
        // Every inner observer is built with this outer emitter, so all nested steps report
        // through the one stream the caller subscribed to.
        return Observable.create { emitter ->
            if (nickname.isEmpty() || nickname.isBlank()) {
                // A nickname such as "   " fails here before the validation repository is
                // contacted.
                emitter.onError(NicknameIsEmptyException())
                return@create
            }
            validationRepository.checkNicknameValidation(nickname)
                .subscribe(object : BaseObserver<Boolean, Void>(emitter) {
                    override fun onNext(data: Boolean) {
                        // The nickname is saved only when validation returns true; false ends the
                        // stream with NicknameIsInvalidException instead.
                        if (data) {
                            saveData(nickname, maxHandCount)
                                .subscribe(object : BaseObserver<Void, Void>(emitter) {
                                    override fun onComplete() {
                                        // The outer stream completes only after the nested save
                                        // has completed, so callers can treat completion as the
                                        // data being stored.
                                        emitter.onComplete()
                                    }
                                })
                        } else {
                            emitter.onError(NicknameIsInvalidException())
                        }
                    }
                })
        }
    }

    /**
     * Reads the stored temp player, replaces its nickname and hand limit and writes the whole
     * object back, so other fields keep their stored values.
     */
    fun saveData(nickname: String, maxHandCount: MaxHandCount): Observable<Void> {
        return Observable.create { emitter ->
            tempRegistrationRepository.getTempPlayer().subscribe(object : BaseObserver<TempPlayer, Void>(emitter) {
                override fun onNext(data: TempPlayer) {
                    // An id of "-1" means no temporary player is stored
                    if (data.id == "-1") {
                        emitter.onError(TempPlayerDataIsNullException())
                    } else {
                        data.nickname = nickname
                        data.maxFinishGame = maxHandCount
                        val observable = tempRegistrationRepository.saveTempPlayer(data)
                        observable.subscribe(object : BaseObserver<Void, Void>(emitter) {
                            override fun onComplete() {
                                emitter.onComplete()
                            }
                        })
                    }
                }
            })
        }
    }

    override fun saveAvatar(image: Image): Observable<Void> {
        return Observable.create { emitter ->
            tempRegistrationRepository.getTempPlayer().subscribe(object : BaseObserver<TempPlayer, Void>(emitter) {
                override fun onNext(data: TempPlayer) {
                    // Uses the same "-1" id test as saveData to detect that no temp player is
                    // stored.
                    if (data.id == "-1") {
                        emitter.onError(TempPlayerDataIsNullException())
                    } else {
                        // Builds a new Image that keeps the stored avatar's url but takes filePath
                        // and isDelete from the argument; the rest of the player is written back
                        // unchanged.
                        data.avatar = Image(data.avatar.url, image.filePath, image.isDelete)
                        val observable = tempRegistrationRepository.saveTempPlayer(data)
                        observable.subscribe(object : BaseObserver<Void, Void>(emitter) {
                            override fun onComplete() {
                                emitter.onComplete()
                            }
                        })
                    }
                }
            })
        }
    }
}

/*
 * Implements the player-profile screen's use cases by wrapping repository Observables in new
 * Observables that emit results only after each chained repository call finishes. A staged avatar
 * is kept as a temporary player: saveAvatar writes it, getPlayer overlays its file path on the
 * logged-in player, and savePlayerDetailsData reads it to build the profile to save. A successful
 * profile update deletes that temporary player. Tips and the one-time dialog are looked up by the
 * MY_PLAYER_PROFILE screen name, and tips are aged by comparing the time they were first shown
 * with their expiry period.
 */
package com.brilaro.domain.useCases.profile.playerProfile

import com.brilaro.data.repository.BaseObserver
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.Image
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.entities.player.Player
import com.brilaro.domain.entities.player.PlayerProfile
import com.brilaro.domain.exceptions.NicknameIsEmptyException
import com.brilaro.domain.exceptions.NicknameIsInvalidException
import com.brilaro.domain.exceptions.NoneTipException
import com.brilaro.domain.exceptions.TempPlayerDataIsNullException
import com.brilaro.domain.repository.IDialogRepository
import com.brilaro.domain.repository.IInAppBillingRepository
import com.brilaro.domain.repository.IPlayerRepository
import com.brilaro.domain.repository.ITempRegistrationRepository
import com.brilaro.domain.repository.ITipRepository
import com.brilaro.domain.repository.IValidationRepository
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject

/**
 * Gets each repository by constructor injection and keeps no mutable state of its own.
 */
class MyPlayerProfileUseCase @Inject
constructor(private val validationRepository: IValidationRepository,
            private val tempRegistrationRepository: ITempRegistrationRepository,
            private val playerRepository: IPlayerRepository,
            private val dialogRepository: IDialogRepository,
            private val tipRepository: ITipRepository,
            private val inAppBillingRepository: IInAppBillingRepository) : IMyPlayerProfileUseCase {

    // Looks up the screen's dialog by screen name, not by gameId.
    override fun getDialog(gameId: String): Observable<Dialog> {
        return Observable.create { emitter ->
            dialogRepository
                .getDialog(ScreenName.MY_PLAYER_PROFILE)
                .subscribe(object : BaseObserver<Dialog, Dialog>(emitter) {
                    override fun onNext(data: Dialog) {
                        // The dialog is deleted before it is emitted, so a later call will not get
                        // the same dialog again. The dialog is emitted only if the delete
                        // completes.
                        dialogRepository
                            .deleteDialog(ScreenName.MY_PLAYER_PROFILE)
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

    // First the purchases are restored through billing, then the player is reloaded. Only the
    // reloaded player is emitted.
    override fun restorePayment(purchaseDataList: List<String>, signatureList: List<String>): Observable<Player> {
        return Observable.create { emitter ->
            inAppBillingRepository
                .restorePayment(purchaseDataList, signatureList)
                .subscribe(object : BaseObserver<Void, Player>(emitter) {
                    override fun onComplete() {
                        // Reloads the player only after the restore completes, so the emitted
                        // Player reflects the restored purchases.
                        getPlayer()
                            .subscribe(object : BaseObserver<Player, Player>(emitter) {
                                override fun onNext(data: Player) {
                                    emitter.onNext(data)
                                }

                                override fun onComplete() {
                                    emitter.onComplete()
                                }
                            })
                    }
                })
        }
    }

    // Emits the logged-in player. If an avatar has been staged by saveAvatar, its file path
    // replaces the player's avatar path.
    override fun getPlayer(): Observable<Player> {
        return Observable.create { emitter ->
            playerRepository.getLoginPlayer()
                .subscribe(object : BaseObserver<Player, Player>(emitter) {
                    override fun onNext(loginPlayer: Player) {
                        tempRegistrationRepository.getTempPlayer()
                            .subscribe(object : BaseObserver<TempPlayer, Player>(emitter) {
                                override fun onNext(tmpPlayer: TempPlayer) {
                                    // This changes the loginPlayer object in place. Only the file
                                    // path is copied; the other avatar fields keep the stored
                                    // values.
                                    loginPlayer.playerProfile.avatar.filePath = tmpPlayer.avatar.filePath
                                    emitter.onNext(loginPlayer)
                                    emitter.onComplete()
                                }

                                // With no staged temporary player, the login player is emitted
                                // unchanged. Any other error goes to the BaseObserver handling.
                                override fun onError(error: Throwable) {
                                    if (error is TempPlayerDataIsNullException) {
                                        emitter.onNext(loginPlayer)
                                        emitter.onComplete()
                                    } else {
                                        super.onError(error)
                                    }
                                }
                            })
                    }
                })
        }
    }

    /**
     * Метод для сохранения данных игрока, а именно Никнейм и Аватар
     *
     * @param nickname Никнейм игрока
     */
    override fun savePlayerDetailsData(nickname: String): Observable<Void> {
        return Observable.create { emitter ->

            if (nickname.isEmpty() || nickname.isBlank()) {
                // isBlank also covers the empty string, so a nickname such as "   " is rejected
                // here before any repository call.
                emitter.onError(NicknameIsEmptyException())
            } else {
                // The new profile takes the staged avatar when one exists.
                tempRegistrationRepository.getTempPlayer()
                    .subscribe(object : BaseObserver<TempPlayer, Void>(emitter) {
                        override fun onNext(tempPlayer: TempPlayer) {
                            val playerProfile = PlayerProfile(nickname = nickname, avatar = tempPlayer.avatar)
                            savePlayerDetailsData(playerProfile, emitter)
                        }

                        // With no staged avatar, an empty Image is used, so the avatar's filePath
                        // is whatever Image() gives by default.
                        override fun onError(error: Throwable) {
                            if (error is TempPlayerDataIsNullException) {
                                val playerProfile = PlayerProfile(nickname = nickname, avatar = Image())
                                savePlayerDetailsData(playerProfile, emitter)
                            } else {
                                super.onError(error)
                            }
                        }
                    })
            }
        }
    }

    /**
     * Метод для сохранения данных игрока, а именно Никнейм и Аватар
     *
     * @param playerProfile    Профиль игрока
     */
    fun savePlayerDetailsData(playerProfile: PlayerProfile, emitter: ObservableEmitter<Void>) {
        // Compares the profile built from user input with the stored profile of the logged-in
        // player. It then completes without writing, saves the profile without validation, or
        // validates the new nickname first.
        playerRepository
            .getLoginPlayer()
            .map { it.playerProfile }
            .subscribe(object : BaseObserver<PlayerProfile, Void>(emitter) {
                override fun onNext(curPlayerProfile: PlayerProfile) {
                    // This screen does not edit max hands, so the stored value is sent back as it is.
                    playerProfile.maxHandsCount = curPlayerProfile.maxHandsCount

                    // Если данные не изменились, то всё ок
                    if (curPlayerProfile.nickname == playerProfile.nickname
                            && curPlayerProfile.maxHandsCount == playerProfile.maxHandsCount
                            && playerProfile.avatar.filePath.isEmpty()
                            && !playerProfile.avatar.isDelete) {
                        // Example: stored nickname "Ann", entered "Ann", avatar filePath "" and
                        // isDelete false. No repository write happens and the stream just
                        // completes.
                        emitter.onComplete()
                    } else if (curPlayerProfile.nickname == playerProfile.nickname) {

                        // Если Никнейм не изменился, то сбрасываем его
                        playerProfile.nickname = ""
                        // This path is used when the nickname is the same but the avatar has a
                        // path or is marked for deletion. The profile is saved with an empty
                        // nickname and skips nickname validation.
                        updatePlayerProfile(playerProfile, emitter)
                    } else {

                        // Проверяем Никнейм на валидность
                        validationRepository
                            .checkNicknameValidation(playerProfile.nickname)
                            .subscribe(object : BaseObserver<Boolean, Void>(emitter) {
                                // The profile is written only when the repository reports the
                                // nickname valid. A false result ends the stream with
                                // NicknameIsInvalidException.
                                override fun onNext(isValid: Boolean) {
                                    if (isValid) {
                                        updatePlayerProfile(playerProfile, emitter)
                                    } else {
                                        emitter.onError(NicknameIsInvalidException())
                                    }
                                }
                            })
                    }
                }
            })
    }

    /**
     * Метод для обновления данных игрока
     *
     * @param playerProfile    Профиль игрока
     */
    fun updatePlayerProfile(playerProfile: PlayerProfile, emitter: ObservableEmitter<Void>) {
        // Completion is signalled only after both the profile update and the deletion of the
        // staged temporary player complete.
        playerRepository
            .updatePlayerProfile(playerProfile)
            .subscribe(object : BaseObserver<Void, Void>(emitter) {
                override fun onComplete() {
                    // The staged avatar is removed only after a successful update. If the update
                    // fails, the staged avatar is still available for another try.
                    tempRegistrationRepository
                        .deleteTempPlayer()
                        .subscribe(object : BaseObserver<Void, Void>(emitter) {
                            override fun onComplete() {
                                emitter.onComplete()
                            }
                        })
                }
            })
    }

    override fun saveAvatar(image: Image): Observable<Void> {
        // Stages the avatar as a temporary player with the fixed id "1". getPlayer and
        // savePlayerDetailsData later read it. Nothing is written to the player profile until
        // savePlayerDetailsData runs.
        return Observable.create { emitter ->
            tempRegistrationRepository
                .saveTempPlayer(TempPlayer(id = "1", avatar = image))
                .subscribe(object : BaseObserver<Void, Void>(emitter) {
                    override fun onComplete() {
                        emitter.onComplete()
                    }
                })
        }
    }

    override fun getTip(gameId: String): Observable<Tip> {
        return Observable.create { emitter ->
            tipRepository
                .getTip(ScreenName.MY_PLAYER_PROFILE)
                .subscribe(object : BaseObserver<Tip, Tip>(emitter) {
                    override fun onNext(data: Tip) {
                        when {
                            // A showedDate of -1 marks a tip not yet shown. Example: showedDate
                            // 1000, expiredTime 500, now 1600. Since 600 >= 500, the tip is
                            // deleted and the stream ends in NoneTipException.
                            data.showedDate != -1L && System.currentTimeMillis() - data.showedDate >= data.expiredTime -> deleteTip(emitter)
                            // On the first lookup the current time is stamped as the show date,
                            // which starts the tip's expiry period.
                            data.showedDate == -1L -> updateTip(data, emitter)
                            else -> {
                                // The tip has been shown but has not yet expired, so it is emitted
                                // unchanged.
                                emitter.onNext(data)
                                emitter.onComplete()
                            }
                        }
                    }
                })
        }
    }

    // Emits the screen's tips in one list, leaving out expired ones. The expiry rule is the same
    // as in getTip.
    override fun getTips(gameId: String): Observable<List<Tip>> {
        return Observable.create { emitter ->
            tipRepository.getTips(ScreenName.MY_PLAYER_PROFILE).subscribe(object : BaseObserver<List<Tip>, List<Tip>>(emitter) {
                override fun onNext(data: List<Tip>) {
                    val tips = ArrayList<Tip>()
                    data.forEach { tip ->
                        if (tip.showedDate != -1L && System.currentTimeMillis() - tip.showedDate >= tip.expiredTime) {
                            // Expired tips are deleted by their cameTime, fire-and-forget. Empty
                            // handlers ignore both success and errors, and the filtered list is
                            // emitted without waiting for these deletes.
                            tipRepository.deleteTip(tip.cameTime).subscribe({}, {})
                        } else {
                            tips.add(tip)
                        }
                    }
                    // The list is emitted whether or not anything was filtered out, and an empty
                    // list is possible.
                    emitter.onNext(tips)
                    emitter.onComplete()
                }
            })
        }
    }

    // Returns the reloaded tip list for the tip's gameId. Only tips that have expired are deleted
    // during that reload.
    override fun deleteTip(tip: Tip): Observable<List<Tip>> {
        return getTips(tip.gameId)
    }

    override fun showTip(tip: Tip): Observable<Void> {
        // Sets the show date on the passed Tip object itself before saving it, which starts its
        // expiry period.
        tip.showedDate = System.currentTimeMillis()
        return tipRepository.updateTip(tip)
    }

    /**
     * Метод для удаления подсказки
     */
    private fun deleteTip(emitter: ObservableEmitter<Tip>) {
        // Removes the screen's tip by screen name. It is used by getTip when the tip has expired.
        tipRepository
            .deleteTip(ScreenName.MY_PLAYER_PROFILE)
            .subscribe(object : BaseObserver<Void, Tip>(emitter) {
                override fun onComplete() {
                    // After the delete, the stream ends with NoneTipException instead of a value,
                    // so subscribers learn that no tip is to be shown.
                    emitter.onError(NoneTipException())
                }
            })
    }

    /**
     * Метод для обновления даты для отображения подсказки
     *
     * @param tip     подсказка
     * @param emitter эмиттер
     */
    fun updateTip(tip: Tip, emitter: ObservableEmitter<Tip>) {
        // Changes the passed tip, and the same updated object is emitted once the save completes.
        tip.showedDate = System.currentTimeMillis()
        tipRepository
            .updateTip(tip)
            .subscribe(object : BaseObserver<Void, Tip>(emitter) {
                override fun onComplete() {
                    emitter.onNext(tip)
                    emitter.onComplete()
                }
            })
    }

    /**
     * Метод для удаления подсказки
     */
    override fun deleteTip(gameId: String): Observable<Void> {
        // Deletes by the MY_PLAYER_PROFILE screen name. The gameId argument does not choose what
        // is deleted.
        return tipRepository.deleteTip(ScreenName.MY_PLAYER_PROFILE)
    }
}

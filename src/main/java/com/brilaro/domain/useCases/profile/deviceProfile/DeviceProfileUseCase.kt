/*
 * Domain logic behind the device profile screen: it reads the logged-in player, saves a changed
 * maximum hand count, saves notification settings and rebuilds the notification channels, and
 * serves tips and a dialog for ScreenName.DEVICE_PROFILE. Most operations wrap a repository
 * Observable in Observable.create and subscribe a BaseObserver built on the outer emitter. The
 * result is therefore emitted only from the inner callback, after the repository step finishes.
 * Tips carry a shown timestamp, where -1 means never shown, and an expiry span. On read, expired
 * tips are deleted and unshown ones are stamped as shown.
 */
package com.brilaro.domain.useCases.profile.deviceProfile

import android.app.NotificationManager

import com.brilaro.data.repository.BaseObserver
import com.brilaro.device.notification.services.MyFirebaseMessagingService
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.MaxHandCount
import com.brilaro.domain.entities.NotificationSettings
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.entities.player.Player
import com.brilaro.domain.exceptions.NoneTipException
import com.brilaro.domain.repository.IDialogRepository
import com.brilaro.domain.repository.INotificationRepository
import com.brilaro.domain.repository.IPlayerRepository
import com.brilaro.domain.repository.ITipRepository

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import javax.inject.Inject

class DeviceProfileUseCase @Inject constructor(private val playerRepository: IPlayerRepository,
                                               private val notificationRepository: INotificationRepository,
                                               private val dialogRepository: IDialogRepository,
                                               private val manager: NotificationManager,
                                               private val tipRepository: ITipRepository
)
    : IDeviceProfileUseCase {

    /**
     * Emits false without writing when the stored count already equals the requested one.
     * Otherwise it writes the new count into the player's profile and emits true once the update
     * completes.
     */
    override fun saveMaxFinishedHand(maxHandCount: MaxHandCount): Observable<Boolean> {
        return Observable.create { emitter ->
            playerRepository.getLoginPlayer().subscribe(object : BaseObserver<Player, Boolean>(emitter) {
                override fun onNext(data: Player) {
                    if (maxHandCount == data.playerProfile.maxHandsCount) {
                        emitter.onNext(false)
                        emitter.onComplete()
                    } else {
                        // The loaded profile object is modified in place and then passed whole to
                        // updatePlayerProfile.
                        data.playerProfile.maxHandsCount = maxHandCount
                        playerRepository.updatePlayerProfile(data.playerProfile).subscribe(object : BaseObserver<Void, Boolean>(emitter) {
                            override fun onComplete() {
                                emitter.onNext(true)
                                emitter.onComplete()
                            }
                        })
                    }
                }
            })
        }

    }

    override fun getPlayerData(): Observable<Player> {
        return playerRepository.getLoginPlayer()
    }

    override fun getNotificationSettings(): Observable<NotificationSettings> {
        return notificationRepository.getNotificationSettings()
    }

    override fun saveNotificationSettings(settings: NotificationSettings): Observable<Void> {
        return Observable.create { emitter ->
            notificationRepository.saveNotificationSettings(settings).subscribe(object : BaseObserver<Void, Void>(emitter){
                override fun onComplete() {
                    // Channels are rebuilt only after the settings have been stored, and only then
                    // does the returned Observable complete; it never emits an item.
                    MyFirebaseMessagingService.createChannels(settings, manager)
                    emitter.onComplete()
                }
            })
        }
    }

    override fun getTip(gameId: String): Observable<Tip> {
        return Observable.create { emitter ->
            tipRepository.getTip(ScreenName.DEVICE_PROFILE).subscribe(object : BaseObserver<Tip, Tip>(emitter) {
                override fun onNext(data: Tip) {
                    // expired tips are deleted, never-shown tips are marked as shown now
                    when {
                        // Example: showedDate 1000, expiredTime 500 and current time 1600 give 600
                        // >= 500, so the screen's tip is deleted and the caller gets a
                        // NoneTipException instead of a tip.
                        data.showedDate != -1L && System.currentTimeMillis() - data.showedDate >= data.expiredTime -> deleteTip(emitter)
                        // The first read sets showedDate to now, so later reads fall through to
                        // the plain emit until the tip expires.
                        data.showedDate == -1L -> updateTip(data, emitter)
                        else -> {
                            emitter.onNext(data)
                            emitter.onComplete()
                        }
                    }
                }
            })
        }
    }

    /**
     * Filters the screen's tips with the same expiry rule as getTip. Each expired tip gets its own
     * delete by its cameTime, and the emitted list leaves it out without waiting for those
     * deletes.
     */
    override fun getTips(gameId: String): Observable<List<Tip>> {
        return Observable.create { emitter ->
            tipRepository.getTips(ScreenName.DEVICE_PROFILE).subscribe(object : BaseObserver<List<Tip>, List<Tip>>(emitter) {
                override fun onNext(data: List<Tip>) {
                    val tips = mutableListOf<Tip>()
                    for (tip in data) {
                        if (tip.showedDate != -1L && System.currentTimeMillis() - tip.showedDate >= tip.expiredTime) tipRepository.deleteTip(tip.cameTime).subscribe({}, {})
                        else  tips.add(tip)
                    }
                    emitter.onNext(tips)
                    emitter.onComplete()
                }
            })
        }
    }

    /**
     * Returns the freshly filtered list for the tip's gameId; removal happens only for tips
     * already expired.
     */
    override fun deleteTip(tip: Tip): Observable<List<Tip>> {
        return getTips(tip.gameId)
    }

    /**
     * Sets showedDate on the caller's own tip object before persisting it.
     */
    override fun showTip(tip: Tip): Observable<Void> {
        tip.showedDate = System.currentTimeMillis()
        return tipRepository.updateTip(tip)
    }

    /**
     * Removal is keyed on the device profile screen rather than on the gameId argument.
     */
    override fun deleteTip(gameId: String): Observable<Void> {
        return tipRepository.deleteTip(ScreenName.DEVICE_PROFILE)
    }

    /**
     * Ends the tip stream with NoneTipException once the delete completes, so callers treat an
     * expired tip as no tip at all.
     */
    private fun deleteTip(emitter: ObservableEmitter<Tip>) {
        tipRepository.deleteTip(ScreenName.DEVICE_PROFILE).subscribe(object : BaseObserver<Void, Tip>(emitter){
            override fun onComplete() {
                emitter.onError(NoneTipException())
            }
        })
    }

    /**
     * Stamps and persists before emitting, so the emitted tip already carries its shown time.
     */
    private fun updateTip(tip: Tip, emitter: ObservableEmitter<Tip>) {
        tip.showedDate = System.currentTimeMillis()
        tipRepository.updateTip(tip).subscribe(object : BaseObserver<Void, Tip>(emitter){
            override fun onComplete() {
                emitter.onNext(tip)
                emitter.onComplete()
            }
        })
    }

    /**
     * A dialog is handed out once: it is deleted from the repository before it is emitted, and
     * nothing is emitted until that delete completes.
     */
    override fun getDialog(gameId: String): Observable<Dialog> {
        return Observable.create { emitter ->
            dialogRepository.getDialog(ScreenName.DEVICE_PROFILE).subscribe(object : BaseObserver<Dialog, Dialog>(emitter){
                override fun onNext(data: Dialog) {
                    dialogRepository.deleteDialog(ScreenName.DEVICE_PROFILE).subscribe(object : BaseObserver<Void, Dialog>(emitter){
                        override fun onComplete() {
                            emitter.onNext(data)
                            emitter.onComplete()
                        }
                    })
                    }
            })
        }
    }

}

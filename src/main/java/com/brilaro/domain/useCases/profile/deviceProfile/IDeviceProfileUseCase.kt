/*
 * Contract for the device profile screen's use case, adding player, notification-settings and
 * max-hand-count operations to the tip and dialog operations inherited from ITip and IDialog.
 */
package com.brilaro.domain.useCases.profile.deviceProfile

import com.brilaro.domain.entities.MaxHandCount
import com.brilaro.domain.entities.NotificationSettings
import com.brilaro.domain.entities.player.Player
import com.brilaro.domain.useCases.IDialog
import com.brilaro.domain.useCases.ITip

import io.reactivex.Observable

interface IDeviceProfileUseCase : ITip, IDialog {
    fun getPlayerData(): Observable<Player>
    fun getNotificationSettings(): Observable<NotificationSettings>
    fun saveNotificationSettings(settings: NotificationSettings): Observable<Void>
    /**
     * Emits true only when the stored count actually changed.
     */
    fun saveMaxFinishedHand(maxHandCount: MaxHandCount): Observable<Boolean>
}

/*
 * Exposes the user's notification settings as Observables by handing both reads and writes to
 * PreferencesClient, with no mapping or caching in between.
 */
package com.brilaro.data.repository

import com.brilaro.data.local.preferences.PreferencesClient
import com.brilaro.domain.entities.NotificationSettings
import com.brilaro.domain.repository.INotificationRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Pass-through only. Notification settings are kept in preferences, not in the database.
 */
class NotificationRepository @Inject constructor(
    private val preferencesClient: PreferencesClient
) : INotificationRepository {

    override fun getNotificationSettings(): Observable<NotificationSettings> =
        preferencesClient.getNotificationSettings()

    /**
     * The result is an Observable<Void>, so callers learn only whether the save completed or
     * failed.
     */
    override fun saveNotificationSettings(notificationSettings: NotificationSettings): Observable<Void> =
        preferencesClient.saveNotificationSettings(notificationSettings)
}

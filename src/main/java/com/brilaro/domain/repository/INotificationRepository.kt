package com.brilaro.domain.repository

import com.brilaro.domain.entities.NotificationSettings

import io.reactivex.Observable

/**
 * saveNotificationSettings yields Observable<Void>; under RxJava 2 it can complete or fail but
 * never emit.
 */
interface INotificationRepository {

    /**
     * get notification settings
     */
    fun getNotificationSettings(): Observable<NotificationSettings>

    /**
     * save notification settings
     * @param notificationSettings - notification settings
     */
    fun saveNotificationSettings(notificationSettings: NotificationSettings): Observable<Void>
}

package com.brilaro.domain.entities

/*
    uriSound is the uri of the notification sound;
    by default it is the system notification sound
 */
data class NotificationSettings(
    val uriSound: String = "content://settings/system/notification_sound",
    val isSoundOn: Boolean = false,
    val isVibrationOn: Boolean = true
)

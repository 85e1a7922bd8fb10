/*
 * Records a player's registered device and its platform.
 */
package com.brilaro.domain.entities

/**
 * Ids default to "-1" and platform to ANDROID when not supplied.
 */
data class Device(
    val id: String = "-1",
    val playerId: String = "-1",
    val registrationDate: String = "",
    val platform: PlatformDomain = PlatformDomain.ANDROID,
    val description: String = "",
    val registrationId: String = "-1"
)

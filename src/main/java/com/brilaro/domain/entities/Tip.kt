/*
 * Tip data tied to a game and screen; only showedDate is mutable, defaulting to -1.
 */
package com.brilaro.domain.entities

data class Tip(
    val message: String = "",
    val gameId: String = "",
    val screenName: ScreenName = ScreenName.NONE,
    val expiredTime: Long = 0L,
    var showedDate: Long = -1,
    val cameTime: String = ""
)

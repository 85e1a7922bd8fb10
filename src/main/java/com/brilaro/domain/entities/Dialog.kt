/*
 * Carries a dialog's text, target screen and timing values.
 */
package com.brilaro.domain.entities

/**
 * showedDate is the only var, so it can be set after construction.
 */
data class Dialog(
    val message: String = "",
    val title: String = "",
    val gameId: String = "",
    val screenName: ScreenName = ScreenName.NONE,
    val expiredTime: Long = 0,
    var showedDate: Long = -1
)

/*
 * Start, end, invitation and modification dates of one game, kept as plain strings.
 */
package com.brilaro.domain.entities.hand

data class DateInfo(
    val gameId : String = "-1",
    val startDate: String = "",
    val endDate: String = "",
    val invitationDate: String = "",
    val modificationDate: String = ""
)

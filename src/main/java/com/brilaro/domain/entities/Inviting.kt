/*
 * Invitation record; ids default to "-1", other text fields to empty.
 */
package com.brilaro.domain.entities

data class Inviting(
    val id: String = "-1",
    val email: String = "",
    val gameId: String = "-1",
    val status: String = "",
    val invitingNickname: String = ""
)

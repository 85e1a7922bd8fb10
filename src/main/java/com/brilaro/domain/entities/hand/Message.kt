/*
 * Message record whose ids default to "-1" and text fields to empty.
 */
package com.brilaro.domain.entities.hand

data class Message(
    val messageId: String = "-1",
    val gameId: String = "-1",
    val authorId: String = "-1",
    val text: String = "",
    val date: String = ""
)

package com.brilaro.data.remote.retrofit.model.request

/**
 * {
 *  "game": "ID",
 *  "player": "ID" (optional)
 *  "text": "Message"
 * }
 */

data class MessageRequest(
    val game: String = "",
    val player: String? = null,
    val text: String = ""
)

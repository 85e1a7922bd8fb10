/*
 * Chat state for one game, pairing its message list and counts with the player, the partner and a
 * read flag.
 */
package com.brilaro.domain.entities.hand

import com.brilaro.domain.entities.player.Player

/**
 * Ids default to "-1" and counts to zero; messages, players and the read flag are var, so callers
 * can swap them in place.
 */
data class ChatInfo(
    val gameId : String = "-1",
    var messages : List<Message> = listOf(),
    val lastMessagePlayerId : String = "-1",
    val messagesCount : Int = 0,
    var player : Player = Player(),
    var partner : Player = Player(),
    val unreadMessagesCount : Int = 0,
    var isChatRead : Boolean = false,
)

/*
 * Pairs a game's two players with the messages exchanged in it.
 */
package com.brilaro.domain.entities

import com.brilaro.domain.entities.hand.Message
import com.brilaro.domain.entities.player.Player

/**
 * As a data class, equality compares all four fields, including the message list.
 */
data class Chat(
    val gameId: String = "-1",
    val player: Player = Player(),
    val partner: Player = Player(),
    val messages: List<Message> = listOf()
)

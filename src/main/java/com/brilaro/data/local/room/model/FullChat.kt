/*
 * Joins a ChatInfoTable row with every MessageTable whose chatId equals its id; a chat without
 * messages gets an empty list.
 */
package com.brilaro.data.local.room.model

import androidx.room.Embedded
import androidx.room.Relation
import com.brilaro.data.local.room.table.game.ChatInfoTable
import com.brilaro.data.local.room.table.game.MessageTable

data class FullChat(
    @Embedded var chat: ChatInfoTable = ChatInfoTable(),
    @Relation(
        parentColumn = "id",
        entityColumn = "chatId"
    )
    var messages: List<MessageTable> = emptyList()
)

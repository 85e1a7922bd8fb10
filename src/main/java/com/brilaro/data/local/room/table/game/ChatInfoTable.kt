/*
 * Room entity keeping one row of chat state per game, keyed by game_id: the last sender's player
 * id, the total and unread message counts, and a read flag.
 */
package com.brilaro.data.local.room.table.game

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With game_id as the primary key, each game has at most one chat summary row.
 */
@Entity(tableName = ChatInfoTable.tableName)
data class ChatInfoTable(
    @PrimaryKey
    @ColumnInfo(name = columnGameId) var game_id: String = "-1",
    @ColumnInfo(name = columnLastMessagePlayerId) var last_message_player_id: String = "-1",
    @ColumnInfo(name = columnMessageCount) var message_count: Int = 0,
    @ColumnInfo(name = columnUnreadMessageCount) var unread_messages_count: Int = 0,
    @ColumnInfo(name = columnIsChatRead) var chat_read: Boolean = false
) {

    companion object {
        const val tableName = "chat_info"
        const val columnGameId = "game_id"
        const val columnLastMessagePlayerId = "last_message_player_id"
        const val columnMessageCount = "message_count"
        const val columnUnreadMessageCount = "unread_messages_count"
        const val columnIsChatRead = "chat_read"
    }

}

/*
 * Room entity for one row of the "message" table, tying a text and a date string to a game and an
 * author by string ids; the companion constants give the annotations their table and column names.
 */
package com.brilaro.data.local.room.table.game

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = MessageTable.tableName)
data class MessageTable(
    @PrimaryKey @ColumnInfo(name = columnMessageId, index = true)
    var message_id: String = "-1",
    @ColumnInfo(name = columnGameId, index = true)
    var game_id: String = "-1",
    @ColumnInfo(name = columnAuthorId, index = true)
    var author_id: String = "-1",
    @ColumnInfo(name = columnText, index = true)
    var text: String = "",
    @ColumnInfo(name = columnDate, index = true)
    var date: String = ""
) {
    /**
     * These are compile-time constants, so they can be used as annotation arguments.
     */
    companion object {
        const val tableName = "message"
        const val columnMessageId = "message_id"
        const val columnGameId = "game_id"
        const val columnAuthorId = "author_id"
        const val columnText = "text"
        const val columnDate = "date"
    }
}

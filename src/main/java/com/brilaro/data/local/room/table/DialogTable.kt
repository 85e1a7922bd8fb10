/*
 * Room entity for the "dialog" table, holding a message per screen with its game id, title and
 * creation and expiry timestamps.
 */
package com.brilaro.data.local.room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * screenId is the primary key, so the table keeps at most one dialog per screen.
 */
@Entity(tableName = DialogTable.tableName)
data class DialogTable(
    @PrimaryKey
    @ColumnInfo(name = DialogTable.columnScreenId) var screenId: Int = -1,
    @ColumnInfo(name = DialogTable.columnMessage) var message: String = "",
    @ColumnInfo(name = DialogTable.columnGameId) var  gameId: String = "-1",
    @ColumnInfo(name = DialogTable.columnCreateDate) var  createDate: Long = -1,
    @ColumnInfo(name = DialogTable.columnExpiredDate) var  expiredDate: Long = 0,
    @ColumnInfo(name = "title") var  title: String = "",
    ){
    /**
     * The "title" column name is written inline rather than kept here with the other column
     * constants.
     */
    companion object {
        // Table Name
        const val tableName = "dialog"

        // Table Column
        const val columnScreenId = "screenId"
        const val columnMessage = "message"
        const val columnGameId = "gameId"
        const val columnCreateDate = "createDate"
        const val columnExpiredDate = "expiredDate"
    }
}

/*
 * Room entity for the "token" table, storing one token string per id.
 */
package com.brilaro.data.local.room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The primary key is the id column, so each id maps to one row.
 */
@Entity(tableName = TokenTable.tableName)
data class TokenTable(
    @PrimaryKey
    @ColumnInfo(name = columnId)
    var id: String = "-1",
    @ColumnInfo(name = columnToken) var token: String = "",
) {
    companion object {
        const val tableName = "token"
        // Table Column
        const val columnId = "id"
        const val columnToken = "token"
    }
}

/*
 * Room entity mapping one row of the continent table: a string primary key and a name.
 */
package com.brilaro.data.local.room.table.country

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = ContinentTable.tableName)
data class ContinentTable(
    @PrimaryKey
    @ColumnInfo(name = columnId) var id: String = "-1",
    @ColumnInfo(name = columnName) var name: String = ""
) {

    /**
     * Column names are compile-time constants, so the annotations above can reference them.
     */
    companion object {
        const val tableName = "continent"
        const val columnId = "id"
        const val columnName = "name"
    }
}

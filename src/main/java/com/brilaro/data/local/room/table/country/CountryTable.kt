/*
 * Room entity for one country row, linking it to a continent by storing that continent's id as a
 * plain string column.
 */
package com.brilaro.data.local.room.table.country

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = CountryTable.tableName)
data class CountryTable(
    @PrimaryKey
    @ColumnInfo(name = columnId) var id: String = "-1",
    @ColumnInfo(name = columnName) var name: String = "",
    @ColumnInfo(name = columnContinentId) var continentId: String = "-1"
) {

    /**
     * Shared table and column names, used by the entity annotations in this class.
     */
    companion object {
        const val tableName = "country"
        const val columnId = "id"
        const val columnName = "name"
        const val columnContinentId = "continentId"
    }
}

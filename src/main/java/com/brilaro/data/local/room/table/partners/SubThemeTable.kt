/*
 * Room entity for sub-themes, each keyed by its own id and tied to a parent theme through
 * theme_id.
 */
package com.brilaro.data.local.room.table.partners

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The theme_id index speeds lookups of sub-themes by theme. No foreign key is declared, so Room
 * does not check that a matching theme row exists.
 */
@Entity(tableName = SubThemeTable.tableName,
        indices = [
                    Index(value = [SubThemeTable.columnThemeId])
                  ]
)
data class SubThemeTable (
    @PrimaryKey var id: String = "-1",
    @ColumnInfo(name=SubThemeTable.columnThemeId) var theme_id: String = "-1",
    @ColumnInfo(name=SubThemeTable.columnOrderNumber) var order_number: Long = 0,
    @ColumnInfo(name=SubThemeTable.columnName) var name: String = ""
) {
    companion object {
        const val tableName = "sub_theme"
        const val columnId = "id"
        const val columnThemeId = "theme_id"
        const val columnOrderNumber = "order_number"
        const val columnName = "name"
    }
}

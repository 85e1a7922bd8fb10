/*
 * Room entity for user packages, keyed by an integer type. Permission link rows use this type as
 * their package_id, and deleting a package cascades to those rows.
 */
package com.brilaro.data.local.room.table.packages

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = PackageTable.tableName
)
data class PackageTable(
    @PrimaryKey
    @ColumnInfo(name = columnType)
    var type: Int = -1,
    @ColumnInfo(name = columnName)
    var name: String = ""
) {
    companion object {
        const val tableName = "user_package"
        const val columnType = "type"
        const val columnName = "name"
    }
}

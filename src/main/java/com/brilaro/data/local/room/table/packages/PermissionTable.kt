/*
 * Room entity for permissions, keyed by an integer id with a name. Package permission link rows
 * reference this id and are deleted together with the permission.
 */
package com.brilaro.data.local.room.table.packages

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = PermissionTable.tableName
)
data class PermissionTable(
    @PrimaryKey
    @ColumnInfo(name = columnId)
    var id: Int = -1,
    @ColumnInfo(name = columnName)
    var name: String = ""
) {
    companion object {
        const val tableName = "permission"

        const val columnId = "id"
        const val columnName = "name"
    }


}

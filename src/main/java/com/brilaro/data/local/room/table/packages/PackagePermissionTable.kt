/*
 * Room join table that links packages to permissions. Each row pairs one package type with one
 * permission id, and the composite primary key allows each pair only once.
 */
package com.brilaro.data.local.room.table.packages

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * package_id points at the package's type column rather than at a separate id. Deleting either the
 * package or the permission deletes its link rows, so no pair is left pointing at a missing row.
 */
@Entity(
    tableName = PackagePermissionTable.tableName,
    primaryKeys = [PackagePermissionTable.columnPackageId, PackagePermissionTable.columnPermissionId],
    foreignKeys = [
        ForeignKey(
            entity = PackageTable::class,
            parentColumns = arrayOf("type"),
            childColumns = arrayOf(PackagePermissionTable.columnPackageId),
            onUpdate = ForeignKey.NO_ACTION,
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = PermissionTable::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf(PackagePermissionTable.columnPermissionId),
            onUpdate = ForeignKey.NO_ACTION,
            onDelete = ForeignKey.CASCADE
        )
    ]
)
class PackagePermissionTable(
    @ColumnInfo(name = columnPackageId)
    var package_id: Int = -1,
    @ColumnInfo(name = columnPermissionId)
    var permission_id: Int = -1
) {
    companion object {
        const val tableName = "package_permission"

        const val columnPackageId = "package_id"
        const val columnPermissionId = "permission_id"
    }

}

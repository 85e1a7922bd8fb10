package com.brilaro.data.local.room.model

import androidx.room.Embedded
import androidx.room.Relation
import com.brilaro.data.local.room.table.packages.PackagePermissionTable
import com.brilaro.data.local.room.table.packages.PackageTable

/**
 * Package Permission Modeli
 * Paket ile İzin ilişkilendirilmesi
 */
class PackagePermission(
    @Embedded var packageTable: PackageTable = PackageTable(),
    @Relation(parentColumn = "id", entityColumn = "packageId",entity = PackagePermissionTable::class)
    var permissions: List<PackagePermissionTable> = listOf()
)

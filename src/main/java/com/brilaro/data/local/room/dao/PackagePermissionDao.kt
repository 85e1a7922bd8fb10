/*
 * Writes PackagePermissionTable rows and reads them back as PackagePermission objects, either all
 * of them or only those for one packageId.
 */
package com.brilaro.data.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brilaro.data.local.room.model.PackagePermission
import com.brilaro.data.local.room.table.packages.PackagePermissionTable

@Dao
interface PackagePermissionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun savePackagePermissions(list: List<PackagePermissionTable>)

    @Query("select * from packagepermission")
    fun getAllPackagePermission(): List<PackagePermission>

    /**
     * Returns an empty list when no row has the given packageId, and no ordering is applied.
     */
    @Query("select * from packagepermission where packageId= :packageId")
    fun getAllPackagePermissionForm(packageId: Int): List<PackagePermission>
}

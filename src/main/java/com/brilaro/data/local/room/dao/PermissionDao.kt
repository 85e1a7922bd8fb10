/*
 * Holds the permission list in permissiontable with three operations: a bulk save that replaces
 * rows on a key clash, a full delete, and a read of every row.
 */
package com.brilaro.data.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brilaro.data.local.room.table.packages.PermissionTable

@Dao
interface PermissionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveListPermission(list: List<PermissionTable>)

    @Query("delete from permissiontable")
    fun deleteAllPermission()

    @Query("select * from permissiontable")
    fun getAllPermission(): List<PermissionTable>
}

/*
 * Manages the package table: saveListPacakge inserts a list and replaces rows whose key clashes,
 * deleteAllPackage empties the table, and getAllPackage returns every row.
 */
package com.brilaro.data.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brilaro.data.local.room.table.packages.PackageTable

@Dao
interface PackageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveListPacakge(list: List<PackageTable>)

    @Query("delete from package")
    fun deleteAllPackage()

    @Query("select * from package")
    fun getAllPackage(): List<PackageTable>


}

/*
 * Writes and clears the continent table. Saving a list replaces any row whose key already exists
 * instead of failing.
 */
package com.brilaro.data.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brilaro.data.local.room.table.country.ContinentTable

@Dao
interface ContinentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveListContinent(list: List<ContinentTable>)

    @Query("delete from continent")
    fun deleteAllContinent()

}

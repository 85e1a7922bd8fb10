/*
 * Stores drill theme rows and reads those that belong to one challengeId. deleteAll clears the
 * table for every challenge, not just one.
 */
package com.brilaro.data.local.room.dao.challenge

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brilaro.data.local.room.table.challenge.DrillThemeTable

@Dao
interface ChallengeDrillDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveList(list: List<DrillThemeTable>)

    @Query("select * from drillthemetable where challengeId= :challengeId")
    fun getDrillWith(challengeId: String): List<DrillThemeTable>

    @Query("delete from drillthemetable")
    fun deleteAll()

}

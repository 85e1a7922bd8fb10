/*
 * Stores partnership theme rows tied to challenges, reads the rows for one challengeId, and clears
 * the whole table. Saving replaces rows whose key already exists.
 */
package com.brilaro.data.local.room.dao.challenge

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brilaro.data.local.room.table.challenge.PartnershipThemesTable

@Dao
interface ChallengePartnershipThemeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveList(list: List<PartnershipThemesTable>)

    @Query("select * from partnershipthemestable where challengeId= :challengeId")
    fun getThemesWith(challengeId: String): List<PartnershipThemesTable>

    @Query("delete from partnershipthemestable")
    fun deleteAll()

}

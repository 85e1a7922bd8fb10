/*
 * Caches challenges in challengetable. Besides full reads and lookups by id, it lets callers find
 * rows flagged isChanged = 1.
 */
package com.brilaro.data.local.room.dao.challenge

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.brilaro.data.local.room.table.challenge.ChallengeTable

@Dao
interface ChallengeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveList(list: List<ChallengeTable>)

    @Query("select * from challengetable")
    fun getAll(): List<ChallengeTable>

    /**
     * Returns a list even for a single id, and the list is empty when no challenge matches.
     */
    @Query("select * from challengetable where id= :id")
    fun getChallengeBy(id: String): List<ChallengeTable>

    @Query("select * from challengetable where isChanged= 1")
    fun getListChangedItems(): List<ChallengeTable>

    @Query("delete from challengetable")
    fun deleteAll()

    /**
     * Returns the number of rows updated, matched by primary key; 0 means no stored challenge had
     * that key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(challenge: ChallengeTable): Int
}

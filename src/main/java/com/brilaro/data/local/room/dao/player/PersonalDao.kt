/*
 * Reads every row of personal, writes and updates rows, and deletes them per userId or all at
 * once.
 */
package com.brilaro.data.local.room.dao.player

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.brilaro.data.local.room.table.player.PersonalTable

@Dao
interface PersonalDao  {
    /**
     * Has no WHERE or ORDER BY, so it returns every user's rows in unspecified order, or an empty
     * list.
     */
    @Query("SELECT * FROM personal")
    fun getAllPersonal() : List<PersonalTable>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun savePersonal(data: PersonalTable)


    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updatePersonal(data: PersonalTable)

    @Query("DELETE FROM personal WHERE userId = :playerId")
    fun deletePersonal(playerId: String)

    @Query("DELETE FROM personal")
    fun deleteAllPersonal()
}

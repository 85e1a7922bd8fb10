/*
 * Saves single inviting rows and replaces any row with the same key. It also reads or clears the
 * whole InvitingTable, and reads return an empty list when nothing is stored.
 */
package com.brilaro.data.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brilaro.data.local.room.table.player.InvitingTable

@Dao
interface InvitingDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveInviting(data: InvitingTable)

    @Query("delete from InvitingTable")
    fun deleteAllInviting()

    @Query("select * from InvitingTable")
    fun getInvitingList(): List<InvitingTable>
}

/*
 * Writes and removes player_bridge_profile rows. Inserts overwrite conflicts, updates change only
 * rows whose key already exists, and deletes target one userId or the whole table.
 */
package com.brilaro.data.local.room.dao.player

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.brilaro.data.local.room.table.player.BridgeProfileTable

@Dao
interface BridgeProfileDao  {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveBridgeProfile(data: BridgeProfileTable)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateBridgeProfile(data: BridgeProfileTable)

    /**
     * Deleting a userId with no rows changes nothing and raises no error.
     */
    @Query("DELETE FROM player_bridge_profile WHERE userId = :playerId")
    fun deleteBridgeProfile(playerId: String)

    @Query("DELETE FROM player_bridge_profile")
    fun deleteAllBridgeProfile()
}

/*
 * Stores player_profile rows. Inserts overwrite on conflict and updates touch only existing rows.
 * Rows can be read all together, or deleted per userId or in full.
 */
package com.brilaro.data.local.room.dao.player

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.brilaro.data.local.room.table.player.PlayerProfileTable

@Dao
interface PlayerProfileDao {
    @Query("SELECT * FROM player_profile")
    fun getAllPlayersProfile(): List<PlayerProfileTable>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun savePlayerProfile(player: PlayerProfileTable)


    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updatePlayerProfile(player: PlayerProfileTable)


    /**
     * Filters on userId, so every profile row carrying that userId is removed.
     */
    @Query("Delete from player_profile where userId= :playerId")
    fun deletePlayersProfile(playerId: String)


    @Query("Delete from player_profile")
    fun deleteAllPlayersProfile()

}

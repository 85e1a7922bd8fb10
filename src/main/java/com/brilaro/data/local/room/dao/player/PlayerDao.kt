/*
 * Manages the player table, where the is_this_logged_in_player column separates the logged-in
 * player (1) from other stored players (0). Reads and deletes select by id, by that flag, or
 * across the whole table.
 */
package com.brilaro.data.local.room.dao.player

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.brilaro.data.local.room.table.player.PlayerTable

@Dao
interface PlayerDao {

    @Query("SELECT * FROM player")
    fun getAllPlayers(): List<PlayerTable>

    @Query("SELECT * FROM player where is_this_logged_in_player = 1")
    fun getAllLoginPlayers(): List<PlayerTable>


    @Query("SELECT * FROM player where id =:id")
    fun getPlayer(id: String): List<PlayerTable>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun savePlayer(player: PlayerTable)


    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updatePlayer(player: PlayerTable)

    @Query("Delete from player where id= :id")
    fun deletePlayers(id: String)

    /**
     * Rows whose flag is neither 0 nor 1, including NULL, match neither flag delete and are
     * removed only by deleteAllPlayers.
     */
    @Query("Delete from player where is_this_logged_in_player = 0")
    fun deleteAllPlayersWithoutLoginPlayer()

    @Query("Delete from player where is_this_logged_in_player = 1")
    fun deleteLoginPlayer()

    @Query("Delete from player")
    fun deleteAllPlayers()

}

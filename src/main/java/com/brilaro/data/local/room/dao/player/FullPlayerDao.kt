/*
 * Loads FullPlayer results from the player table, either by id or by the logged-in flag.
 */
package com.brilaro.data.local.room.dao.player

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.brilaro.data.local.room.model.FullPlayer

@Dao
interface FullPlayerDao {
    @Transaction
    @Query("SELECT * FROM player where id =:id")
    fun getPlayer(id: String): List<FullPlayer>

    @Transaction
    @Query("SELECT * FROM player where is_this_logged_in_player = 1")
    fun getAllLoginFullPlayer(): List<FullPlayer>

    @Transaction
    @Query("SELECT * FROM player where is_this_logged_in_player = 0")
    fun getAllFullPlayer(): List<FullPlayer>

}

/*
 * Stores GameTable rows and reads them by status or by local id. saveGame replaces an existing row
 * with the same key, while updateGame changes only rows already present.
 */
package com.brilaro.data.local.room.dao.game

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.brilaro.data.local.room.table.game.GameTable

@Dao
interface GameDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveGame(data: GameTable)

    @Query("select * from GameTable where statusId= :statusId")
    fun getAllGameWithStatusId(statusId: Int): List<GameTable>

    /**
     * The gameId parameter is compared with the gameLocalId column, not the gameId column, and
     * deleteGame below does the same.
     */
    @Query("select * from GameTable where gameLocalId= :gameId")
    fun getGame(gameId: String): List<GameTable>

    @Query("delete from GameTable where gameLocalId= :gameId")
    fun deleteGame(gameId: String)

    @Query("delete from GameTable")
    fun deleteAllGame()

    /**
     * Returns the gameId column of every row, not gameLocalId.
     */
    @Query("select gameId from GameTable")
    fun getAllGamesId(): List<String>

    @Update
    fun updateGame(game: GameTable)
}

/*
 * Stores dialog rows tied to a screen and optionally to a game. The per-screen and per-game reads
 * return only rows with isShown = 0, so a dialog drops out of them once it is saved or updated
 * with isShown set to another value. Inserts replace rows with the same key, while updateDialog
 * changes only an existing row matched by primary key.
 */
package com.brilaro.data.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.brilaro.data.local.room.table.DialogTable
import com.brilaro.domain.entities.ScreenName

@Dao
interface DialogDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveDialog(tip: DialogTable)

    @Update
    fun updateDialog(tip: DialogTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveDialogs(list: List<DialogTable>)

    @Query("select * from DialogTable where screenId= :screenId and isShown=0")
    fun getDialogByScreenId(screenId: Int): List<DialogTable>

    /**
     * screenId defaults to the GAME_DETAILS screen id, so a caller passing only gameId gets that
     * screen's unshown dialogs for the game.
     */
    @Query("select * from DialogTable where gameId= :gameId and screenId= :screenId and isShown=0")
    fun getDialogByGameId(
        gameId: String,
        screenId: Int = ScreenName.GAME_DETAILS.id
    ): List<DialogTable>

    @Query("select * from DialogTable")
    fun getAllDialogs(): List<DialogTable>

    @Query("delete from DialogTable")
    fun deleteAllDialogs()

    @Query("delete from DialogTable where screenId= :screenId")
    fun deleteDialogByScreenId(screenId: Int)

    @Query("delete from DialogTable where gameId= :gameId")
    fun deleteDialogByGameId(gameId: String)

}

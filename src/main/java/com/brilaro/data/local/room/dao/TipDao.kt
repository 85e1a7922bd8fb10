/*
 * Stores tips and reads back unshown ones (isShown = 0) either by screen or by game. Deletes can
 * target a screen, a game, an arrival time, a single row or the whole table.
 */
package com.brilaro.data.local.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.brilaro.data.local.room.table.tip.TipTable
import com.brilaro.domain.entities.ScreenName

@Dao
interface TipDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveTip(tip: TipTable)

    @Update
    fun updateTip(tip: TipTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveTips(list: List<TipTable>)

    /**
     * Returns only tips whose tip_identifier is 'static', 'lesson' or 'homeIndicator'. Rows with
     * any other identifier on the same screen are skipped even when unshown.
     */
    @Query("select * from TipTable where screenId= :screenId and (tip_identifier='static' or tip_identifier='lesson' or tip_identifier='homeIndicator') and isShown=0")
    fun getTipByScreenId(screenId: Int): List<TipTable>

    /**
     * screenId defaults to the GAME_DETAILS id. Unlike getTipByScreenId, no tip_identifier filter
     * is applied.
     */
    @Query("select * from TipTable where gameId= :gameId and screenId= :screenId and isShown=0")
    fun getTipByGameId(
        gameId: String,
        screenId: Int = ScreenName.GAME_DETAILS.id
    ): List<TipTable>

    @Query("select * from TipTable")
    fun getAllTip(): List<TipTable>

    @Query("delete from TipTable")
    fun deleteAllTip()

    @Query("delete from TipTable where screenId= :screenId")
    fun deleteTipByScreenId(screenId: Int)

    @Query("delete from TipTable where gameId= :gameId")
    fun deleteTipByGameId(gameId: String)

    /**
     * Matches the row by primary key and returns how many rows were deleted, which is 0 when none
     * matched.
     */
    @Delete
    fun deleteTip(tip: TipTable): Int

    @Query("delete from TipTable where cameTime= :cameTime")
    fun deleteTipByCameTime(cameTime: String)

}

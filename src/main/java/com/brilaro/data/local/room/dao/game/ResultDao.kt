/*
 * Saves result rows one at a time or in bulk, replacing rows whose key clashes, and reads them for
 * one gameId or all games. deleteAllResults clears the results of every game.
 */
package com.brilaro.data.local.room.dao.game

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brilaro.data.local.room.table.game.ResultTable

@Dao
interface ResultDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveResult(data: ResultTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveResults(list: List<ResultTable>)

    @Query("select * from resulttable where gameId= :gameId")
    fun getResults(gameId: String): List<ResultTable>

    @Query("select * from resulttable")
    fun getAllResults(): List<ResultTable>

    @Query("delete from resulttable")
    fun deleteAllResults()

}

/*
 * Keeps date info rows per game. The overloaded saveDateInfo accepts one row or a list and
 * replaces any existing row with the same key.
 */
package com.brilaro.data.local.room.dao.game

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brilaro.data.local.room.table.game.DateInfoTable

@Dao
interface DateInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveDateInfo(data: DateInfoTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveDateInfo(list: List<DateInfoTable>)

    /**
     * Filters on gameId only, so all date rows recorded for that game come back in no set order.
     */
    @Query("select * from DateInfoTable where gameId= :gameId")
    fun getDateInfo(gameId: String): List<DateInfoTable>

    @Query("select * from DateInfoTable")
    fun getAllDateInfo(): List<DateInfoTable>

    @Query("delete from DateInfoTable")
    fun deleteAllDateInfo()
}

/*
 * Stores cards one at a time or as a list, replacing rows with clashing keys, and reads or deletes
 * every card. No query here filters by game.
 */
package com.brilaro.data.local.room.dao.game

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brilaro.data.local.room.table.game.CardTable

@Dao
interface CardDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveCard(data: CardTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveCards(list: List<CardTable>)

    @Query("select * from cardtable")
    fun getAllCards(): List<CardTable>

    @Query("delete from cardtable")
    fun deleteAllCard()

}

/*
 * Saves contract rows singly or in bulk, replacing rows whose key already exists, and reads them
 * for one gameId or for all games.
 */
package com.brilaro.data.local.room.dao.game

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brilaro.data.local.room.table.game.ContractTable

@Dao
interface ContractDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveContract(data: ContractTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveContracts(list: List<ContractTable>)

    /**
     * Returns every contract stored for the game, which may be several rows, or an empty list when
     * the game has none.
     */
    @Query("select * from contracttable where gameId= :gameId")
    fun getContracts(gameId: String): List<ContractTable>

    @Query("select * from contracttable")
    fun getAllContract(): List<ContractTable>

    @Query("delete from contracttable")
    fun deleteAllContract()

}

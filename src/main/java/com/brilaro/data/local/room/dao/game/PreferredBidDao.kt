/*
 * Stores preferred bid rows per game. It reads them by game, by message_id or all at once, updates
 * single rows and clears the table.
 */
package com.brilaro.data.local.room.dao.game

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.brilaro.data.local.room.table.game.PreferredBidModelTable

@Dao
interface PreferredBidDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun savePreferredBidModel(data: PreferredBidModelTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun savePreferredBidModels(list: List<PreferredBidModelTable>)

    /**
     * Returns only rows with statusId 1 or 4 for the game. Rows with any other status stay stored
     * but are filtered out.
     */
    @Query("select * from PreferredBidModelTable where gameId= :gameId and (statusId = 1 OR statusId = 4)")
    fun getPreferredBidModels(gameId: String): List<PreferredBidModelTable>

    /**
     * The bidId parameter is matched against the message_id column.
     */
    @Query("select * from preferredbidmodeltable where message_id= :bidId")
    fun getPreferredBidsById(bidId: String): List<PreferredBidModelTable>

    @Query("select * from PreferredBidModelTable")
    fun getAllPreferredBidModel(): List<PreferredBidModelTable>

    /**
     * Returns how many rows were updated by primary key, which is 0 if none matched.
     */
    @Update
    fun updatePreferredBid(bid: PreferredBidModelTable): Int

    @Query("delete from PreferredBidModelTable")
    fun deleteAllPreferredBidModel()

}

/*
 * Stores suggested bids per game with replace-on-conflict inserts. It reads them by game, by
 * bid_id or all at once, and updates single rows by primary key.
 */
package com.brilaro.data.local.room.dao.game

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.brilaro.data.local.room.table.game.SuggestedBidTable

@Dao
interface SuggestedBidDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSuggestedBid(data: SuggestedBidTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSuggestedBids(list: List<SuggestedBidTable>)

    /**
     * Unlike getSuggestedBidsById, this returns only the game's rows with statusId 1.
     */
    @Query("select * from suggestedbidtable where gameId= :gameId and statusId = 1")
    fun getSuggestedBids(gameId: String): List<SuggestedBidTable>

    @Query("select * from suggestedbidtable where bid_id= :bidId")
    fun getSuggestedBidsById(bidId: String): List<SuggestedBidTable>

    @Query("select * from suggestedbidtable")
    fun getAllSuggestedBids(): List<SuggestedBidTable>

    /**
     * Returns the count of rows updated, which is 0 when no row has the bid's primary key.
     */
    @Update
    fun updateSuggestedBid(bid: SuggestedBidTable): Int

    @Query("delete from suggestedbidtable")
    fun deleteAllSuggestedBid()

}

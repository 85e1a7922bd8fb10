/*
 * Saves bids singly or in bulk with replace-on-conflict and reads them from the biddata table,
 * either for one game or for all games.
 */
package com.brilaro.data.local.room.dao.game

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brilaro.data.local.room.table.game.BidTable

@Dao
interface BidDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveBid(data: BidTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveBids(list: List<BidTable>)

    @Query("select * from biddata where gameId= :gameId")
    fun getBids(gameId: String): List<BidTable>

    @Query("select * from biddata")
    fun getAllBids(): List<BidTable>

    /**
     * Clears the bids of every game, since this DAO offers no per-game delete.
     */
    @Query("delete from biddata")
    fun deleteAllBid()

}

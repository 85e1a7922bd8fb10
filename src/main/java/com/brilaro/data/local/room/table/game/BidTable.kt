/*
 * Room entity holding one bid of a game, keyed by bid_id and tied to its game through game_id.
 * Side, double and strain are stored as integer ids from the domain types Side, Dbl and
 * StrainType, defaulting to the ids of their NONE values.
 */
package com.brilaro.data.local.room.table.game

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilaro.domain.entities.hand.Dbl
import com.brilaro.domain.entities.hand.Side
import com.brilaro.domain.entities.hand.StrainType

@Entity(tableName = BidTable.tableName)
data class BidTable(
    @PrimaryKey
    @ColumnInfo(name = columnBidId) var bid_id: String = "-1",
    @ColumnInfo(name = columnGameId) var game_id: String = "-1",
    @ColumnInfo(name = columnSideId) var side_id: Int = Side.NONE.sideId,
    @ColumnInfo(name = columnDblId) var dbl_id: Int = Dbl.NONE.idType,
    @ColumnInfo(name = columnStrainTypeId) var strain_type_id: Int = StrainType.NONE.idType,
    @ColumnInfo(name = columnLevel) var level: Int = 0,
    @ColumnInfo(name = columnDate) var date: String = "",
    @ColumnInfo(name = columnIsPass) var pass: Boolean = false
) {

    /**
     * These constants must match the ColumnInfo names above. Level and pass are separate columns,
     * so a pass is recorded by the boolean column rather than through the level.
     */
    companion object {
        const val tableName = "bid"
        const val columnBidId = "bid_id"
        const val columnGameId = "game_id"
        const val columnSideId = "side_id"
        const val columnDblId = "dbl_id"
        const val columnStrainTypeId = "strain_type_id"
        const val columnLevel = "level"
        const val columnDate = "date"
        const val columnIsPass = "pass"
    }
}

/*
 * Defines the Room entity for bids suggested within a game. Each row belongs to one game row
 * through game_id. The side, double and strain are stored as integer ids taken from the domain
 * enums, not as the enums themselves, and each defaults to the NONE entry. The companion constants
 * give the table and column names, so the annotations and any queries share one spelling.
 */
package com.brilaro.data.local.room.table.game

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.brilaro.domain.entities.hand.Dbl
import com.brilaro.domain.entities.hand.Side
import com.brilaro.domain.entities.hand.StrainType

/**
 * game_id is indexed so that lookups by game, and the cascade when a game row is deleted, do not
 * have to scan the whole table. Deleting a game removes all of its suggested bids.
 */
@Entity(
    tableName = SuggestedBidTable.tableName,
    indices = [Index(value = [SuggestedBidTable.columnGameId])],
    foreignKeys = [
        ForeignKey(
            entity = GameTable::class,
            parentColumns = arrayOf("game_id"),
            childColumns = arrayOf(SuggestedBidTable.columnGameId),
            onUpdate = ForeignKey.NO_ACTION,
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class SuggestedBidTable(
    @ColumnInfo(name = columnId)
    @PrimaryKey
    var id: String = "",
    @ColumnInfo(name = columnGameId)
    var game_id: String = "-1",
    @ColumnInfo(name = columnSideId)
    var side_id: Int = Side.NONE.sideId,
    @ColumnInfo(name = columnDblId)
    var dbl_id: Int = Dbl.NONE.idType,
    @ColumnInfo(name = columnStrainTypeId)
    var strain_type_id: Int = StrainType.NONE.idType,
    @ColumnInfo(name = columnLevel)
    var level: Int = 0,
    @ColumnInfo(name = columnHint)
    var hint: String = "",
    @ColumnInfo(name = columnDescription)
    var description: String = "",
    @ColumnInfo(name = columnIsPass)
    var pass: Boolean = false
) {
    companion object {
        const val tableName = "suggested_bid"
        const val columnId = "id"
        const val columnGameId = "game_id"
        const val columnSideId = "side_id"
        const val columnDblId = "dbl_id"
        const val columnStrainTypeId = "strain_type_id"
        const val columnLevel = "level"
        const val columnHint = "hint"
        const val columnDescription = "description"
        const val columnIsPass = "pass"
    }
}

/*
 * Room entity for the "preferred_bid" table. Each row stores a bid for a game: side, double and
 * strain as integer codes from Side, Dbl and StrainType, plus a level, hint text, description and
 * pass flag. Every column has its own index.
 */
package com.brilaro.data.local.room.table.game

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilaro.domain.entities.hand.Dbl
import com.brilaro.domain.entities.hand.Side
import com.brilaro.domain.entities.hand.StrainType

@Entity(tableName = PreferredBidModelTable.tableName)
data class PreferredBidModelTable(
    @PrimaryKey @ColumnInfo(name = columnId, index = true)
    var id: String = "",
    @ColumnInfo(name = columnGameId, index = true)
    var game_id: String = "-1",
    @ColumnInfo(name = columnSideId, index = true)
    var side_id: Int = Side.NONE.sideId,
    @ColumnInfo(name = columnDblId, index = true)
    var dbl_id: Int = Dbl.NONE.idType,
    @ColumnInfo(name = columnStrainTypeId, index = true)
    var strain_type_id: Int = StrainType.NONE.idType,
    @ColumnInfo(name = columnLevel, index = true)
    var level: Int = 0,
    @ColumnInfo(name = columnHint, index = true)
    var hint: String = "",
    @ColumnInfo(name = columnDescription, index = true)
    var description: String = "",
    @ColumnInfo(name = columnIsPass, index = true)
    var pass: Boolean = false
) {
    /**
     * These names must match the ColumnInfo annotations above. Changing one renames the database
     * column, which changes the Room schema.
     */
    companion object {
        const val tableName = "preferred_bid"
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

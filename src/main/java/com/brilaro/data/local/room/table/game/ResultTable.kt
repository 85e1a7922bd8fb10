/*
 * Room entity for the "result" table. Each row records a game outcome: side, double and strain as
 * integer codes, plus level, bid_board, a contract flag and a score. Every column is indexed, and
 * the defaults let the class be built with no arguments.
 */
package com.brilaro.data.local.room.table.game

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilaro.domain.entities.hand.Dbl
import com.brilaro.domain.entities.hand.Side
import com.brilaro.domain.entities.hand.StrainType

/**
 * The default result_id is "-1", so two rows inserted without setting it share one primary key.
 */
@Entity(tableName = ResultTable.tableName)
data class ResultTable(
    @PrimaryKey @ColumnInfo(name = columnResultId, index = true)
    var result_id: String = "-1",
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
    @ColumnInfo(name = columnBidBoard, index = true)
    var bid_board: Int = 0,
    @ColumnInfo(name = columnContract, index = true)
    var contract: Boolean = false,
    @ColumnInfo(name = columnScore, index = true)
    var score: Int = 0
) {
    /**
     * These are compile-time constants, so the annotations above can use them for the table and
     * column names.
     */
    companion object {
        const val tableName = "result"
        const val columnResultId = "result_id"
        const val columnGameId = "game_id"
        const val columnSideId = "side_id"
        const val columnDblId = "dbl_id"
        const val columnStrainTypeId = "strain_type_id"
        const val columnLevel = "level"
        const val columnBidBoard = "bid_board"
        const val columnContract = "contract"
        const val columnScore = "score"
    }
}

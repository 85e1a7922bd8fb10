/*
 * Room entity for one card in a game, storing its strain type id, a string value and an opposite
 * flag.
 */
package com.brilaro.data.local.room.table.game

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.brilaro.domain.entities.hand.StrainType

/**
 * The primary key is the value column alone, so two rows with the same value cannot coexist, even
 * when they belong to different games.
 */
@Entity(
    tableName = CardTable.tableName,
    primaryKeys = [CardTable.columnValue]

    )
data class CardTable(
    @ColumnInfo(name = columnGameId) var game_id: String = "-1",
    @ColumnInfo(name = columnTypeId) var type_id: Int = StrainType.NONE.idType,
    @ColumnInfo(name = columnValue) var value: String = "",
    @ColumnInfo(name = columnIsOpposite) var opposite: Boolean = false
) {
    companion object {
        const val tableName = "card"
        const val columnGameId = "game_id"
        const val columnTypeId = "type_id"
        const val columnValue = "value"
        const val columnIsOpposite = "opposite"
    }
}

/*
 * Room entity for themes keyed by theme_id, holding a name, an ordering number and a bidding
 * system kept as an integer.
 */
package com.brilaro.data.local.room.table.partners

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilaro.domain.entities.BiddingSystemType

@Entity(tableName = ThemeTable.tableName)
data class ThemeTable (
    @PrimaryKey var theme_id: String = "-1",
    @ColumnInfo(name=ThemeTable.columnName) var name: String = "",
    @ColumnInfo(name=ThemeTable.columnOrderNumber) var order_number: Long = 0,
    @ColumnInfo(name= ThemeTable.columnBidSystemId) var bid_system_id: Int = BiddingSystemType.NONE.id
) {
    companion object {
        const val tableName = "theme"
        const val columnThemeId = "theme_id"
        const val columnName = "name"
        const val columnOrderNumber = "order_number"
        /**
         * Only the id of a BiddingSystemType entry is stored here, not the enum itself, and it
         * defaults to the id of NONE.
         */
        const val columnBidSystemId = "bid_system_id"
    }
}

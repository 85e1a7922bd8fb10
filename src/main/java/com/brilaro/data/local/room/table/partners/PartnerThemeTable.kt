/*
 * Room entity that pairs a partnership id with a sub-theme id, stored in its own table. The
 * composite key lets each pair appear only once, and the index serves lookups by partnership.
 */
package com.brilaro.data.local.room.table.partners

import androidx.room.Entity
import androidx.room.Index

@Entity(tableName = PartnerThemeTable.tableName, primaryKeys = [
    PartnerThemeTable.columnPartnerShipId,
    PartnerThemeTable.columnThemeId
],
    indices = [
    Index(value = [PartnerThemeTable.columnPartnerShipId])
]
)
class PartnerThemeTable (
    var partner_ship_id: String = "-1",
    var sub_theme_id: String = "-1"
) {
    companion object {
        const val tableName = "partner_ship_theme"
        const val columnPartnerShipId = "partner_ship_id"
        const val columnThemeId = "sub_theme_id"
    }
}

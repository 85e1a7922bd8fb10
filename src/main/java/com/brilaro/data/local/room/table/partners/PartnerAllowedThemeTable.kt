/*
 * Room entity that links a partnership id to a sub-theme id, one row per pair. The composite
 * primary key rejects a duplicate pair, and the extra index speeds lookups by partnership.
 */
package com.brilaro.data.local.room.table.partners

import androidx.room.Entity
import androidx.room.Index

@Entity(tableName = PartnerAllowedThemeTable.tableName, primaryKeys = [
    PartnerAllowedThemeTable.columnPartnerShipId,
    PartnerAllowedThemeTable.columnThemeId
],
    indices = [
    Index(value = [PartnerAllowedThemeTable.columnPartnerShipId])
]
)
class PartnerAllowedThemeTable (
    var partner_ship_id: String = "-1",
    var sub_theme_id: String = "-1"
) {
    companion object {
        const val tableName = "partner_ship_allowed_theme"
        const val columnPartnerShipId = "partner_ship_id"
        const val columnThemeId = "sub_theme_id"
    }
}

/*
 * Room entity that holds one row per partner, keyed by a string id. Each row stores an ordering
 * number, a nickname, an email, two boolean flags and four bidding preference strings.
 */
package com.brilaro.data.local.room.table.partners

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every column except id gets its name from a companion constant through ColumnInfo, so renaming a
 * Kotlin property does not change the stored column name.
 */
@Entity(tableName = PartnerShipTable.tableName)
data class PartnerShipTable (
    @PrimaryKey var id: String = "-1",
    @ColumnInfo(name= PartnerShipTable.columnIndex) var index_order: Int = 0,
    @ColumnInfo(name= PartnerShipTable.columnPartnerNickname) var partner_nickname: String = "",
    @ColumnInfo(name= PartnerShipTable.columnEmail) var email: String = "",
    @ColumnInfo(name= PartnerShipTable.columnCyborg) var cyborg: Boolean = false,
    @ColumnInfo(name= PartnerShipTable.columnCoach) var coach: Boolean = false,
    @ColumnInfo(name= PartnerShipTable.columnPrefPartner) var bidding_pref_partner: String = "",
    @ColumnInfo(name= PartnerShipTable.columnPrefUrlPartner) var bidding_pref_url_partner: String = "",
    @ColumnInfo(name= PartnerShipTable.columnPref) var bidding_pref: String = "",
    @ColumnInfo(name= PartnerShipTable.columnPrefUrl) var bidding_pref_url: String = ""
) {
    companion object {
        const val tableName = "partner"
        /**
         * This must match the primary key property name, because id has no ColumnInfo and Room
         * names that column after the property.
         */
        const val columnPartnerId = "id"
        const val columnIndex = "index_order"
        const val columnPartnerNickname = "partner_nickname"
        const val columnEmail = "email"
        const val columnCyborg = "cyborg"
        const val columnCoach = "coach"
        const val columnPrefPartner = "bidding_pref_partner"
        const val columnPrefUrlPartner = "bidding_pref_url_partner"
        const val columnPref = "bidding_pref"
        const val columnPrefUrl = "bidding_pref_url"
    }
}

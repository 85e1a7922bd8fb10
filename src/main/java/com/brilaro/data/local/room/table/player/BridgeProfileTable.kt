/*
 * Room entity that stores one row of bridge-related profile data per player in the bridge_profile
 * table, keyed by the player id string. The companion constants hold the table and column names,
 * so the annotations and any hand-written queries share one spelling. Every property has a
 * default, which gives Room and callers a no-argument constructor.
 */
package com.brilaro.data.local.room.table.player

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = BridgeProfileTable.tableName)
data class BridgeProfileTable(
    @PrimaryKey
    @ColumnInfo(name = columnPlayerId)
    var player_id: String = "-1",
    @ColumnInfo(name = columnIsFederationMember)
    var federation_member: Boolean = false,
    @ColumnInfo(name = columnIsBridgeTeacher)
    var bridge_teacher: Boolean = false,
    @ColumnInfo(name = columnLevel)
    var level: String = "",
    @ColumnInfo(name = columnLevelName)
    var levelName: String = "",
    @ColumnInfo(name = columnBidingPreferences)
    var biding_preferences: String = "",
    @ColumnInfo(name = columnBidingUrl)
    var biding_url: String = "",
    @ColumnInfo(name = columnCyborg)
    var cyborg: Boolean = false,
    @ColumnInfo(name = columnCoach)
    var coach: Boolean = false
) {
    companion object {
        const val tableName = "bridge_profile"

        /**
         * The stored column is spelled bidding_preferences, unlike the property and this
         * constant's name, so SQL should refer to this constant.
         */
        const val columnBidingPreferences = "bidding_preferences"
        const val columnBidingUrl = "biding_url"
        const val columnCoach = "coach"
        const val columnCyborg = "cyborg"
        const val columnIsBridgeTeacher = "bridge_teacher"
        const val columnIsFederationMember = "federation_member"
        const val columnLevel = "level"
        const val columnLevelName = "levelName"
        const val columnPlayerId = "player_id"

    }
}

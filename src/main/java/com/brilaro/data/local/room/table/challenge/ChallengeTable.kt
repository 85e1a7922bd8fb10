/*
 * Defines the Room entity for the challenge table, with one row per challenge keyed by a string
 * id. The companion constants name the table and its columns, and the drill-theme and
 * partnership-theme link tables use the same constants in their foreign keys.
 */
package com.brilaro.data.local.room.table.challenge

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id primary key defaults to "-1", so any rows built without an id share one key. The
 * coach_bidding_pref and coach_bidding_pref_url fields have no ColumnInfo, so Room names their
 * columns after the property names.
 */
@Entity(tableName = ChallengeTable.tableName)
data class ChallengeTable(
    @PrimaryKey
    @ColumnInfo(name = ChallengeTable.columnId)
    var id: String = "-1",

    @ColumnInfo(name = ChallengeTable.columnAvatarUrl)
    var avatar_url: String = "",

    @ColumnInfo(name = ChallengeTable.columnHandsNumber)
    var handsNumber: Int = 0,

    @ColumnInfo(name = ChallengeTable.columnPartnershipId)
    var partnershipId: String? = null,

    @ColumnInfo(name = ChallengeTable.columnName)
    var name: String = "",

    @ColumnInfo(name = ChallengeTable.columnDescription)
    var description: String? = "",

    @ColumnInfo(name = ChallengeTable.columnChecked)
    var checked: Boolean = false,

    @ColumnInfo(name = ChallengeTable.columnChanged)
    var changed: Boolean = false,

    @ColumnInfo(name = ChallengeTable.columnNickname)
    var partner_nickname: String = "",

    var coach_bidding_pref: String = "",

    var coach_bidding_pref_url: String = "",

    @ColumnInfo(name = ChallengeTable.columnPartnerEmail)
    var partnerEmail: String = ""
) {

    /**
     * Each constant is also the stored column name, so renaming one changes the database schema.
     */
    companion object {
        const val tableName = "challenge"
        const val columnId = "id"
        const val columnAvatarUrl = "avatar_url"
        const val columnHandsNumber = "handsNumber"
        const val columnPartnershipId = "partnershipId"
        const val columnName = "name"
        const val columnDescription = "description"
        const val columnChecked = "checked"
        const val columnChanged = "changed"
        const val columnNickname = "partner_nickname"
        const val columnPartnerEmail = "partnerEmail"
    }
}

/*
 * Links challenges to partnership theme ids through a join table. Its composite key (challenge_id,
 * partnership_theme_id) lets a theme appear at most once per challenge. When the parent challenge
 * row is deleted, its links are removed by cascade.
 */
package com.brilaro.data.local.room.table.challenge

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

@Entity(
    tableName = PartnershipThemesTable.tableName,
    primaryKeys = [PartnershipThemesTable.columnChallengeId, PartnershipThemesTable.columnPartnershipThemeId],
    foreignKeys = [ForeignKey(
        entity = ChallengeTable::class,
        parentColumns = [ChallengeTable.columnId],
        childColumns = [PartnershipThemesTable.columnChallengeId],
        onDelete = ForeignKey.CASCADE
    )]
)
/**
 * Both ids default to "-1". A row left with the default challenge_id passes the foreign key check
 * only if a challenge with id "-1" exists.
 */
class PartnershipThemesTable(
    @ColumnInfo(
        name = PartnershipThemesTable.columnChallengeId,
        index = true
    )
    var challenge_id: String = "-1",

    @ColumnInfo(name = PartnershipThemesTable.columnPartnershipThemeId)
    var partnership_theme_id: String = "-1",
) {

    companion object {
        const val tableName = "challenge_partnership_themes"
        const val columnChallengeId = "challenge_id"
        const val columnPartnershipThemeId = "partnership_theme_id"
    }
}

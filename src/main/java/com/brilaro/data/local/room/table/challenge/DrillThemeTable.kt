/*
 * Links challenges to drill theme ids through a join table. Its composite key (challenge_id,
 * drill_theme_id) lets a theme appear at most once per challenge. When a challenge row is deleted,
 * the cascading foreign key deletes its links too.
 */
package com.brilaro.data.local.room.table.challenge

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

@Entity(
    tableName = DrillThemeTable.tableName,
    primaryKeys = [DrillThemeTable.columnChallengeId, DrillThemeTable.columnDrillThemeId],
    foreignKeys = [ForeignKey(
        entity = ChallengeTable::class,
        parentColumns = [ChallengeTable.columnId],
        childColumns = [DrillThemeTable.columnChallengeId],
        onDelete = ForeignKey.CASCADE
    )]
)
/**
 * challenge_id is indexed so that foreign key checks and cascades can find child rows without a
 * full table scan.
 */
class DrillThemeTable(
    @ColumnInfo(
        name = DrillThemeTable.columnChallengeId,
        index = true
    )
    var challenge_id: String = "-1",

    @ColumnInfo(name = DrillThemeTable.columnDrillThemeId)
    var drill_theme_id: String = "-1",
) {

    companion object {
        const val tableName = "drill_themes"
        const val columnChallengeId = "challenge_id"
        const val columnDrillThemeId = "drill_theme_id"
    }
}

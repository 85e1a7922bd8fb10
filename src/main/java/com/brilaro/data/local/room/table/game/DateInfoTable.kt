/*
 * Maps one row of the Room table "date_info", keyed by game_id, holding four dates for a game as
 * plain strings. Every field has a default, so a row can be built with no arguments, getting "-1"
 * as its id and empty dates.
 */
package com.brilaro.data.local.room.table.game

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = DateInfoTable.tableName)
data class DateInfoTable(

    @PrimaryKey
    @ColumnInfo(name = DateInfoTable.columnGameId)
    @NonNull
    var game_id: String = "-1",

    @ColumnInfo(name = columnStartDate)
    @NonNull
    var start_date: String = "",

    @ColumnInfo(name = columnEndDate)
    @NonNull
    var end_date: String = "",

    @ColumnInfo(name = columnInvitationDate)
    @NonNull
    var invitation_date: String = "",

    @ColumnInfo(name = columnModificationDate)
    @NonNull
    var modification_date: String = ""

) {

    /**
     * Compile-time constants let the column annotations above refer to these names.
     */
    companion object {

        const val tableName = "date_info"

        const val columnGameId= "game_id"

        const val columnStartDate= "start_date"

        const val columnEndDate= "end_date"

        const val columnInvitationDate= "invitation_date"

        const val columnModificationDate= "modification_date"

    }
}

/*
 * Room entity for one row in the inviting table, keyed by id and holding player, email, game,
 * status and nickname strings that default to "-1" or empty.
 */
package com.brilaro.data.local.room.table.player

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = InvitingTable.tableName)
data class InvitingTable(
    @PrimaryKey
    var id: String = "-1",

    @ColumnInfo(name = columnPlayerId)
    var player_id: String = "-1",

    var email: String = "",

    var game_id: String = "-1",

    var status: String = "",

    var inviting_nickname: String = ""
) {
    companion object {
        const val tableName = "inviting"

        /**
         * Only player_id is mapped through a constant; the other fields use their property names
         * as column names.
         */
        const val columnPlayerId = "player_id"
        const val columnNewsLetterSubscribe = "news_letter_subscribe"
        const val columnAgreOnTerms = "agree_on_terms"
        const val columnpIsCanPublishResult = "is_can_publish_result"
    }
}

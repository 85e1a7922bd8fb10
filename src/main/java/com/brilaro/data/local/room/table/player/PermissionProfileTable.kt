/*
 * Room entity holding one row of three consent flags per player, keyed by player_id, with every
 * flag false until it is set.
 */
package com.brilaro.data.local.room.table.player

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = PermissionProfileTable.tableName)
data class PermissionProfileTable(
    @PrimaryKey
    var player_id: String = "-1",
    var news_letter_subscribe: Boolean = false,
    var agree_on_terms: Boolean = false,
    var can_publish_result: Boolean = false
) {
    companion object {
        const val tableName = "permission_profile"
        const val columnPlayerId = "player_id"
        const val columnNewsLetterSubscribe = "news_letter_subscribe"
        const val columnAgreOnTerms = "agree_on_terms"
        const val columnpIsCanPublishResult = "can_publish_result"
    }
}

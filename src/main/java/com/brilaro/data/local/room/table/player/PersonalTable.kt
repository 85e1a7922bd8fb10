/*
 * Room entity storing a player's title id, name, email and age id in the personal table, keyed by
 * player_id. Ids default to -1 and text fields to empty strings when not supplied.
 */
package com.brilaro.data.local.room.table.player

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = PersonalTable.tableName)
data class PersonalTable(
    @PrimaryKey
    var player_id: String = "-1",
    var prefix_id: Int = -1,
    var first_name: String = "",
    var last_name: String = "",
    var email: String = "",
    var age_id: Int = -1
) {
    companion object {
        const val tableName = "personal"
        const val columnPlayerId = "player_id"
        const val columnPrefixId = "prefix_id"
        const val columnFirstName = "first_name"
        const val columnpLastName = "last_name"
        const val columnEmail = "email"
        const val columnAgeId = "age_id"
    }
}

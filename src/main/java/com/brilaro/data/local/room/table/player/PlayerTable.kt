/*
 * Carries one player record, with defaults for unset values: ids of "-1", an empty language, both
 * flags off and the id of BiddingSystemType.NONE.
 */
package com.brilaro.data.local.room.table.player

import com.brilaro.domain.entities.BiddingSystemType

// Convenience data class for the player data
data class PlayerTable (
    var player_id : String = "-1",
    var bidding_system_id : Int = BiddingSystemType.NONE.id,
    var language : String = "",
    var side_kick_on : Boolean = false,
    var login_user : Boolean = false,
    var country_id : String = "-1"
) {
    /**
     * Table and column names for player data; each column constant spells its matching property
     * name exactly.
     */
    companion object {
        const val tableName = "player"
        const val columnPlayerId = "player_id"
        const val columnBiddingSystemId = "bidding_system_id"
        const val columnLanguage = "language"
        const val columnIsSideKickOn = "side_kick_on"
        const val columnIsLoginUser = "login_user"
        const val columnCountryId = "country_id"
    }
}

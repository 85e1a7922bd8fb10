/*
 * Carries one tip record; by default the ids are "-1", the create date -1, the strings empty and
 * the expiry date zero.
 */
package com.brilaro.data.local.room.table.tip

// Convenience data class for the tip data
data class TipTable (
    var cameTime : String = "",
    var screenId: Int = -1,
    var message: String = "",
    var gameId : String = "-1",
    var createDate : Long = -1,
    var expiredDate : Long = 0
) {
    /**
     * Table and column names for tip data; every column constant matches its property name
     * character for character.
     */
    companion object {
        const val tableName = "tip"
        const val columnCameTime = "cameTime"
        const val columnScreenId = "screenId"
        const val columnMessage = "message"
        const val columnGameId = "gameId"
        const val columnCreateDate = "createDate"
        const val columnExpiredDate = "expiredDate"
    }
}

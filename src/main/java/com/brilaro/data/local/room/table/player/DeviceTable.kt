/*
 * Room entity for a row in the device table, keyed by its own id and tied to a player only through
 * the stored player_id string; no foreign key is declared, so Room does not check that the player
 * exists.
 */
package com.brilaro.data.local.room.table.player

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = DeviceTable.tableName)
data class DeviceTable(
    @PrimaryKey
    @ColumnInfo(name = columnId)
    var id: String = "-1",
    @ColumnInfo(name = columnPlayerId)
    var player_id: String = "-1",
    @ColumnInfo(name = columnRegistrationDate)
    var registration_date: String = "",
    @ColumnInfo(name = columnRegistrationId)
    var registration_id: String = "",
    @ColumnInfo(name = columnPlatformId)
    var platform_id: Int = 1,
    @ColumnInfo(name = columnDescription)
    var description: String = ""
) {
    companion object {
        const val tableName = "device"

        const val columnDescription = "description"
        const val columnId = "id"
        /**
         * Column for the integer platform id, which defaults to 1 in the constructor when no value
         * is given.
         */
        const val columnPlatformId = "platform_id"
        const val columnPlayerId = "player_id"
        const val columnRegistrationDate = "registration_date"
        const val columnRegistrationId = "registration_id"
    }
}

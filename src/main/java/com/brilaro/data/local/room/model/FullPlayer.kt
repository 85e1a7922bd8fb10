/*
 * Room result model that loads one player row together with the matching rows from seven related
 * tables. PlayerTable is embedded, so its columns come from the query itself. Each @Relation links
 * the player's "id" column to the related table's "id" column, and Room fills that list with a
 * separate query per relation.
 */
package com.brilaro.data.local.room.model

import androidx.room.Embedded
import androidx.room.Relation
import com.brilaro.data.local.room.table.country.CountryTable
import com.brilaro.data.local.room.table.player.BridgeProfileTable
import com.brilaro.data.local.room.table.player.DeviceTable
import com.brilaro.data.local.room.table.player.InvitingTable
import com.brilaro.data.local.room.table.player.PermissionProfileTable
import com.brilaro.data.local.room.table.player.PersonalTable
import com.brilaro.data.local.room.table.player.PlayerProfileTable
import com.brilaro.data.local.room.table.player.PlayerTable

/**
 * Every list defaults to empty and stays empty when no row in that table shares the player's id.
 * Because every parameter has a default, Kotlin also generates a no-argument constructor.
 */
data class FullPlayer(
    @Embedded var player: PlayerTable = PlayerTable(),
    @Relation(parentColumn = "id", entityColumn = "id", entity = InvitingTable::class)
    var inviting: List<InvitingTable> = listOf(),
    @Relation(parentColumn = "id", entityColumn = "id", entity = BridgeProfileTable::class)
    var bridgeProfile: List<BridgeProfileTable> = listOf(),
    @Relation(parentColumn = "id", entityColumn = "id", entity = PermissionProfileTable::class)
    var permissionProfile: List<PermissionProfileTable> = listOf(),
    @Relation(parentColumn = "id", entityColumn = "id", entity = PersonalTable::class)
    var personal: List<PersonalTable> = listOf(),
    @Relation(parentColumn = "id", entityColumn = "id", entity = PlayerProfileTable::class)
    var playerProfile: List<PlayerProfileTable> = listOf(),
    @Relation(parentColumn = "id", entityColumn = "id", entity = DeviceTable::class)
    var device: List<DeviceTable> = listOf(),
    @Relation(parentColumn = "id", entityColumn = "id", entity = CountryTable::class)
    var country: List<CountryTable> = listOf()
)

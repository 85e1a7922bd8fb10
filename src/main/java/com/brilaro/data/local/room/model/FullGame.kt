/*
 * Assembles a whole game from a GameTable row plus eight child lists. Room fills each list with
 * the rows of its table whose gameId equals the game's id. Each list is loaded by its own query
 * after the game row, so a read is only consistent when the calling query runs in a transaction. A
 * game with no rows in a child table gets an empty list for it.
 */
package com.brilaro.data.local.room.model

import androidx.room.Embedded
import androidx.room.Relation
import com.brilaro.data.local.room.table.game.BidTable
import com.brilaro.data.local.room.table.game.CardTable
import com.brilaro.data.local.room.table.game.ChatInfoTable
import com.brilaro.data.local.room.table.game.ContractTable
import com.brilaro.data.local.room.table.game.DateInfoTable
import com.brilaro.data.local.room.table.game.GameTable
import com.brilaro.data.local.room.table.game.PreferredBidModelTable
import com.brilaro.data.local.room.table.game.ResultTable
import com.brilaro.data.local.room.table.game.SuggestedBidTable

/**
 * Nothing here limits contract, dateInfo or chatInfo to one row per game. For example, two
 * ContractTable rows with the same gameId both appear, so callers picking one must choose which.
 */
data class FullGame(
    @Embedded var game: GameTable = GameTable(),
    @Relation(
        parentColumn = "id",
        entityColumn = "gameId"
    )
    var dateInfo: List<DateInfoTable> = emptyList(),
    @Relation(
        parentColumn = "id",
        entityColumn = "gameId"
    )
    var cards: List<CardTable> = emptyList(),
    @Relation(
        parentColumn = "id",
        entityColumn = "gameId"
    )
    var chatInfo: List<ChatInfoTable> = emptyList(),

    @Relation(
        parentColumn = "id",
        entityColumn = "gameId"
    )
    var contract: List<ContractTable> = emptyList(),
    @Relation(
        parentColumn = "id",
        entityColumn = "gameId"
    )
    var bids: List<BidTable> = emptyList(),
    @Relation(
        parentColumn = "id",
        entityColumn = "gameId"
    )var results: List<ResultTable> = emptyList(),
    @Relation(
        parentColumn = "id",
        entityColumn = "gameId"
    )var suggestedBids: List<SuggestedBidTable> = emptyList(),
    @Relation(
        parentColumn = "id",
        entityColumn = "gameId"
    )var preferredBidModels: List<PreferredBidModelTable> = emptyList()
)

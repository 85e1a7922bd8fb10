/*
 * Maps one row of the Room table "game" to a Kotlin object. The row holds the game's id, its
 * sides, scoring, status, vulnerability and bidding system, plus presentation flags and partner
 * and deal-set strings. Enum-backed fields are stored as plain integer ids, so callers convert
 * between each id and its domain enum when writing and reading. Column names live as constants in
 * the companion object, so the annotations and any query text share one spelling.
 */
package com.brilaro.data.local.room.table.game

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilaro.domain.entities.BiddingSystemType
import com.brilaro.domain.entities.hand.Scoring
import com.brilaro.domain.entities.hand.Side
import com.brilaro.domain.entities.hand.Status
import com.brilaro.domain.entities.hand.Vulnerability

/**
 * game_id is the only primary key, so two rows with the same id collide on insert. Its default
 * "-1" means every instance built without an id shares that key. Enum fields default to each
 * enum's NONE id, for example current_side_id = Side.NONE.sideId. Every parameter has a default,
 * so Kotlin also generates a no-argument constructor.
 */
@Entity(tableName = GameTable.tableName)
data class GameTable (
    @PrimaryKey
    @ColumnInfo(name = columnGameId) var game_id: String = "-1",
    @ColumnInfo(name = columnCurrentSideId) var current_side_id: Int = Side.NONE.sideId,
    @ColumnInfo(name = columnDealerSideId) var dealer_side_id: Int = Side.NONE.sideId,
    @ColumnInfo(name = columnScoringId) var scoring_id: Int = Scoring.NONE.id,
    @ColumnInfo(name = columnStatusId) var status_id: Int = Status.NONE.idStatus,
    @ColumnInfo(name = columnVulnerabilityId) var vulnerability_id: Int = Vulnerability.NONE.id,
    @ColumnInfo(name = columnBiddingSystem) var bidding_system_id: Int = BiddingSystemType.NONE.id,
    @ColumnInfo(name = columnZendeskTopicUrl) var zendesk_topic_url: String = "",
    @ColumnInfo(name = columnTheme) var theme: String = "",
    @ColumnInfo(name = columnShowResult) var show_result: Boolean = true,
    @ColumnInfo(name = columnBidBoard) var bid_board: Int = 0,
    @ColumnInfo(name = columnIsSideKick) var side_kick: Boolean = false,
    @ColumnInfo(name = columnIsDeferredBy) var deferred_by: String = "",
    @ColumnInfo(name = columnIsDeferredBid) var deferred_bid: String = "",
    @ColumnInfo(name = columnIsCommentedBoard) var commented_board: Boolean = false,
    @ColumnInfo(name = columnIsFollowedBoard) var followed_board: Boolean = false,
    @ColumnInfo(name = columnPlayerId) var player_id: String = "-1",
    @ColumnInfo(name = columnPartnerId) var partner_id: String = "-1",
    @ColumnInfo(name = columnPartnerNickname) var partner_nickname: String = "",
    @ColumnInfo(name = columnDealSet) var deal_set: String = "",
    @ColumnInfo(name = columnDealSetType) var deal_set_type: String = "",
    @ColumnInfo(name = columnDealSetCopy) var deal_set_copy: String = "",
    @ColumnInfo(name = columnUMatchTip) var game_u_match_tip: Boolean = false
) {
    // These are const vals because annotation arguments such as tableName and name must be
    // compile-time constants. Changing a value renames a column in the stored schema.
    companion object {
        const val tableName = "game"
        const val columnGameId = "game_id"
        const val columnCurrentSideId = "current_side_id"
        const val columnDealerSideId = "dealer_side_id"
        const val columnScoringId = "scoring_id"
        const val columnStatusId = "status_id"
        const val columnVulnerabilityId = "vulnerability_id"
        const val columnBiddingSystem = "bidding_system_id"
        const val columnZendeskTopicUrl = "zendesk_topic_url"
        const val columnTheme = "theme"
        const val columnShowResult = "show_result"
        const val columnBidBoard = "bid_board"
        const val columnIsSideKick = "side_kick"
        const val columnIsDeferredBy = "deferred_by"
        const val columnIsDeferredBid = "deferred_bid"
        const val columnIsCommentedBoard = "commented_board"
        const val columnIsFollowedBoard = "followed_board"
        const val columnPlayerId = "player_id"
        const val columnPartnerId = "partner_id"
        const val columnPartnerNickname = "partner_nickname"
        const val columnDealSet = "deal_set"
        const val columnDealSetType = "deal_set_type"
        const val columnDealSetCopy = "deal_set_copy"
        const val columnUMatchTip = "game_u_match_tip"
    }
}

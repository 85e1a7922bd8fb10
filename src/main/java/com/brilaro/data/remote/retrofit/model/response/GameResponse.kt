/*
 * Holds one game as returned by the remote service: board and deal details, the suit holdings for
 * the side and its opposite, game status and dates, and nested player, partner, bid, contract and
 * result records. Every property has a default, so the class can be built with no arguments,
 * giving an id of "-1", zero counts, empty strings and empty nested objects and lists.
 */
package com.brilaro.data.remote.retrofit.model.response

/**
 * Many properties are nullable yet default to an empty string, false or an empty list, so a reader
 * must handle both null and that default; is_replayed is a String while was_replayed is a Boolean.
 */
data class GameResponse(
    val bid_board: Int = 0,
    val dealset: String? = "",
    val dealset_type: String? = "",
    val dealset_deal: String? = "",
    val dealer: String = "",
    val vulnerability: String? = "",
    val scoring: String = "",
    val side: String = "",
    val spades: String? = "",
    val hearts: String? = "",
    val diamonds: String? = "",
    val clubs: String? = "",
    val is_show_result: Boolean = true,
    val is_commented_board: Boolean? = false,
    val is_followed_board: Boolean? = false,
    val opposite_spades: String? = "",
    val opposite_hearts: String? = "",
    val opposite_diamonds: String? = "",
    val opposite_clubs: String? = "",


    val id: String = "-1",
    val status: String = "",
    val invitation_date: String? = "",
    val modification_date: String? = "",
    val start_date: String? = "",
    val end_date: String? = "",
    val chats_count: Int = 0,
    val unread_messages_count: Int = 0,
    val last_message_player_id: String? = "",
    val is_side_kick: Boolean = false,
    val deferred_by: String? = "",
    val deferred_bid: String? = "",
    val theme: String? = "",
    val is_replayed: String = "",
    val was_replayed: Boolean = false,
    val zendesk_topic_url: String? = "",
    val bid_system: String = "",

    val player: PlayerResponse = PlayerResponse(),
    val partner: PlayerResponse = PlayerResponse(),
    val calls: List<BidResponse>? = emptyList(),
    val suggested_calls: List<SuggestedCallsResponse>? = emptyList(),
    val preferred_bid: List<SuggestedCallsResponse>? = emptyList(),
    val partnership: PartnershipResponse = PartnershipResponse(),
    val contract: ContractResponse? = ContractResponse(),
    val results: List<ResultResponse>? = emptyList(),
)

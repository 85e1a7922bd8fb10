/*
 * Holds one bid board per seat for a game, and only west and east can be reassigned.
 */
package com.brilaro.domain.entities

import com.brilaro.domain.entities.bid.BidBoard

data class SetBidBoard(
    val gameId: String = "-1",
    var westBid: BidBoard = BidBoard(),
    val northBid: BidBoard = BidBoard(),
    var eastBid: BidBoard = BidBoard(),
    val southBid: BidBoard = BidBoard(),
)

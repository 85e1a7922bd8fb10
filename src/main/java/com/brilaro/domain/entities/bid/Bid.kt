/*
 * Holds one bid's data with "-1" ids and empty-string defaults, chooses the text to show from a
 * hand Status, and copies a bid into a BidBoard row with display flags.
 */
package com.brilaro.domain.entities.bid

import com.brilaro.domain.entities.hand.Detail
import com.brilaro.domain.entities.hand.Status

data class Bid(
    val gameId: String = "-1",
    val bidId: String = "-1",
    val date: String = "",
    val detail: Detail = Detail(),
    val score: String = "",
    val hint: String = "",
    val description: String = "",
    val bidWaitingType: BidWaitingType = BidWaitingType.NONE,

    ) {

    fun getText(status: Status): String {
        // NEW, INVITED and PLAYING show hint; every other status shows description.
        return when (status) {
            Status.NEW,
            Status.INVITED,
            Status.PLAYING,
                -> hint
            else -> description
        }
    }

    fun getBidBoard(bid: Bid, deferredBidId: String, isShowFailBidDote: Boolean, index: Int, isFinished: Boolean): BidBoard {
        // Fields come from the bid argument, not the receiver. isRedDots is true while unfinished,
        // and isShowDote is true only when isShowFailBidDote is set and deferredBidId equals the
        // bid's bidId.
        return BidBoard(
            gameId = bid.gameId,
            score = bid.score,
            date = bid.date,
            bidId = bid.bidId,
            detail = bid.detail,
            hint = bid.hint,
            isRedDots = !isFinished,
            description = bid.description,
            isShowDote = if (isShowFailBidDote) deferredBidId == bid.bidId else false,
            bidWaitingType = bid.bidWaitingType,
            index = index
        )
    }
}

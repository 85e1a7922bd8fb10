/*
 * Display row that getBidBoard builds from a Bid, adding index, dot flags and selection; hint,
 * description, isSelect and isNeedShowThreeDots are var, so they can change after creation.
 */
package com.brilaro.domain.entities.bid

import com.brilaro.domain.entities.hand.Detail

data class BidBoard(
    val gameId: String = "-1",
    val bidId: String = "-1",
    val index: Int = -1,
    var isNeedShowThreeDots: Boolean = false,
    val isRedDots: Boolean = false,
    val date: String = "",
    val isShowDote: Boolean = false,
    val bidWaitingType: BidWaitingType = BidWaitingType.NONE,
    val detail: Detail = Detail(),
    val score: String = "",
    var hint: String = "",
    var description: String = "",
    var isSelect: Boolean = false
)

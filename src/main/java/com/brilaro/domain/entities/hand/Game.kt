/*
 * Turns one bidding deal, as held for the logged-in user, into a GameDetails view model through a
 * single call, getGameDetailsFrom. That call places player and partner in the west, east and north
 * seats and picks which hand each side shows. It derives chat and result flags, then builds up to
 * three grids of bid rows with getBidSet. For a game still in progress, addWaitingBoardItem first
 * rewrites the mutable bids field so it ends with a placeholder for whoever bids next, found by
 * getGameCurrentSide. setScoreBoard fills the score board only for a finished game that has
 * results.
 */
package com.brilaro.domain.entities.hand

import com.brilaro.domain.entities.BiddingSystemType
import com.brilaro.domain.entities.GameDetails
import com.brilaro.domain.entities.ResultScore
import com.brilaro.domain.entities.ScoreBoard
import com.brilaro.domain.entities.SetBidBoard
import com.brilaro.domain.entities.bid.Bid
import com.brilaro.domain.entities.bid.BidBoard
import com.brilaro.domain.entities.bid.BidWaitingType
import com.brilaro.domain.entities.player.Player

/**
 * Several fields are var so they can be replaced after construction. getGameDetailsFrom itself
 * reassigns bids while the game is open. Defaults allow an empty game, and the nested ChatInfo,
 * Contract and DateInfo defaults are keyed by the same id.
 */
data class Game(
    val id: String = "-1",
    val loginPlayerSide: Side = Side.NONE,
    val dealerSide: Side = Side.NONE,
    val scoring: Scoring = Scoring.NONE,
    var status: Status = Status.NONE,
    val vulnerability: Vulnerability = Vulnerability.NONE,
    val biddingSystem: BiddingSystemType = BiddingSystemType.NONE,
    val zendeskTopicUrl: String = "",
    val theme: String = "",
    var isGameHadTipBefore: Boolean = false,
    val isCommentedBoard: Boolean = false,
    val isFollowedBoard: Boolean = false,
    val bidBoard: Int = 0,
    var isShowResult: Boolean = true,
    var isSideKick: Boolean = false,
    var deferredBy: String = "",
    var deferredBid: String = "",
    var chatInfo: ChatInfo = ChatInfo(id),
    var contract: Contract = Contract(id),
    var player: Player = Player(),
    var partner: Player = Player(),
    var dateInfo: DateInfo = DateInfo(id),
    val myCards: List<Cards> = listOf(),
    var oppositeCards: List<Cards> = listOf(),
    var bids: List<Bid> = listOf(),
    var results: List<Result> = listOf(),
    val suggestedBids: List<Bid> = listOf(),
    val preferredBidModels: List<Bid> = listOf(),
    val dealSet: String = "",
    val dealSetCopy: String = "",
    val dealSetType: String = ""
) {
    /**
     * This call has a side effect. For a PLAYING, NEW or INVITED game it replaces bids with a copy
     * ending in one waiting placeholder, so the returned bidSet includes that pending cell.
     */
    fun getGameDetailsFrom(): GameDetails {
        val playerWest: Player
        val playerEast: Player
        val playerNorth: Player
        // Whichever of player or partner is the login user sits north, and loginPlayerSide decides
        // west and east. Example: the player is the login user and loginPlayerSide is EAST, giving
        // west = partner, east = player and north = player. With a side other than WEST or EAST,
        // both side seats get the non-login one.
        when (player.isLoginUser) {
            true -> {
                playerNorth = player
                playerWest = if (loginPlayerSide == Side.WEST) player else partner
                playerEast = if (loginPlayerSide == Side.EAST) player else partner
            }
            else -> {
                playerNorth = partner
                playerWest = if (loginPlayerSide == Side.WEST) partner else player
                playerEast = if (loginPlayerSide == Side.EAST) partner else player
            }
        }
        // The north seat is the login user, so its havePermissions result for the bidding system's
        // permission type gates the preferred and suggested grids. Without it, both grids are
        // empty lists.
        val isLoginPlayerNorth = playerNorth.havePermissions(biddingSystem.permissionType)
        // myCards go to whichever side seat holds the login user, and the other seat gets
        // oppositeCards.
        val myCardToShow = if (playerEast.isLoginUser) myCards else oppositeCards
        val oCardToShow = if (playerWest.isLoginUser) myCards else oppositeCards
        val isFinished = if (status == Status.FINISHED) 1 else 0
        // Chat counts as present if messages are loaded or a non-zero messagesCount is set, even
        // with an empty list.
        val haveChat = chatInfo.messages.isNotEmpty() || chatInfo.messagesCount != 0
        // Takes the larger figure. The list size is used when messagesCount is zero or smaller
        // than the list, otherwise messagesCount. Example: a count of 5 with 3 loaded messages
        // gives 5, and a count of 2 with 3 loaded gives 3.
        val chatMessagesCount =
            if (chatInfo.messagesCount == 0 || chatInfo.messagesCount < chatInfo.messages.size) {
                chatInfo.messages.size
            } else {
                chatInfo.messagesCount
            }
        // Unread if any unread count is set or the read flag is false; either signal alone is
        // enough.
        val isChatUnRead = chatInfo.unreadMessagesCount != 0 || !chatInfo.isChatRead
        // Preferred bids take precedence as the source of per-cell hints. Suggested bids are used
        // only when no preferred bids exist.
        val suggestedBidList = preferredBidModels.ifEmpty { suggestedBids }
        // The background flag needs a finished game with results shown. It also needs either
        // preferred bids, or no deferral (both deferred fields empty) together with suggested bids
        // and a bidBoard of at least 629.
        val showHightRatedFinalBid =
            (status == Status.FINISHED && isShowResult && (preferredBidModels.isNotEmpty() ||
                    (deferredBid.isEmpty() && deferredBy.isEmpty() &&
                            suggestedBids.isNotEmpty() && bidBoard >= 629)))
        // Must run before the getBidSet calls below: it appends the waiting placeholder to bids,
        // so bidsBoard shows the pending turn. A later call drops the earlier placeholder before
        // computing the next side.
        val bidWaitingType: BidWaitingType = addWaitingBoardItem(playerWest, playerEast)
        // The main bidSet reads bids after the placeholder step. Fail dots show only once the game
        // is finished. It passes isBid false, so each cell's three dots depend on the matching
        // entry of suggestedBidList rather than on the cell's own text.
        return GameDetails(
            gameId = id,
            theme = theme,
            vulnerability = vulnerability,
            dealerSide = dealerSide,
            status = status,
            biddingSystemType = biddingSystem,
            bidBoardId = bidBoard,
            isShowResult = isShowResult,
            isCommentedBoard = isCommentedBoard,
            isFollowedBoard = isFollowedBoard,
            dealSet = dealSet,
            dealSetCopy = dealSetCopy,
            scoring = scoring,
            isSideKick = isSideKick,
            zendeskTopicUrl = zendeskTopicUrl,
            isHintBlock = isFinished != 0 && status == Status.FINISHED,
            bidSet = getBidSet(
                bids,
                deferredBid,
                status == Status.FINISHED,
                false,
                status == Status.FINISHED,
                isSideKick,
                suggestedBidList,
                false
            ),
            isShowChat = haveChat,
            chatNumber = chatMessagesCount,
            isHaveUnreadMessage = isChatUnRead,
            preferredBidSet = if (isLoginPlayerNorth) {
                // In the preferred grid, fail dots are off and isPreferred is on. isBid is true,
                // so three dots come from each cell's own description when finished or hint while
                // in play.
                getBidSet(
                    preferredBidModels,
                    deferredBid,
                    false,
                    true,
                    status == Status.FINISHED,
                    isSideKick,
                    suggestedBidList,
                    true
                )
            } else {
                listOf()
            },
            suggestedBidSet = if (isLoginPlayerNorth) {
                // Built like the preferred grid except isPreferred is false.
                getBidSet(
                    suggestedBids,
                    deferredBid,
                    false,
                    false,
                    status == Status.FINISHED,
                    isSideKick,
                    suggestedBidList,
                    true
                )
            } else {
                listOf()
            },
            scoreBoard = setScoreBoard(),
            westPlayer = playerWest,
            eastPlayer = playerEast,
            bidWaitingType = bidWaitingType,
            eastCard = myCardToShow,
            westCard = oCardToShow,
            isNotDefaultBackground = showHightRatedFinalBid
        )
    }

    /**
     * Returns NONE and leaves bids untouched unless status is PLAYING, NEW or INVITED.
     */
    private fun addWaitingBoardItem(playerWest: Player, playerEast: Player): BidWaitingType {
        if (status != Status.PLAYING && status != Status.NEW && status != Status.INVITED) {
            return BidWaitingType.NONE
        }
        // Placeholders are removed before getGameCurrentSide runs, so the next side is derived
        // from the last real bid. A stale placeholder would push the turn one seat further.
        bids = bids.filterNot {
            it.bidWaitingType == BidWaitingType.WAITING_ME || it.bidWaitingType == BidWaitingType.WAITING_PARTNER
        }
        val list = mutableListOf<Bid>()
        val side = getGameCurrentSide()
        // WAITING_ME only when the login user holds the seat that is due. Every other case,
        // including north or south being due, is WAITING_PARTNER.
        val type = if ((playerWest.isLoginUser && side == Side.WEST) ||
            (playerEast.isLoginUser && side == Side.EAST)
        ) {
            BidWaitingType.WAITING_ME
        } else {
            BidWaitingType.WAITING_PARTNER
        }
        list.addAll(bids)
        // The placeholder carries only a side and a waiting type. getBidSet puts it in that side's
        // column, and a WAITING_PARTNER cell never gets three dots.
        list.add(Bid(detail = Detail(side = side), bidWaitingType = type))
        // Reassigning the field, not a local, is what lets the later getBidSet(bids, …) call in
        // getGameDetailsFrom see the placeholder.
        bids = list
        return type
    }

    /**
     * Only results flagged as contract are scanned. For a THREE, TWO or ONE score, the matching
     * amount is set to this game's contract.score, and a later result with the same score writes
     * the same slot again. Any other state returns a board holding only the id.
     */
    private fun setScoreBoard(): ScoreBoard {
        if (status == Status.FINISHED && results.isNotEmpty()) {
            val contracts = results.filter { it.contract }
            var amountResult3 = 0
            var amountResult2 = 0
            var amountResult1 = 0
            contracts.forEach {
                when (it.score) {
                    ResultScore.THREE -> amountResult3 = contract.score
                    ResultScore.TWO -> amountResult2 = contract.score
                    ResultScore.ONE -> amountResult1 = contract.score
                    else -> Unit
                }
            }
            return ScoreBoard(id, results, amountResult3, amountResult2, amountResult1)
        }
        return ScoreBoard(id)
    }

    /**
     * The dealer bids first when there are no bids. Otherwise the turn passes to the last bid's
     * side advanced by Side.next().
     */
    private fun getGameCurrentSide(): Side {
        return if (bids.isEmpty()) dealerSide else bids.last().detail.side.next()
    }

    // Groups the bids into table rows (west, north, east, south); a row is closed
    // when the next bid starts a new one or the list ends.
    private fun getBidSet(
        bids: List<Bid>,
        deferredBidId: String,
        isShowFailBidDote: Boolean,
        isPreferred: Boolean,
        isFinished: Boolean,
        isHintOn: Boolean,
        suggestedBidList: List<Bid>,
        isBid: Boolean
    ): List<SetBidBoard> {
        // An empty list gives no rows, so the preferred or suggested grid stays empty when its
        // source list is empty.
        if (bids.isEmpty()) {
            return listOf()
        }
        // index mirrors i and is used to look ahead at the next bid's side.
        var index: Int
        var isSetCellsReadyToAdd = false
        val bidsSet = mutableListOf<SetBidBoard>()
        var westBid = BidBoard()
        var northBid = BidBoard()
        var eastBid = BidBoard()
        var southBid = BidBoard()
        // Latches true at the first bid whose id equals deferredBidId, before that bid's dots are
        // decided. It then stays true, so that bid and every later one lose their three dots.
        var isBankerDefer = false
        // Cells collect in four variables. A row is emitted at list end, after any SOUTH, or when
        // the next side does not come later in W, N, E, S order, and then all four cells reset.
        // Example: sides N, E, S, W, N give rows [–, N, E, S] and [W, N].
        bids.forEachIndexed { i, bid ->
            index = i
            isSetCellsReadyToAdd = false
            when (bid.detail.side) {
                Side.WEST -> {
                    westBid = bid.getBidBoard(bid, deferredBidId, isShowFailBidDote, i, isFinished)
                    if (!isBankerDefer) {
                        isBankerDefer = deferredBidId == bid.bidId
                    }
                    // Three dots need hints on or a finished game, and the cell must not be
                    // waiting on the partner. With isBid the cell's own description (finished) or
                    // hint (in play) decides. Otherwise the suggestedBidList entry at the cell's
                    // index decides.
                    if ((isHintOn || isFinished) && westBid.bidWaitingType != BidWaitingType.WAITING_PARTNER) {
                        if (isBid) {
                            westBid.isNeedShowThreeDots =
                                if ((isFinished && westBid.description.isNotEmpty() && !isBankerDefer)
                                    || (!isFinished && westBid.hint.isNotEmpty() && !isBankerDefer)
                                ) {
                                    true
                                } else {
                                    false
                                }
                        } else {
                            // The bounds check means a suggested list shorter than the bids leaves
                            // the later cells without dots instead of throwing.
                            val sBid = if (westBid.index < suggestedBidList.size) suggestedBidList[westBid.index] else null
                            westBid.isNeedShowThreeDots =
                                if ((sBid != null && isFinished && sBid.description.isNotEmpty() && !isBankerDefer)
                                    || (sBid != null && !isFinished && sBid.hint.isNotEmpty() && !isBankerDefer)
                                ) {
                                    true
                                } else {
                                    false
                                }
                        }
                    } else {
                        westBid.isNeedShowThreeDots = false
                    }
                    // A west row closes at list end or when another WEST follows directly. It is
                    // then emitted holding only the west cell.
                    if (index + 1 >= bids.size) {
                        isSetCellsReadyToAdd = true
                    } else if (bids[index + 1].detail.side == Side.WEST) {
                        isSetCellsReadyToAdd = true
                    }
                    if (isSetCellsReadyToAdd) {
                        bidsSet.add(
                            SetBidBoard(
                                westBid = westBid
                            )
                        )
                        // Resetting all four cells keeps values from this row out of the next one.
                        westBid = BidBoard()
                        northBid = BidBoard()
                        eastBid = BidBoard()
                        southBid = BidBoard()
                    }
                }
                Side.NORTH -> {
                    northBid = bid.getBidBoard(bid, deferredBidId, isShowFailBidDote, index, isFinished)
                    if (!isBankerDefer) {
                        isBankerDefer = deferredBidId == bid.bidId
                    }
                    // Same three-dot rule as the WEST branch, applied to the north cell.
                    if ((isHintOn || isFinished) && northBid.bidWaitingType != BidWaitingType.WAITING_PARTNER) {
                        if (isBid) {
                            northBid.isNeedShowThreeDots =
                                if ((isFinished && northBid.description.isNotEmpty() && !isBankerDefer)
                                    || (!isFinished && northBid.hint.isNotEmpty() && !isBankerDefer)
                                ) {
                                    true
                                } else {
                                    false
                                }
                        } else {
                            val sBid = if (northBid.index < suggestedBidList.size) suggestedBidList[northBid.index] else null
                            northBid.isNeedShowThreeDots =
                                if ((sBid != null && isFinished && sBid.description.isNotEmpty() && !isBankerDefer)
                                    || (sBid != null && !isFinished && sBid.hint.isNotEmpty() && !isBankerDefer)
                                ) {
                                    true
                                } else {
                                    false
                                }
                        }
                    } else {
                        northBid.isNeedShowThreeDots = false
                    }
                    // North closes at list end or when WEST or NORTH comes next, since either
                    // would start a new row.
                    if (index + 1 >= bids.size) {
                        isSetCellsReadyToAdd = true
                    } else if (bids[index + 1].detail.side == Side.WEST
                        || bids[index + 1].detail.side == Side.NORTH
                    ) {
                        isSetCellsReadyToAdd = true
                    }
                    if (isSetCellsReadyToAdd) {
                        // The west cell is whatever was collected earlier in this row, or an empty
                        // BidBoard if the row began at north.
                        bidsSet.add(
                            SetBidBoard(
                                westBid = westBid,
                                northBid = northBid
                            )
                        )
                        westBid = BidBoard()
                        northBid = BidBoard()
                        eastBid = BidBoard()
                        southBid = BidBoard()
                    }
                }
                Side.EAST -> {
                    eastBid = bid.getBidBoard(bid, deferredBidId, isShowFailBidDote, index, isFinished)
                    if (!isBankerDefer) {
                        isBankerDefer = deferredBidId == bid.bidId
                    }
                    // Same three-dot rule, applied to the east cell.
                    if ((isHintOn || isFinished) && eastBid.bidWaitingType != BidWaitingType.WAITING_PARTNER) {
                        if (isBid) {
                            eastBid.isNeedShowThreeDots =
                                if ((isFinished && eastBid.description.isNotEmpty() && !isBankerDefer)
                                    || (!isFinished && eastBid.hint.isNotEmpty() && !isBankerDefer)
                                ) {
                                    true
                                } else {
                                    false
                                }
                        } else {
                            val sBid = if (eastBid.index < suggestedBidList.size) suggestedBidList[eastBid.index] else null
                            eastBid.isNeedShowThreeDots =
                                if ((sBid != null && isFinished && sBid.description.isNotEmpty() && !isBankerDefer)
                                    || (sBid != null && !isFinished && sBid.hint.isNotEmpty() && !isBankerDefer)
                                ) {
                                    true
                                } else {
                                    false
                                }
                        }
                    } else {
                        eastBid.isNeedShowThreeDots = false
                    }
                    // East stays open only when SOUTH comes next. Any other following side, or the
                    // list end, closes the row.
                    if (index + 1 >= bids.size) {
                        isSetCellsReadyToAdd = true
                    } else if (bids[index + 1].detail.side == Side.WEST
                        || bids[index + 1].detail.side == Side.NORTH
                        || bids[index + 1].detail.side == Side.EAST
                    ) {
                        isSetCellsReadyToAdd = true
                    }
                    if (isSetCellsReadyToAdd) {
                        bidsSet.add(
                            SetBidBoard(
                                westBid = westBid,
                                northBid = northBid,
                                eastBid = eastBid
                            )
                        )
                        westBid = BidBoard()
                        northBid = BidBoard()
                        eastBid = BidBoard()
                        southBid = BidBoard()
                    }
                }
                Side.SOUTH -> {
                    southBid = bid.getBidBoard(bid, deferredBidId, isShowFailBidDote, index, isFinished)
                    if (!isBankerDefer) {
                        isBankerDefer = deferredBidId == bid.bidId
                    }
                    // Same three-dot rule, applied to the south cell.
                    if ((isHintOn || isFinished) && southBid.bidWaitingType != BidWaitingType.WAITING_PARTNER) {
                        if (isBid) {
                            southBid.isNeedShowThreeDots =
                                if ((isFinished && southBid.description.isNotEmpty() && !isBankerDefer)
                                    || (!isFinished && southBid.hint.isNotEmpty() && !isBankerDefer)
                                ) {
                                    true
                                } else {
                                    false
                                }
                        } else {
                            val sBid = if (southBid.index < suggestedBidList.size) suggestedBidList[southBid.index] else null
                            southBid.isNeedShowThreeDots =
                                if ((sBid != null && isFinished && sBid.description.isNotEmpty() && !isBankerDefer)
                                    || (sBid != null && !isFinished && sBid.hint.isNotEmpty() && !isBankerDefer)
                                ) {
                                    true
                                } else {
                                    false
                                }
                        }
                    } else {
                        southBid.isNeedShowThreeDots = false
                    }
                    // SOUTH is the last column, so it always emits its row without looking ahead.
                    bidsSet.add(
                        SetBidBoard(
                            westBid = westBid,
                            northBid = northBid,
                            eastBid = eastBid,
                            southBid = southBid
                        )
                    )
                    // Clears all cells so the next bid, whatever its side, starts a fresh row.
                    westBid = BidBoard()
                    northBid = BidBoard()
                    eastBid = BidBoard()
                    southBid = BidBoard()
                }
                else -> Unit
            }
        }
        // Rows keep the input order, so a pending placeholder, when present, is the final cell of
        // the last row.
        return bidsSet
    }
}

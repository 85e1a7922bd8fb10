/*
 * Holds the state of one game board in a single value: deal strings, vulnerability, scoring,
 * dealer, status, bid sets, the west and east hands and players, chat flags and a score board.
 * Every property has a default, so GameDetails() with no arguments builds a placeholder whose
 * gameId is "-1" and whose status, scoring, sides and bidding fields are NONE.
 */
package com.brilaro.domain.entities

import com.brilaro.domain.entities.bid.BidWaitingType
import com.brilaro.domain.entities.hand.Cards
import com.brilaro.domain.entities.hand.Scoring
import com.brilaro.domain.entities.hand.Side
import com.brilaro.domain.entities.hand.Status
import com.brilaro.domain.entities.hand.Vulnerability
import com.brilaro.domain.entities.player.Player

/**
 * isSideKick is the only var, so it can be changed in place, while every other field needs copy().
 * When scoreBoard is omitted, its default ScoreBoard takes this instance's gameId, because a
 * default may read earlier parameters.
 */
data class GameDetails(
    val gameId: String = "-1",
    val theme: String = "",
    val vulnerability: Vulnerability = Vulnerability.NONE,
    val scoring: Scoring = Scoring.NONE,
    val dealerSide: Side = Side.NONE,
    val status: Status = Status.NONE,
    val zendeskTopicUrl: String = "",
    val biddingSystemType: BiddingSystemType = BiddingSystemType.NONE,
    val bidBoardId: Int = 0,
    val isShowResult: Boolean = true,
    val dealSet: String = "",
    val dealSetCopy: String = "",
    val bidWaitingType: BidWaitingType = BidWaitingType.NONE,
    val isCommentedBoard: Boolean = false,
    val isFollowedBoard: Boolean = false,
    var isSideKick: Boolean = false,
    val isHintBlock: Boolean = false,
    val westCard: List<Cards> = emptyList(),
    val eastCard: List<Cards> = emptyList(),
    val westPlayer: Player = Player(),
    val eastPlayer: Player = Player(),
    val isShowChat: Boolean = false,
    val chatNumber: Int = 0,
    val isHaveUnreadMessage: Boolean = false,
    val bidSet: List<SetBidBoard> = emptyList(),
    val suggestedBidSet: List<SetBidBoard> = emptyList(),
    val preferredBidSet: List<SetBidBoard> = emptyList(),
    val scoreBoard: ScoreBoard = ScoreBoard(gameId = gameId),
    val isNotDefaultBackground: Boolean = false
)

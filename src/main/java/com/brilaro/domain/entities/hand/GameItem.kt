/*
 * Holds the data for one game as a single record: bidding system, scoring, vulnerability, dealer
 * side, deal set and board number, the West and East players with card lists, the contract, whose
 * turn it is, and flags for chat, selection and display.
 */
package com.brilaro.domain.entities.hand

import com.brilaro.domain.entities.BiddingSystemType
import com.brilaro.domain.entities.TurnType
import com.brilaro.domain.entities.player.Player

/**
 * Every parameter has a default, so GameItem() gives a blank item with empty strings, zero counts,
 * NONE enum values and new Player and Contract objects. The var fields type, isSelect and
 * isChecked can be changed in place, and because they are in the primary constructor, the
 * generated equals and hashCode include them.
 */
data class GameItem(
    val gameId: String = "",
    val biddingSystemType: BiddingSystemType = BiddingSystemType.NONE,
    val scoring: Scoring = Scoring.NONE,
    val vulnerability: Vulnerability = Vulnerability.NONE,
    val dealerSide: Side = Side.NONE,
    val dealSetType: String = "",
    val bidBoard: Int = 0,
    val dealSet: String = "",
    val isShowResult: Boolean = true,
    val dealSetCopy: String = "",
    val timeSpan: String = "",
    val card: List<Cards> = emptyList(),
    val playerWest: Player = Player(),
    val playerEast: Player = Player(),
    val isShowChat: Boolean = false,
    val chatNumber: Int = 0,
    val isHaveUnreadMessages: Boolean = false,
    val isPlayerDeferredByPlayer: Boolean = false,
    val contract: Contract = Contract(),
    val isLoginPlayerTurn: Boolean = false,
    var type: TurnType = TurnType.NONE,
    val isTitle: Boolean = false,
    val theme: String = "",
    var isSelect: Boolean = false,
    val isDiscuss: Boolean = false,
    var isChecked: Boolean = false,
    val isNotDefaultBackground: Boolean = true,
    val oppositeCards: List<Cards> = emptyList(),
    val showBlueDotEast: Boolean = false,
    val showBlueDotWest: Boolean = false
)

/*
 * Turns server Game records into the grouped GameItem lists used for the hand list. getHandItem
 * first reorders games with sort, then converts each one through getGameItem and files it under my
 * turn, partner turn, finished or delete. getGameItem decides which seat is "me", works out chat
 * counters and flags, and asks getCurrentSide whose turn it is. The injected AppUtilDate parses
 * modification dates for the time sorts and builds the relative time text on each item.
 */
package com.brilaro.domain.entities

import com.brilaro.device.util.appUtils.AppUtilDate
import com.brilaro.domain.entities.hand.ChatInfo
import com.brilaro.domain.entities.hand.Game
import com.brilaro.domain.entities.hand.GameItem
import com.brilaro.domain.entities.hand.HandItems
import com.brilaro.domain.entities.hand.Side
import com.brilaro.domain.entities.hand.Status
import com.brilaro.domain.entities.player.Player

import javax.inject.Inject

class GameMapper @Inject constructor(private val dateUtil: AppUtilDate) {

    companion object{
        /**
         * getGameItem compares bidBoard against this value; a board at or above it can set
         * isToBeDeleted when there is no deferred bid and there are suggested bids.
         */
        const val U_BID_OLD_VERSION_LAST_GAME = 629
    }

    /**
     * A single game is mapped unsorted, so exactly one of the four lists in the result holds it.
     */
    fun getHandItem(item: Game): HandItems = getHandItem(listOf(item), SortingType.NONE)

    fun getHandItem(listGame: List<Game>, type: SortingType): HandItems {
        var listTurn: MutableList<GameItem> = mutableListOf()
        var listPartnerTurn: MutableList<GameItem> = mutableListOf()
        var listFinishedGame: MutableList<GameItem> = mutableListOf()
        var listDeleteGame: MutableList<GameItem> = mutableListOf()
        val listAllGameIds = mutableListOf<String>()
        val listMyTurnGameIds: MutableList<String> = mutableListOf()
        val listPartnerTurnGameIds: MutableList<String> = mutableListOf()
        val listFinishedGameIds: MutableList<String> = mutableListOf()


        // Empty input returns a default HandItems before any sorting or mapping.
        if (listGame.isEmpty()) return HandItems()
        val list = sort(listGame, type)
        var handItem = GameItem()
        list.forEach { item ->
            handItem = getGameItem(item)
            // Branch order matters: a finished game never lands in my turn, and a game where it is
            // the login player's turn goes to my turn even if it is expired, archived, deleted or
            // hidden.
            when {
                item.status === Status.FINISHED -> {
                    handItem.type = TurnType.FINISHED
                    listFinishedGameIds.add(handItem.gameId)
                    listFinishedGame.add(handItem)
                }
                //Show current player turn games
                handItem.isLoginPlayerTurn -> {
                    handItem.type = TurnType.MY_TURN
                    listMyTurnGameIds.add(handItem.gameId)
                    listTurn.add(handItem)
                }
                //Expired, unknown, archived, deleted and hidden games go to the delete list
                item.status === Status.EXPIRED
                        || item.status === Status.NONE
                        || item.status === Status.ARCHIVED
                        || item.status === Status.DELETED
                        || item.status === Status.HIDED -> {
                    handItem.type = TurnType.DELETE
                    // Delete entries get no id, so listAllGameIds leaves them out.
                    listDeleteGame.add(handItem)
                }
                //Show partner turn games
                else ->{
                    handItem.type = TurnType.PARTNER_TURN
                    listPartnerTurnGameIds.add(handItem.gameId)
                    listPartnerTurn.add(handItem)
                }
            }
        }
        // Ids are grouped as my turn, then partner turn, then finished; the sort order holds only
        // within each group.
        listAllGameIds.addAll(listMyTurnGameIds)
        listAllGameIds.addAll(listPartnerTurnGameIds)
        listAllGameIds.addAll(listFinishedGameIds)
        return HandItems(listTurn, listPartnerTurn, listFinishedGame, listDeleteGame, listAllGameIds)
    }

    fun sort(list: List<Game>, type: SortingType): List<Game> {
        // Reassigns the parameter; NONE and any unlisted type return the input order unchanged.
        var list = list
        when (type) {
            // Sorts by the nickname of the participant who is not the login user in the partner
            // slot; if partner is the login user, player's nickname is used.
            SortingType.PARTNER_A_Z -> list = list.sortedBy { if (it.partner.isLoginUser) it.player.playerProfile.nickname else it.partner.playerProfile.nickname }
            SortingType.PARTNER_Z_A -> list = list.sortedByDescending { if (it.partner.isLoginUser) it.player.playerProfile.nickname else it.partner.playerProfile.nickname }
            // Empty dealSet counts as 0; a non-numeric value makes toLong throw. Ties fall to
            // dealSetCopy descending in both board orders.
            SortingType.BOARD_NUMBER_SMALL_BIG -> list = list.sortedWith(compareBy<Game> { if (it.dealSet.isEmpty()) 0L else it.dealSet.toLong() }
                    .thenByDescending { if (it.dealSetCopy.isEmpty()) 0L else it.dealSetCopy.toLong() })
            SortingType.BOARD_NUMBER_BIG_SMALL -> list = list.sortedWith(compareByDescending<Game> { if (it.dealSet.isEmpty()) 0L else it.dealSet.toLong() }
                    .thenByDescending { if (it.dealSetCopy.isEmpty()) 0L else it.dealSetCopy.toLong() })
            // Orders by the parsed modificationDate in milliseconds.
            SortingType.TIME_OLD_NEW -> list = list.sortedBy { dateUtil.getDate(it.dateInfo.modificationDate, AppUtilDate.TypeDate.GAME_LIST_FORMAT.format).time }
            SortingType.TIME_NEW_OLD -> list = list.sortedByDescending { dateUtil.getDate(it.dateInfo.modificationDate, AppUtilDate.TypeDate.GAME_LIST_FORMAT.format).time }
            // Unfinished games rank with score 0, so they sit between negative and positive
            // finished results.
            SortingType.RESULT_BED_GOOD -> list = list.sortedBy { if (it.status === Status.FINISHED) it.contract.score else 0 }
            SortingType.RESULT_GOOD_BED -> list = list.sortedByDescending { if (it.status === Status.FINISHED) it.contract.score else 0 }
            // Relies on stable sorting: the second pass puts games with unread messages first
            // while keeping the count order inside each group, e.g. counts 5 unread, 2 read, 3
            // unread become 3, 5, 2.
            SortingType.CHAT_READ -> list = list.sortedBy { it.chatInfo.messagesCount }
                    .sortedByDescending { it.chatInfo.unreadMessagesCount != 0 }
            SortingType.CHAT_UNREAD -> list = list.sortedByDescending { it.chatInfo.messagesCount }
                    .sortedByDescending { it.chatInfo.unreadMessagesCount != 0 }
            else -> {}
        }
        return list
    }

    private fun getGameItem(game: Game): GameItem {
        val isFinished: Boolean = game.status === Status.FINISHED
        // True when preferred bids exist, or when there is no deferred bid or deferredBy,
        // suggested bids exist and bidBoard reaches the constant; it only feeds the background
        // flag.
        val isToBeDeleted: Boolean = (game.preferredBidModels.isEmpty() == false) || (
                game.deferredBid.length == 0
                    && game.suggestedBids.isEmpty() == false
                    && game.deferredBy.length == 0
                    && game.bidBoard >= U_BID_OLD_VERSION_LAST_GAME)

              val isFinishedResultShow = isFinished && game.isShowResult && isToBeDeleted

        val modificationDate = dateUtil.getRelativeTimeSpanString(game.dateInfo.modificationDate)
        // When loginPlayerSide is WEST or EAST, me ends up as the West seat and partner as the
        // East seat.
        var me: Player
        var partner: Player
        if (game.player.isLoginUser) {
            me = if (game.loginPlayerSide === Side.WEST) game.player else game.partner
            partner = if (game.loginPlayerSide === Side.EAST) game.player else game.partner
        } else {
            me = if (game.loginPlayerSide === Side.WEST) game.partner else game.player
            partner = if (game.loginPlayerSide === Side.EAST) game.partner else game.player
        }
        val chatInfo: ChatInfo = game.chatInfo
        val showChatCounter: Boolean = !(chatInfo.messages.isEmpty()) || chatInfo.messagesCount != 0
        // Uses messagesCount unless it is 0 or below the loaded list size, e.g. count 3 with 5
        // loaded gives 5.
        val messagesCount: Int = if (chatInfo.messagesCount != 0 && chatInfo.messagesCount >= chatInfo.messages.size) chatInfo.messagesCount
        else chatInfo.messages.size
        // True when unread messages exist or the chat is not marked read.
        val isChatWasRed: Boolean =
            chatInfo.unreadMessagesCount != 0 || !chatInfo.isChatRead
        val isFinishedDeferred: Boolean = (isFinished
                && game.deferredBid.length != 0 && game.deferredBy.length != 0
                && game.preferredBidModels.isEmpty() && game.suggestedBids.isEmpty() == false)

        // The login player's turn when the acting side matches their seat: East if they are
        // partner, West if they are me.
        val loginPlayerTurn = (partner.isLoginUser && getCurrentSide(game) === Side.EAST)
            || (me.isLoginUser && getCurrentSide(game) === Side.WEST)

        // isDiscuss needs the board to be both followed and commented.
        val followed: Boolean = (game.isFollowedBoard && game.isCommentedBoard)
        return GameItem(
            game.id, game.biddingSystem, game.scoring, game.vulnerability, game.dealerSide, game.dealSetType,
            game.bidBoard, game.dealSet, game.isShowResult, game.dealSetCopy, modificationDate,
            game.myCards, me, partner, showChatCounter, messagesCount, isChatWasRed, isFinishedDeferred,
            game.contract, loginPlayerTurn, theme = game.theme, isDiscuss = followed, isNotDefaultBackground = isFinishedResultShow,
            oppositeCards = game.oppositeCards
        )
    }

    private fun getCurrentSide(game: Game): Side {
        // With no bids the dealer acts; otherwise the side returned by next() after the last
        // bidder acts.
        return if (game.bids.isEmpty()) game.dealerSide
        else game.bids.last().detail.side.next()
    }
}

/*
 * Tests hand rules computed by Game.getGameDetailsFrom and GameMapper on games built by hand. The
 * game builder puts the login player Ann on WEST and sets dealer, status, bids, partner nickname
 * and contract score per test; bid makes a clubs call whose level 0 means pass. The tests cover
 * whose turn it is, how calls are laid out in auction rows, the score board of finished and
 * playing hands, and how the hand list treats an expired hand and sorts by partner.
 */
package com.brilaro.domain

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.brilaro.device.util.appUtils.AppUtilDate
import com.brilaro.domain.entities.GameMapper
import com.brilaro.domain.entities.ResultScore
import com.brilaro.domain.entities.SortingType
import com.brilaro.domain.entities.TurnType
import com.brilaro.domain.entities.bid.Bid
import com.brilaro.domain.entities.bid.BidWaitingType
import com.brilaro.domain.entities.hand.Contract
import com.brilaro.domain.entities.hand.Detail
import com.brilaro.domain.entities.hand.Game
import com.brilaro.domain.entities.hand.Result
import com.brilaro.domain.entities.hand.Side
import com.brilaro.domain.entities.hand.Status
import com.brilaro.domain.entities.hand.StrainType
import com.brilaro.domain.entities.player.Player
import com.brilaro.domain.entities.player.PlayerProfile
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules of a hand that the hand list and the hand screen rest on (jobs B1, B3, B6, B7, B12). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameRulesTest {

    /**
     * Login player with nickname Ann, seated WEST in every game built below.
     */
    private val me = Player(id = "me", isLoginUser = true, playerProfile = PlayerProfile(nickname = "Ann"))

    /**
     * Every call is in clubs; level 0 makes it a pass, any other level a bid.
     */
    private fun bid(id: String, side: Side, level: Int = 0) =
        Bid(bidId = id, detail = Detail(side = side, level = level, strainType = StrainType.CLUBS, isPass = level == 0))

    /**
     * Each partner gets the id p plus the nickname, so partners with different nicknames are
     * different players.
     */
    private fun game(id: String = "g", status: Status = Status.PLAYING, dealer: Side = Side.EAST, bids: List<Bid> = listOf(),
                     partner: String = "Bob", score: Int = 0) =
        Game(id = id, loginPlayerSide = Side.WEST, dealerSide = dealer, status = status, bids = bids, player = me,
            partner = Player(id = "p$partner", playerProfile = PlayerProfile(nickname = partner)),
            contract = Contract(id, score = score), dateInfo = com.brilaro.domain.entities.hand.DateInfo(id, modificationDate = "2026-01-01T10:00:00"))

    @Test
    fun turnStartsWithTheDealerThenGoesAroundTheTable() {
        // West (me) deals: my turn.
        assertEquals(BidWaitingType.WAITING_ME, game(dealer = Side.WEST).getGameDetailsFrom().bidWaitingType)
        // East deals, east and south have called: west (me) is next.
        assertEquals(BidWaitingType.WAITING_ME,
            game(bids = listOf(bid("1", Side.EAST, 1), bid("2", Side.SOUTH))).getGameDetailsFrom().bidWaitingType)
        // After west, north calls: my partner's side of the table waits.
        val afterWest = game(bids = listOf(bid("1", Side.EAST, 1), bid("2", Side.SOUTH), bid("3", Side.WEST)))
        // East, south and west have called, so north, my partner's seat, is next.
        assertEquals(BidWaitingType.WAITING_PARTNER, afterWest.getGameDetailsFrom().bidWaitingType)
        assertEquals(Side.NORTH, afterWest.bids.last().detail.side)
    }

    @Test
    fun auctionTableRowsRunWestNorthEastSouth() {
        val sides = listOf(Side.EAST, Side.SOUTH, Side.WEST, Side.NORTH, Side.EAST)
        // Only the first call is a bid; the other four are passes.
        val bids = sides.mapIndexed { i, side -> bid("b$i", side, if (i == 0) 1 else 0) }
        val rows = game(status = Status.FINISHED, bids = bids).getGameDetailsFrom().bidSet
        assertEquals(2, rows.size)
        // Rows run west, north, east, south. East deals, so the first row starts with placeholder
        // -1 for west and north, then b0 and b1; five calls plus two blanks fill one row and three
        // seats of the next, leaving south's seat of row two at -1.
        assertEquals(listOf("-1", "-1", "b0", "b1"), rows[0].let { listOf(it.westBid, it.northBid, it.eastBid, it.southBid).map { b -> b.bidId } })
        assertEquals(listOf("b2", "b3", "b4", "-1"), rows[1].let { listOf(it.westBid, it.northBid, it.eastBid, it.southBid).map { b -> b.bidId } })
    }

    @Test
    fun scoreBoardOfAFinishedHandTakesTheContractScoreForEachStarBucket() {
        val finished = game(status = Status.FINISHED, score = 3).apply {
            results = listOf(Result(id = "r1", contract = true, score = ResultScore.THREE), Result(id = "r2", contract = false, score = ResultScore.ONE))
        }
        val board = finished.getGameDetailsFrom().scoreBoard
        // Both star buckets are checked: the three-star figure takes the contract score 3, while
        // the one-star figure stays 0 even though r2 is rated ONE.
        assertEquals(3, board.resultThreeStars)
        assertEquals(0, board.resultOneStar)
        // A hand still in play shows 0 on its score board.
        assertEquals(0, game(status = Status.PLAYING).getGameDetailsFrom().scoreBoard.resultThreeStars)
    }

    /** The three sections are HandListTest's; an expired hand and the partner order no job test meets. */
    @Test
    fun handListDropsAnExpiredHandAndSortsByPartner() {
        val mapper = GameMapper(AppUtilDate(RuntimeEnvironment.getApplication()))
        val items = mapper.getHandItem(listOf(game("mine", dealer = Side.WEST), game("old", status = Status.EXPIRED, dealer = Side.EAST)),
            SortingType.PARTNER_A_Z)
        // The EXPIRED hand goes into the delete bucket with TurnType.DELETE and is left out of
        // gameIdList.
        assertEquals(TurnType.DELETE, items.delete.single().type)
        assertEquals(listOf("mine"), items.gameIdList)
        val sorted = mapper.sort(listOf(game("z", partner = "Zed"), game("a", partner = "Amy")), SortingType.PARTNER_A_Z)
        // PARTNER_A_Z orders by partner nickname, so Amy's hand a comes before Zed's hand z.
        assertEquals(listOf("a", "z"), sorted.map { it.id })
    }
}

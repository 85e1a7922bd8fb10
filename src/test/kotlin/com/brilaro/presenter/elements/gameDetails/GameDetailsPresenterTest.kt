/*
 * Runs GameDetailsPresenter over the real repositories of a GamesFixture that is rebuilt for each
 * test, with a view that records what the presenter pushes to it. The presenter is created lazily,
 * after setUp has made the fixture, and is bound to the view when created. open calls loadData and
 * waits for a new setupGame, because delivery happens on a background thread. The tests then read
 * the last recorded game and keyboard pair, and check calls against what the server returns.
 */
package com.brilaro.presenter.elements.gameDetails

import android.app.Application
import com.brilaro.data.repository.LinksRepository
import com.brilaro.data.repository.PreferredRepository
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.GameDetails
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.entities.bid.BidBoard
import com.brilaro.domain.entities.hand.Detail
import com.brilaro.domain.entities.hand.Side
import com.brilaro.domain.entities.hand.Status
import com.brilaro.domain.entities.hand.StrainType
import com.brilaro.domain.entities.initial.packages.PackageType
import com.brilaro.domain.useCases.gameDetails.GameDetailsUseCase
import com.brilaro.presenter.common.base.ExceptionMapper
import com.brilaro.presenter.elements.GamesFixture
import com.brilaro.presenter.elements.RecordingView
import com.brilaro.presenter.elements.awaitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Collections

/** B6, B7, B12: one hand's page, through GameDetailsUseCase and the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameDetailsPresenterTest {

    private lateinit var fixture: GamesFixture
    private val screen = DetailsView()
    private val presenter by lazy {
        GameDetailsPresenter(ExceptionMapper(), GameDetailsUseCase(fixture.games,
            PreferredRepository(fixture.client, fixture.preferences), fixture.dialogs, fixture.tips,
            LinksRepository(fixture.db, fixture.preferences))).apply { onBind(screen) }
    }

    @Before
    fun setUp() {
        fixture = GamesFixture()
    }

    @After
    fun tearDown() = fixture.stop()

    private fun open(gameId: String): GameDetails {
        // Counts the setups already shown, so the wait ends only on the one that this load causes.
        val shown = screen.games.size
        presenter.loadData(gameId)
        awaitUntil { screen.games.size > shown }
        return screen.games.last()
    }

    @Test
    fun keyboardShowsWhileTheAuctionIsOpenAndWorksOnlyOnMyTurn() {
        // One hand for the coach partnership and one for the other player's; the keyboard must be
        // visible in both but active only in the first.
        val mine = fixture.newHand(fixture.coach)
        val bobs = fixture.newHand(fixture.bob)

        open(mine)
        assertEquals(true to true, screen.keyboard.last())
        open(bobs)
        assertEquals(true to false, screen.keyboard.last())
    }

    @Test
    fun aCallGoesToTheServerWhenThePackageLacksTheHandsSystem() {
        // Hints on, and a suggestion for the hand: the suggested-bid check still needs the
        // player's package to include the hand's bidding system, which a trial player's has not.
        fixture.run(fixture.players.setPlayerSideKick(true)).assertComplete()
        val hand = fixture.newHand(fixture.coach)
        // The hint is attached to the hand's first call, located by the hand id and that call's
        // bidId.
        val firstCall = fixture.run(fixture.games.updateGame(hand)).values().single().bids.first()
        fixture.run(fixture.games.changeHintAndExplanation(BidBoard(hand, firstCall.bidId, 0, hint = "Pass first"))).assertComplete()
        open(hand)

        presenter.onClickSendBid(Detail(strainType = StrainType.CLUBS, level = 1), false, hand)
        // Two setups: one from open and one after the call has been processed; no suggestion
        // dialog may appear in between.
        awaitUntil { screen.games.size == 2 }

        assertEquals(emptyList<Detail>(), screen.suggested)
        val calls = fixture.run(fixture.games.updateGame(hand)).values().single().bids.map { it.detail }
        // The call must appear on the server under West, the seat that call() in the fixture fills
        // in for the signed-in player in this hand.
        assertTrue(calls.any { it.side == Side.WEST && it.strainType == StrainType.CLUBS && it.level == 1 })
    }

    @Test
    fun aFinishedHandShowsItsStarsAndNoKeyboard() {
        val hand = fixture.newHand(fixture.coach)
        // One 1 NT call is enough for this hand to finish, as the status check below asserts.
        fixture.call(hand, Detail(strainType = StrainType.NT, level = 1))

        val game = open(hand)

        assertEquals(false, screen.keyboard.last().first)
        assertEquals(Status.FINISHED, game.status)
        // The stand-in's rule: West-East's high-card points support level (points - 16) / 3, and
        // a contract earns 3 stars less its distance from it; results list the levels with stars.
        val points = (game.westCard + game.eastCard).sumOf { cards -> cards.value.sumOf { "JQKA".indexOf(it) + 1 } }
        // For example, 25 points give (25 - 16) / 3 = 3; with fewer than 16 the quotient is
        // negative or zero and is clamped to 0.
        val supported = ((points - 16) / 3).coerceIn(0, 7)
        // Three stars at the supported level and one fewer per level away, never below 0; with
        // supported 3, level 1 gets 1 star and level 6 gets 0.
        fun stars(level: Int) = maxOf(0, 3 - Math.abs(level - supported))
        // Expected bucket values for the level-1 contract played: stars(1) is stored at index 3 -
        // stars(1), so 3 stars go to index 0 and 1 star to index 2, and the other entries stay 0.
        val buckets = IntArray(3).apply { if (stars(1) > 0) this[3 - stars(1)] = stars(1) }.toList()
        with(game.scoreBoard) {
            assertEquals(buckets, listOf(resultThreeStars, resultTwoStars, resultOneStar))
            // The levels from 1 to 7 that earn any star, in order; with supported 3 these are 1 to
            // 5.
            assertEquals((1..7).filter { stars(it) > 0 }, resultList.map { it.detail.level })
        }
    }

    /**
     * Its lists are synchronized because the presenter calls the view from the io thread while the
     * test thread polls them.
     */
    class DetailsView : RecordingView(), GameDetailsContract.IView {
        val games: MutableList<GameDetails> = Collections.synchronizedList(mutableListOf())
        val suggested: MutableList<Detail> = Collections.synchronizedList(mutableListOf())
        /** (visible, active) after each setupGame. */
        val keyboard: MutableList<Pair<Boolean, Boolean>> = Collections.synchronizedList(mutableListOf())
        private var isVisible = false

        override fun setKeyboardVisibility(isVisible: Boolean) { this.isVisible = isVisible }
        /**
         * Pairs the active flag with the most recent visibility, so a pair is correct only if the
         * presenter sets visibility before activity.
         */
        override fun setKeyboardActive(isActive: Boolean) { keyboard += isVisible to isActive }
        override fun setupGame(game: GameDetails) { games += game }
        /**
         * Only the suggested detail is kept; an empty list shows that the dialog never opened.
         */
        override fun showSuggestedDialog(bidDetail: Detail, isHideAnywayButton: Boolean) { suggested += bidDetail }
        override fun replayGame() {}
        override fun setHintStatus(isHintOn: Boolean) {}
        override fun setAllUnSelectButtons() {}
        override fun hideChangeHintView() {}
        override fun showChangeHintView(bid: BidBoard) {}
        override fun showNoPermissionDialog(packageType: PackageType) {}
        override fun showBiddingPreferences(preferences: String, nickName: String, url: String) {}
        override fun broadcastGameUpdated(gameId: String) {}
        override fun showErrorExplanation(bid: BidBoard) {}
        override fun showExplanation(explanation: String, bid: BidBoard) {}
        override fun showGameActivityDialog() {}
        override fun hideSwipeRefresh() {}
        override fun showDialog(dialog: Dialog) {}
        override fun showTip(tip: Tip) {}
        override fun hideTip() {}
        override fun showTips(tip: List<Tip>, showAnimation: Boolean) {}
    }
}

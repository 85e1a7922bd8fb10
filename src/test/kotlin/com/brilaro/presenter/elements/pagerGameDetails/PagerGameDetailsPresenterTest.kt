package com.brilaro.presenter.elements.pagerGameDetails

import android.app.Application
import com.brilaro.data.repository.PreferredRepository
import com.brilaro.domain.entities.GameDetails
import com.brilaro.domain.entities.SortingType
import com.brilaro.domain.entities.initial.packages.PackageType
import com.brilaro.domain.useCases.pagerGameDetails.PagerGameDetailsUseCase
import com.brilaro.presenter.common.base.ExceptionMapper
import com.brilaro.presenter.common.model.GameActivityType
import com.brilaro.presenter.common.model.GameDetailsBarButtonType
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

/** B9 and B13's remove: the pager's footer and actions, through PagerGameDetailsUseCase and the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PagerGameDetailsPresenterTest {

    private lateinit var fixture: GamesFixture
    private val screen = PagerView()
    private val presenter by lazy {
        PagerGameDetailsPresenter(ExceptionMapper(), PagerGameDetailsUseCase(fixture.games, fixture.players,
            PreferredRepository(fixture.client, fixture.preferences))).apply { onBind(screen) }
    }

    @Before
    fun setUp() {
        fixture = GamesFixture()
    }

    @After
    fun tearDown() = fixture.stop()

    /** Opens the pager on the hand, as a tap in the list does. */
    private fun open(gameId: String) {
        fixture.run(fixture.games.saveTempGameId(gameId)).assertComplete()
        presenter.loadData()
        awaitUntil { screen.titles.isNotEmpty() }
    }

    @Test
    fun setHintsTurnsTheHandsHintsOnAtTheServer() {
        val hand = fixture.newHand(fixture.coach)
        open(hand)

        presenter.onClickBarButton(GameDetailsBarButtonType.SET_HINTS, false)
        awaitUntil { screen.hintDialogs.isNotEmpty() }

        assertEquals(listOf(true), screen.hintStates)
        assertEquals(true, screen.hintDialogs.single()?.isSideKick)
        assertTrue(fixture.run(fixture.games.updateGame(hand)).values().single().isSideKick)
    }

    @Test
    fun removeDeletesTheHandAtTheServerAndFromThePager() {
        val kept = fixture.newHand(fixture.coach)
        val removed = fixture.newHand(fixture.coach)
        open(removed)

        presenter.onClickGameActivity(GameActivityType.REMOVE)
        awaitUntil { screen.lists.size > 1 }

        assertEquals(listOf(kept), screen.lists.last())
        val reloaded = fixture.run(fixture.games.getAllGameList(SortingType.NONE, true)).values().last()
        assertEquals(listOf(kept), reloaded.myTurn.map { it.gameId })
    }

    class PagerView : RecordingView(), PagerGameDetailsContract.IView {
        val titles: MutableList<GameDetails> = Collections.synchronizedList(mutableListOf())
        val lists: MutableList<List<String>> = Collections.synchronizedList(mutableListOf())
        val hintStates: MutableList<Boolean> = Collections.synchronizedList(mutableListOf())
        val hintDialogs: MutableList<GameDetails?> = Collections.synchronizedList(mutableListOf())

        override fun initTitle(game: GameDetails) { titles += game }
        override fun initList(listGameId: List<String>) { lists += listGameId }
        override fun setHintStatus(isHintOn: Boolean) { hintStates += isHintOn }
        override fun showHintChangeDialog(game: GameDetails?) { hintDialogs += game }
        override fun updateCurrentGame(gameId: String?, isRemote: Boolean, isOnlyDetails: Boolean) {}
        override fun initCurrentGame(position: Int) {}
        override fun initBar(game: GameDetails) {}
        override fun showGameActivityDialog() {}
        override fun notifyDataChangeList() {}
        override fun showNoPermissionDialog(plus: PackageType) {}
        override fun sendDialogBroadcast(gameId: String) {}
        override fun showLearnMoreDialog() {}
        override fun sendBroadcastCurrentGameChanged() {}
        override fun updateHintInGameDetails(gameId: String?) {}
    }
}

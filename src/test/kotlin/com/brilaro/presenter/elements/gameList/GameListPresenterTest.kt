package com.brilaro.presenter.elements.gameList

import android.app.Application
import com.brilaro.data.repository.ExpandedSettingsRepository
import com.brilaro.data.repository.SortingTypeRepository
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.ExpandedSetting
import com.brilaro.domain.entities.SortingType
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.entities.hand.Detail
import com.brilaro.domain.entities.hand.HandItems
import com.brilaro.domain.useCases.gameList.GameListUseCase
import com.brilaro.presenter.common.base.ExceptionMapper
import com.brilaro.presenter.elements.GamesFixture
import com.brilaro.presenter.elements.RecordingView
import com.brilaro.presenter.elements.awaitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Collections

/** B1, B4: the hand list's three sections and its search, through GameListUseCase and the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameListPresenterTest {

    private lateinit var fixture: GamesFixture
    private lateinit var useCase: GameListUseCase
    private val screen = ListView()
    private val presenter by lazy { GameListPresenter(ExceptionMapper(), useCase).apply { onBind(screen) } }

    @Before
    fun setUp() {
        fixture = GamesFixture()
        useCase = GameListUseCase(fixture.games, SortingTypeRepository(fixture.preferences), fixture.mapper,
            ExpandedSettingsRepository(fixture.preferences), fixture.dialogs, fixture.tips)
    }

    @After
    fun tearDown() = fixture.stop()

    private fun HandItems.ids() = listOf(myTurn, partnerTurn, finished).map { section -> section.map { it.gameId } }

    @Test
    fun handsAreSplitIntoMyTurnPartnersTurnAndFinished() {
        val mine = fixture.newHand(fixture.coach)      // dealer N: N, E (coach), S pass, Ann calls
        val bobs = fixture.newHand(fixture.bob)        // dealer E: Bob calls
        val done = fixture.newHand(fixture.coach)      // dealer S: S passes, Ann passes, the rest pass
        fixture.call(done, Detail(isPass = true))

        presenter.loadAllGames(fixture.run(useCase.loadAllGameList()).assertComplete().values().last())

        assertEquals(listOf(listOf(mine), listOf(bobs), listOf(done)), screen.lists.last().ids())
    }

    @Test
    fun searchKeepsTheHandsWhosePartnerOrIdMatches() {
        val coachHand = fixture.newHand(fixture.coach)
        val bobsHand = fixture.newHand(fixture.bob)
        fixture.run(useCase.loadAllGameList()).assertComplete()

        presenter.onSearchTextChanged("bo")
        awaitUntil { screen.lists.isNotEmpty() }
        assertEquals(listOf(emptyList(), listOf(bobsHand), emptyList()), screen.lists.last().ids())

        presenter.onSearchTextChanged(coachHand)
        awaitUntil { screen.lists.size == 2 }
        assertEquals(listOf(listOf(coachHand), emptyList(), emptyList()), screen.lists.last().ids())
    }

    class ListView : RecordingView(), GameListContract.IView {
        val lists: MutableList<HandItems> = Collections.synchronizedList(mutableListOf())

        override fun setGameList(list: HandItems) { lists += list }
        override fun setSelectItem(gameId: String) {}
        override fun updateGameList(list: HandItems) {}
        override fun showInvitePartnerDialog() {}
        override fun setSortType(type: SortingType) {}
        override fun sendBroadcast(isGameListChanged: Boolean) {}
        override fun initExpandedSetting(setting: ExpandedSetting) {}
        override fun hideKeyBard() {}
        override fun hindSharedMode() {}
        override fun hideSwipeRefresh() {}
        override fun showSharedMode() {}
        override fun updateSharedTitle(countSharedGames: Int) {}
        override fun starLoadAllGameList() {}
        override fun showDialog(dialog: Dialog) {}
        override fun showTip(tip: Tip) {}
        override fun hideTip() {}
        override fun showTips(tip: List<Tip>, showAnimation: Boolean) {}
    }
}

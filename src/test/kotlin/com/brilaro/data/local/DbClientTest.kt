/*
 * Exercises DbClient over the real UBidDatabase under Robolectric, with a database built anew in
 * setUp and closed in tearDown. Each test writes through the client's save methods and reads back
 * through its getters, blocking on the io scheduler through values and complete so every write has
 * finished before the next read. The fixtures me and partner, together with the bid and game
 * builders, supply one login player, one partner and a hand with bids, contract, result, cards and
 * chat info. Tests that need a login player or a player id call signUp first.
 */
package com.brilaro.data.local

import android.app.Application
import com.brilaro.data.local.room.UBidDatabase
import com.brilaro.data.local.room.model.RoomMapper
import com.brilaro.di.modules.data.local.room.DataModel
import com.brilaro.domain.entities.BiddingSystemType
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.PartnerShipsDomain
import com.brilaro.domain.entities.ResultScore
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.SignUpData
import com.brilaro.domain.entities.SubThemeDomain
import com.brilaro.domain.entities.ThemeDomain
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.entities.Token
import com.brilaro.domain.entities.UserSkillLever
import com.brilaro.domain.entities.bid.Bid
import com.brilaro.domain.entities.hand.Cards
import com.brilaro.domain.entities.hand.ChatInfo
import com.brilaro.domain.entities.hand.Contract
import com.brilaro.domain.entities.hand.Dbl
import com.brilaro.domain.entities.hand.Detail
import com.brilaro.domain.entities.hand.Game
import com.brilaro.domain.entities.hand.Message
import com.brilaro.domain.entities.hand.Result
import com.brilaro.domain.entities.hand.Side
import com.brilaro.domain.entities.hand.Status
import com.brilaro.domain.entities.hand.StrainType
import com.brilaro.domain.entities.initial.location.ContinentDomain
import com.brilaro.domain.entities.initial.location.CountryDomain
import com.brilaro.domain.entities.initial.packages.Package
import com.brilaro.domain.entities.initial.packages.PackageType
import com.brilaro.domain.entities.player.BridgeProfile
import com.brilaro.domain.entities.player.Player
import com.brilaro.domain.entities.player.PlayerProfile
import com.brilaro.domain.exceptions.PlayerIsNullException
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * DbClient on the real UBidDatabase, built as DataModel builds it. Room refuses the main thread, so
 * every call runs on the io scheduler.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DbClientTest {

    /**
     * The same database object is handed to the client in setUp and closed in tearDown.
     */
    private lateinit var db: UBidDatabase
    private lateinit var client: DbClient

    /**
     * Login player with id 10, nickname me, a PLUS package and EXPERT level; the sign-up test
     * reads each of these fields back.
     */
    private val me = Player(
        id = "10", isLoginUser = true, biddingSystem = BiddingSystemType.BASIC,
        playerProfile = PlayerProfile(playerId = "10", nickname = "me", packageName = Package(PackageType.PLUS)),
        bridgeProfile = BridgeProfile(playerId = "10", level = UserSkillLever.EXPERT)
    )
    /**
     * The partner's nickname anna is what the search test matches against.
     */
    private val partner = Player(id = "20", playerProfile = PlayerProfile(playerId = "20", nickname = "anna"))

    @Before
    fun setUp() {
        // Two separate DataModel instances are used, but the client wraps this very db, so closing
        // db in tearDown also closes the client's storage.
        db = DataModel().providesRoomDataBase(RuntimeEnvironment.getApplication())
        client = DataModel().providesDbClient(db, RoomMapper())
    }

    @After
    fun tearDown() = db.close()

    /**
     * Collects every emission until completion and blocks. A source that never completes would
     * hang here, and one that errors makes blockingGet throw, which is why the not-found case is
     * wrapped in materialize first.
     */
    private fun <T> Observable<T>.values(): List<T> = subscribeOn(Schedulers.io()).toList().blockingGet()

    /**
     * For writes typed Observable<Void>, which emit nothing and only complete; this blocks until
     * the write has finished.
     */
    private fun complete(o: Observable<Void>) = o.subscribeOn(Schedulers.io()).blockingSubscribe()

    /**
     * Stores token value secret with me as the login player; getLoginPlayer, getLocalToken and the
     * player lookups of later tests depend on it.
     */
    private fun signUp() = complete(client.saveSignUpData(SignUpData(Token("1", "secret"), me)))

    /**
     * Level 0 sets isPass to true, so bid(game, id, side) with defaults is a pass with strain
     * NONE.
     */
    private fun bid(game: String, id: String, side: Side, level: Int = 0, strain: StrainType = StrainType.NONE) =
        Bid(gameId = game, bidId = id, detail = Detail(side, Dbl.NONE, strain, level, level == 0))

    private fun game(id: String, status: Status) = Game(
        id = id, status = status, dealerSide = Side.WEST, loginPlayerSide = Side.WEST,
        player = me, partner = partner,
        myCards = listOf(Cards(StrainType.SPADES, "AKQ", false), Cards(StrainType.HEARTS, "J2", false)),
        oppositeCards = listOf(Cards(StrainType.SPADES, "T9", true)),
        bids = listOf(bid(id, "1", Side.WEST, 1, StrainType.HEARTS), bid(id, "2", Side.EAST, 2, StrainType.SPADES), bid(id, "3", Side.WEST)),
        contract = Contract(id, "c$id", Detail(Side.EAST, Dbl.DBL, StrainType.SPADES, 2), 470),
        results = listOf(Result(id, "r1", 7, Detail(Side.EAST, Dbl.NONE, StrainType.SPADES, 2), true, ResultScore.THREE)),
        chatInfo = ChatInfo(id, messagesCount = 2)
    )

    @Test
    fun splashFindsTheStoredLoginPlayerAndTokenOnlyAfterSignUp() {
        // Before sign-up the login-player stream ends in PlayerIsNullException; materialize turns
        // that error into a notification, so values() returns it instead of throwing.
        assertTrue(client.getLoginPlayer().materialize().values()[0].error is PlayerIsNullException)

        signUp()

        // getLocalToken is a plain call, so fromCallable moves it onto the io thread like the
        // other reads.
        assertEquals("secret", Observable.fromCallable { client.getLocalToken() }.values()[0])
        val player = client.getLoginPlayer().values()[0]
        assertEquals("10", player.id)
        assertTrue(player.isLoginUser)
        assertEquals("me", player.playerProfile.nickname)
        assertEquals(PackageType.PLUS, player.playerProfile.packageName.packageType)
        // take(1) ends the stream after its first value, so toList can complete even if the
        // skill-level stream would keep emitting.
        assertEquals(UserSkillLever.EXPERT, client.getPlayerSkillLevel().take(1).values()[0])

        complete(client.cleanAllLocalData())
        // After cleanAllLocalData the token stream still emits, with an empty string rather than
        // an error.
        assertEquals("", client.getToken().values()[0])
    }

    @Test
    fun continentsComeBackWithTheirOwnCountries() {
        val continents = listOf(
            ContinentDomain("1", "Europe", listOf(CountryDomain("11", "Italy", "1"), CountryDomain("12", "Spain", "1"))),
            ContinentDomain("2", "Asia", listOf(CountryDomain("21", "Japan", "2")))
        )
        complete(client.saveContinents(continents))
        // A second save of the same list must not add copies, since the equality below would fail
        // on any duplicate continent or country.
        complete(client.saveContinents(continents))

        // The database's order is not relied on: continents and their countries are sorted by id,
        // which restores the id order the input list already has.
        assertEquals(continents, client.getContinents().values()[0].sortedBy { it.id }.map { c -> c.copy(countries = c.countries.sortedBy { it.id }) })
    }

    @Test
    fun savedGamesReadBackForTheHandListAndDetails() {
        signUp()
        // saveGame emits the stored game, and its status comes back unchanged.
        assertEquals(Status.FINISHED, client.saveGame(game("100", Status.FINISHED)).values()[0].status)
        // values() is called here only to run the save and wait for it; its result is ignored.
        client.saveGame(game("200", Status.PLAYING)).values()

        val list = client.getGameList().values()[0].sortedBy { it.id }
        assertEquals(listOf("100", "200"), list.map { it.id })
        val finished = list[0]
        assertEquals(listOf("1", "2", "3"), finished.bids.map { it.bidId })
        assertEquals(Detail(Side.EAST, Dbl.NONE, StrainType.SPADES, 2), finished.bids[1].detail)
        assertEquals(Contract("100", "c100", Detail(Side.EAST, Dbl.DBL, StrainType.SPADES, 2), 470), finished.contract)
        assertEquals(ResultScore.THREE, finished.results.single().score)
        assertEquals(setOf("AKQ", "J2"), finished.myCards.map { it.value }.toSet())
        assertEquals(listOf("T9"), finished.oppositeCards.map { it.value })
        assertEquals("anna", finished.partner.playerProfile.nickname)
        assertTrue(finished.player.isLoginUser)
        // For this finished hand, the score board's three-star figure equals the contract score
        // 470.
        assertEquals(470, finished.getGameDetailsFrom().scoreBoard.resultThreeStars)
        assertTrue(client.isPlayerHaveFinishedGames().values()[0])
        // The search text ann is part of the partner nickname anna, which both stored hands share,
        // so both ids come back.
        assertEquals(listOf("100", "200"), client.getSearchGameList("ann").values()[0].map { it.id }.sorted())

        // Reloading the list replaces every stored game.
        val progress = client.deleteOldSaveNewGame(listOf(game("300", Status.PLAYING))).values()
        // deleteOldSaveNewGame emits progress, and its last emission carries the saved list, here
        // just hand 300.
        assertEquals(listOf("300"), progress.last().list!!.map { it.id })
        assertEquals(listOf("300"), client.getGameList().values()[0].map { it.id })
        // Replacing the games leaves the login player stored at sign-up in place.
        assertEquals("me", client.getLoginPlayer().values()[0].playerProfile.nickname)
    }

    @Test
    fun chatMessagesAreReadBackInTheOrderStored() {
        signUp()
        // The chat needs a stored game whose player and partner it can report.
        client.saveGame(game("100", Status.PLAYING)).values()
        // The server's message ids are of one width, so their order as text is the order they were sent.
        val messages = (10000008..10000011).map { Message(it.toString(), "100", if (it % 2 == 0) "10" else "20", "text $it") }

        // values() forces the save to run before the chat is read.
        client.saveListMessages("100", messages, false).values()

        val chat = client.getChat("100").values()[0]
        // The ids cross a decimal boundary in value only, not in width; all eight digits long,
        // they come back in the order given.
        assertEquals(listOf("10000008", "10000009", "10000010", "10000011"), chat.messages.map { it.messageId })
        assertEquals("10", chat.player.id)
        // Player 10 and partner 20 are the login player and partner of the stored game, not the
        // senders of the messages.
        assertEquals("20", chat.partner.id)
    }

    @Test
    fun partnershipsKeepTheirThemes() {
        signUp()
        val themes = listOf(
            ThemeDomain("t1", "Openings", listOf(SubThemeDomain("s1", "1NT", "t1"), SubThemeDomain("s2", "2C", "t1")), 1, BiddingSystemType.BASIC)
        )
        complete(client.saveThemesList(themes))
        val ann = PartnerShipsDomain("p1", "anna", listSelectThemes = listOf("s1"), listAllowedThemes = listOf("s1", "s2"))
        val bob = PartnerShipsDomain("p2", "bob")

        // The result keeps the order of the list passed in, bob before ann.
        val saved = client.saveListPartnerDomain(listOf(bob, ann), true).values()[0]
        // Themes are saved again after the partnerships; the checks below show that a re-save of
        // themes keeps each partnership's selected and allowed theme ids.
        complete(client.saveThemesList(themes))

        assertEquals(listOf("p2", "p1"), saved.map { it.id })
        assertEquals(listOf("s1"), client.getSelectedThemes("p1").values()[0])
        assertEquals(listOf("s1", "s2"), client.getAllowedThemes("p1").values()[0].sorted())
        // Replaces the selection for p1: afterwards only s2 is selected, not s1 and s2.
        complete(client.updatePartnerSelectedTheme(listOf("s2"), "p1"))
        assertEquals(listOf("s2"), client.getSelectedThemes("p1").values()[0])
        // getGroupTheme yields one group holding the one saved theme, with both sub-themes s1 and
        // s2.
        assertEquals(listOf("s1", "s2"), client.getGroupTheme().values()[0].single().themesList.single().subThemes.map { it.id }.sorted())

        complete(client.deletePartnerShip("p1"))
        // Deleting p1 leaves only bob's partnership.
        assertEquals(listOf("p2"), client.getListPartnerShipDomain().values()[0].map { it.id })
    }

    @Test
    fun tipsAndDialogsAreShownOldestFirstAndThenRemoved() {
        complete(client.saveTip(Tip("later", "", ScreenName.GAME_LIST, cameTime = "2020-01-02")))
        // Stored second but with the earlier cameTime, so getTip returns this one, and deleteTip
        // removes it while the later tip stays.
        complete(client.saveTip(Tip("first", "", ScreenName.GAME_LIST, cameTime = "2020-01-01")))
        assertEquals("first", client.getTip(ScreenName.GAME_LIST).values()[0].message)
        complete(client.deleteTip(ScreenName.GAME_LIST))
        assertEquals(listOf("later"), client.getTips(ScreenName.GAME_LIST).values()[0].map { it.message })

        complete(client.saveDialog(Dialog("hello", "Hi", "0", ScreenName.GAME_DETAILS)))
        // The dialog is stored under game id 0 and is still found when asked for game 55.
        assertEquals("hello", client.getDialog(ScreenName.GAME_DETAILS, "55").values()[0].message)
        complete(client.deleteDialog(ScreenName.GAME_DETAILS, "0"))
        // After deletion getDialog still emits, now a dialog with an empty message rather than
        // nothing.
        assertEquals("", client.getDialog(ScreenName.GAME_DETAILS, "55").values()[0].message)
    }
}

package com.brilaro.data.repository

import android.app.Application
import com.brilaro.data.local.DbClient
import com.brilaro.data.local.preferences.PreferencesClient
import com.brilaro.data.remote.retrofit.RequestClient
import com.brilaro.di.modules.data.DataMapperModule
import com.brilaro.di.modules.data.local.room.DataModel
import com.brilaro.di.modules.data.remote.HttpClientModule
import com.brilaro.di.modules.data.remote.InterceptorModule
import com.brilaro.di.modules.data.remote.JsonModule
import com.brilaro.di.modules.data.remote.RequestClientModule
import com.brilaro.di.modules.data.remote.RequestsApiModule
import com.brilaro.di.modules.device.AnalyticsModule
import com.brilaro.di.modules.device.AppUtilModule
import com.brilaro.domain.entities.GameMapper
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.SignUpData
import com.brilaro.domain.entities.SortingType
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.entities.Token
import com.brilaro.domain.entities.UserAge
import com.brilaro.domain.entities.UserPrefix
import com.brilaro.domain.entities.UserSkillLever
import com.brilaro.domain.entities.bid.Bid
import com.brilaro.domain.entities.hand.Detail
import com.brilaro.domain.entities.hand.HandItems
import com.brilaro.domain.entities.hand.StrainType
import com.brilaro.domain.entities.initial.location.CountryDomain
import com.brilaro.domain.entities.player.Player
import com.brilaro.domain.exceptions.ExpiredSubscriptionException
import com.brilaro.domain.exceptions.IncompleteRegistrationException
import com.brilaro.domain.exceptions.Server401Exception
import com.brilaro.domain.exceptions.ServerErrorMessageException
import gameserver.GameServer
import io.reactivex.Observable
import io.reactivex.observers.TestObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * The repositories against the stand-in game server, with the client built by the Dagger module
 * methods. Room refuses the main thread, so every chain runs on the io scheduler.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteRepositoriesTest {

    private val coachEmail = "opening.coach@example.org"

    private lateinit var server: GameServer
    private lateinit var db: DbClient
    private lateinit var preferences: PreferencesClient
    private lateinit var client: RequestClient
    private lateinit var signUp: SignUpRepository
    private lateinit var games: GameRepository
    private lateinit var partners: PartnerShipRepository

    @Before
    fun setUp() {
        server = GameServer.start(0)
        System.setProperty("ubid.server.root", server.root())
        val app = RuntimeEnvironment.getApplication()
        val dataModel = DataModel()
        val dataMapper = DataMapperModule()
        val utils = AppUtilModule()
        db = dataModel.providesDbClient(dataModel.providesRoomDataBase(app), dataMapper.providesRoomMapper())
        val appUtilPreferences = utils.providesAppUtilPreferences(app)
        preferences = dataModel.providesPreferencesClient(appUtilPreferences)
        val date = utils.providesAppUtilDate(app)
        val http = HttpClientModule().providesHttpClientUbid(
            InterceptorModule().providesHeaderInterceptorRetrofitUbid(db), HttpLoggingInterceptor())
        client = RequestClientModule().providesUbidClient(
            RequestsApiModule().providesRequestApiUbid(JsonModule().providesGsonConverterFactory(), http),
            utils.providesAppUtilInfo(app, appUtilPreferences, utils.providesAppUtilData(app), utils.providesAppUtilEncrypt()),
            dataMapper.providesRetrofitMapper(utils.providesAppUtilImage(app)),
            date,
            AnalyticsModule().providesAnalyticsHelper(app, db))
        signUp = SignUpRepository(client, db, app, preferences)
        games = GameRepository(db, client, preferences, GameMapper(date))
        partners = PartnerShipRepository(preferences, client, db)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun <T> run(observable: Observable<T>): TestObserver<T> =
        observable.subscribeOn(Schedulers.io()).test().apply { awaitTerminalEvent(30, TimeUnit.SECONDS) }

    private fun player(email: String, nickname: String) = TempPlayer(
        email = email, password = "secret-1", firstName = "Ann", lastName = "Lee", userPrefix = UserPrefix.MS,
        userAge = UserAge.AGE_25_49, nickname = nickname, country = CountryDomain("1", "France"), isMember = false,
        isTeacher = false, userSkillLever = UserSkillLever.STARTER, isTerms = true)

    private fun signUp(tempPlayer: TempPlayer) = run(signUp.signUp(tempPlayer)).assertComplete().assertValue(false)

    private fun reloadHands(): HandItems = run(games.getAllGameList(SortingType.NONE, true)).assertComplete().values().last()

    /** Signs up, takes the coach as partner (the server calls for the coach) and deals a hand. */
    private fun newHand(): String {
        signUp(player("west@example.org", "West"))
        val partnership = run(partners.addNewPartnership(coachEmail, emptyList())).assertComplete().values().single()
        return run(games.createNewGame(partnership.id)).assertComplete().values().last().gameIdList.single()
    }

    @Test
    fun signUpThenLoginStoresTheSession() {
        signUp(player("ann@example.org", "Ann"))
        val signUpToken = run(db.getToken()).values().single()
        assertTrue(signUpToken.isNotEmpty())

        run(signUp.login("ann@example.org", "secret-1")).assertComplete()
        val loginToken = run(db.getToken()).values().single()
        assertTrue(loginToken.isNotEmpty() && loginToken != signUpToken)
        assertEquals("Ann", run(db.getLoginPlayer()).values().single().playerProfile.nickname)
    }

    @Test
    fun wrongPasswordGivesTheServerMessage() {
        signUp(player("ann@example.org", "Ann"))
        val error = run(signUp.login("ann@example.org", "wrong")).errors().single()
        assertEquals("Wrong e-mail or password.", (error as ServerErrorMessageException).errorMessage)
    }

    @Test
    fun initialDataLandsInTheDatabase() {
        run(InitialRepository(client, db).loadInitial()).assertComplete()
        val countries = run(db.getContinents()).values().single().flatMap { it.countries }
        assertTrue(countries.any { it.id == "1" && it.name == "France" })
        assertFalse(run(db.getLinks()).values().single().isEmpty())
    }

    @Test
    fun unknownTokenGivesServer401() {
        run(db.saveSignUpData(SignUpData(Token("1", "no-such-token"), Player(id = "1")))).assertComplete()
        run(games.getAllGameList(SortingType.NONE, true)).assertError(Server401Exception::class.java)
    }

    @Test
    fun expiredTrialGivesExpiredSubscription() {
        signUp(player("ann@example.org", "Ann"))
        server.passTime(TimeUnit.DAYS.toMillis(GameServer.TRIAL_DAYS + 1))
        run(games.getAllGameList(SortingType.NONE, true)).assertError(ExpiredSubscriptionException::class.java)
    }

    @Test
    fun incompleteRegistrationListsItsScreens() {
        signUp(player("ann@example.org", "").apply { userAge = UserAge.NONE; country = CountryDomain() })
        val error = run(games.getAllGameList(SortingType.NONE, true)).errors().single()
        assertEquals(listOf(ScreenName.IR_PERSONAL, ScreenName.IR_PLAYER_DETAILS, ScreenName.IR_RESIDENCE),
            (error as IncompleteRegistrationException).screens)
    }

    @Test
    fun handListAndCallRoundTrip() {
        val gameId = newHand()
        val hands = reloadHands()
        assertEquals(HandItems.MAX_PROGRESS, hands.progress)
        assertEquals(listOf(gameId), hands.myTurn.map { it.gameId })

        val game = run(games.getGame(gameId)).values().single()
        val call = Bid(gameId, detail = Detail(game.loginPlayerSide, strainType = StrainType.CLUBS, level = 1))
        run(games.sendBid(call, false)).assertComplete()
        val bids = run(games.updateGame(gameId)).assertComplete().values().single().bids
        val mine = bids.single { it.detail.side == game.loginPlayerSide && !it.detail.isPass }
        assertEquals(StrainType.CLUBS to 1, mine.detail.strainType to mine.detail.level)
    }

    @Test
    fun addingAPartnershipStoresIt() {
        signUp(player("bob@example.org", "Bob"))
        signUp(player("ann@example.org", "Ann"))
        val partnership = run(partners.addNewPartnership("bob@example.org", emptyList())).assertComplete().values().single()
        assertEquals("Bob", partnership.nickname)
        assertEquals("bob@example.org", run(db.getPartnershipDomain(partnership.id)).values().single().email)
    }

    @Test
    fun chatMessageComesBackFromTheServer() {
        val gameId = newHand()
        run(preferences.setTempGameId(gameId)).assertComplete()
        val chat = run(ChatRepository(db, client, preferences).sendMessage("Shall we play 3NT?")).assertComplete().values().last()
        assertEquals(listOf("Shall we play 3NT?"), chat.messages.map { it.text })
    }
}

/*
 * Builds a GameServer and the app's real data layer for presenter tests, then signs up two players
 * and opens two partnerships, so every test starts with a signed-in player and the partnership ids
 * held in coach and bob. The init block builds the Room DbClient and PreferencesClient first,
 * because the header interceptor and the analytics helper take that DbClient. It then builds the
 * single RequestClient and the repositories over both. run subscribes any Observable on the io
 * scheduler and blocks until it ends, and newHand and call chain such runs to deal a hand and
 * place a call. stop has to follow every construction, since it shuts the server and undoes the Rx
 * hooks the constructor installs.
 */
package com.brilaro.presenter.elements

import com.brilaro.data.local.DbClient
import com.brilaro.data.local.preferences.PreferencesClient
import com.brilaro.data.remote.retrofit.RequestClient
import com.brilaro.data.repository.DialogRepository
import com.brilaro.data.repository.GameRepository
import com.brilaro.data.repository.PartnerShipRepository
import com.brilaro.data.repository.PlayerRepository
import com.brilaro.data.repository.SignUpRepository
import com.brilaro.data.repository.TipRepository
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
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.entities.UserAge
import com.brilaro.domain.entities.UserPrefix
import com.brilaro.domain.entities.UserSkillLever
import com.brilaro.domain.entities.bid.Bid
import com.brilaro.domain.entities.hand.Detail
import com.brilaro.domain.entities.hand.Game
import com.brilaro.domain.entities.initial.location.CountryDomain
import gameserver.GameServer
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.observers.TestObserver
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/**
 * The game server stand-in and the app's data layer, built by the Dagger module methods. Bob and
 * then Ann sign up, so Ann is the signed-in player; she partners Bob and the opening coach (the
 * server calls for the coach and for North and South). Presenters deliver to their view on the io
 * thread that did the work (Room refuses the main thread), so tests wait with [awaitUntil].
 */
class GamesFixture {
    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so the server is
     * already running when init reads server.root().
     */
    val server: GameServer = GameServer.start(0)
    val db: DbClient
    val preferences: PreferencesClient
    val client: RequestClient
    val games: GameRepository
    val tips: TipRepository
    val dialogs: DialogRepository
    val players: PlayerRepository
    /**
     * Partnership ids, each taken from the single value the add call emits; tests pass them to
     * newHand to get a hand for that partnership.
     */
    val coach: String
    val bob: String

    init {
        // Set before anything below is built, so any code that reads this property sees this
        // fixture's server; each fixture starts its own server.
        System.setProperty("ubid.server.root", server.root())
        // Replaces the Android main-thread scheduler with the trampoline, so work observed on the
        // main thread runs on whichever thread delivers it, and nothing needs a Looper; stop()
        // resets this.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val app = RuntimeEnvironment.getApplication()
        val dataModel = DataModel()
        val dataMapper = DataMapperModule()
        val utils = AppUtilModule()
        // Database first: the header interceptor and the analytics helper below both take this
        // DbClient.
        db = dataModel.providesDbClient(dataModel.providesRoomDataBase(app), dataMapper.providesRoomMapper())
        val appUtilPreferences = utils.providesAppUtilPreferences(app)
        preferences = dataModel.providesPreferencesClient(appUtilPreferences)
        val date = utils.providesAppUtilDate(app)
        val http = HttpClientModule().providesHttpClientUbid(
            InterceptorModule().providesHeaderInterceptorRetrofitUbid(db), HttpLoggingInterceptor())
        // One RequestClient is shared by every repository; the date util passed here is the same
        // instance GameMapper receives.
        client = RequestClientModule().providesUbidClient(
            RequestsApiModule().providesRequestApiUbid(JsonModule().providesGsonConverterFactory(), http),
            utils.providesAppUtilInfo(app, appUtilPreferences, utils.providesAppUtilData(app), utils.providesAppUtilEncrypt()),
            dataMapper.providesRetrofitMapper(utils.providesAppUtilImage(app)),
            date,
            AnalyticsModule().providesAnalyticsHelper(app, db))
        games = GameRepository(db, client, preferences, GameMapper(date))
        tips = TipRepository(db)
        dialogs = DialogRepository(db)
        players = PlayerRepository(db, client)
        // Used only here; what the tests rely on is what its sign-ups leave in the database and
        // preferences.
        val signUp = SignUpRepository(client, db, app, preferences)
        // assertComplete throws if a sign-up errors or times out, so a broken setup fails in the
        // constructor, before any test body runs.
        run(signUp.signUp(player("bob@example.org", "Bob"))).assertComplete()
        run(signUp.signUp(player("ann@example.org", "Ann"))).assertComplete()
        val partners = PartnerShipRepository(preferences, client, db)
        // single() fails unless exactly one partnership is emitted; the coach partnership is added
        // before the one for the other player.
        coach = run(partners.addNewPartnership("opening.coach@example.org", emptyList())).values().single().id
        bob = run(partners.addNewPartnership("bob@example.org", emptyList())).values().single().id
    }

    fun stop() {
        server.stop()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Subscribes on io, not on the test thread, and waits up to 30 seconds; on a timeout it
     * returns with no terminal event, so the caller's assertComplete or single() then fails.
     */
    fun <T> run(observable: Observable<T>): TestObserver<T> =
        observable.subscribeOn(Schedulers.io()).test().apply { awaitTerminalEvent(30, TimeUnit.SECONDS) }

    /** Deals a hand to the partnership; boards count up from 1, so dealers go N, E, S, W. */
    fun newHand(partnershipId: String): String =
        run(games.createNewGame(partnershipId)).assertComplete().values().single().gameIdList.single()

    /** Ann's call in the hand, fetched again from the server afterwards. */
    fun call(gameId: String, detail: Detail): Game {
        // Reads the signed-in player's seat first and writes it into the caller's Detail in place,
        // so the call is sent for that seat; the hand is then read back through updateGame.
        val side = run(games.getGame(gameId)).values().single().loginPlayerSide
        run(games.sendBid(Bid(gameId, detail = detail.apply { this.side = side }), false)).assertComplete()
        return run(games.updateGame(gameId)).assertComplete().values().single()
    }

    /**
     * Only the e-mail and nickname differ; every player gets the same password, first name, last
     * name, country and other answers.
     */
    private fun player(email: String, nickname: String) = TempPlayer(
        email = email, password = "secret-1", firstName = "Ann", lastName = "Lee", userPrefix = UserPrefix.MS,
        userAge = UserAge.AGE_25_49, nickname = nickname, country = CountryDomain("1", "France"), isMember = false,
        isTeacher = false, userSkillLever = UserSkillLever.STARTER, isTerms = true)
}

/**
 * Polls every 20 ms for up to 30 seconds, then evaluates the condition once more, so the assertion
 * reflects the final state; a condition that never holds fails with "timed out" after about 30 s.
 */
fun awaitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
    assertTrue("timed out", condition())
}

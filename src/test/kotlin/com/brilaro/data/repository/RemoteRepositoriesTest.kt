/*
 * Runs the data layer against GameServer, with the ubid.server.root property pointed at it before
 * any module provider is called. setUp builds the DbClient, the HTTP client, RequestClient and
 * GameRepository by calling the Dagger module provider methods by hand, each result fed to the
 * next provider that needs it. Every test drives a repository chain through run, which subscribes
 * on io and waits for it to end, then reads what landed in the database or what the observer saw.
 */
package com.brilaro.data.repository

import android.app.Application
import com.brilaro.data.local.DbClient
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
import com.brilaro.domain.entities.SignUpData
import com.brilaro.domain.entities.SortingType
import com.brilaro.domain.entities.Token
import com.brilaro.domain.entities.player.Player
import com.brilaro.domain.exceptions.Server401Exception
import gameserver.GameServer
import io.reactivex.Observable
import io.reactivex.observers.TestObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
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

    private lateinit var server: GameServer
    private lateinit var db: DbClient
    private lateinit var client: RequestClient
    private lateinit var games: GameRepository

    @Before
    fun setUp() {
        server = GameServer.start(0)
        // Set right after the server starts, so every provider called below sees this server's
        // root.
        System.setProperty("ubid.server.root", server.root())
        val app = RuntimeEnvironment.getApplication()
        val dataModel = DataModel()
        val dataMapper = DataMapperModule()
        val utils = AppUtilModule()
        // The same DbClient serves the repositories, the header interceptor and the analytics
        // helper below.
        db = dataModel.providesDbClient(dataModel.providesRoomDataBase(app), dataMapper.providesRoomMapper())
        val appUtilPreferences = utils.providesAppUtilPreferences(app)
        val date = utils.providesAppUtilDate(app)
        // The header interceptor is built from db, so values stored through db are what it can
        // read.
        val http = HttpClientModule().providesHttpClientUbid(
            InterceptorModule().providesHeaderInterceptorRetrofitUbid(db), HttpLoggingInterceptor())
        client = RequestClientModule().providesUbidClient(
            RequestsApiModule().providesRequestApiUbid(JsonModule().providesGsonConverterFactory(), http),
            utils.providesAppUtilInfo(app, appUtilPreferences, utils.providesAppUtilData(app), utils.providesAppUtilEncrypt()),
            dataMapper.providesRetrofitMapper(utils.providesAppUtilImage(app)),
            date,
            AnalyticsModule().providesAnalyticsHelper(app, db))
        // GameRepository takes the database, the request client, preferences and a GameMapper
        // sharing the same date utility.
        games = GameRepository(db, client, dataModel.providesPreferencesClient(appUtilPreferences), GameMapper(date))
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Waits up to 30 seconds for completion or error; if neither comes, the assertions that follow
     * fail rather than the test hanging.
     */
    private fun <T> run(observable: Observable<T>): TestObserver<T> =
        observable.subscribeOn(Schedulers.io()).test().apply { awaitTerminalEvent(30, TimeUnit.SECONDS) }

    @Test
    fun initialDataLandsInTheDatabase() {
        // loadInitial must complete, and its effect is read from the database, not from its
        // emissions.
        run(InitialRepository(client, db).loadInitial()).assertComplete()
        val countries = run(db.getContinents()).values().single().flatMap { it.countries }
        // The server's initial data includes a country with id 1 named France.
        assertTrue(countries.any { it.id == "1" && it.name == "France" })
        assertFalse(run(db.getLinks()).values().single().isEmpty())
    }

    @Test
    fun unknownTokenGivesServer401() {
        // Stores a token the server does not know, in the database the header interceptor was
        // built with.
        run(db.saveSignUpData(SignUpData(Token("1", "no-such-token"), Player(id = "1")))).assertComplete()
        // The list request is refused, and the chain ends in Server401Exception rather than an
        // empty list.
        run(games.getAllGameList(SortingType.NONE, true)).assertError(Server401Exception::class.java)
    }
}

/*
 * Builds an in-process GameServer and the app's data layer, as the games fixture does, but exposes
 * the account-side repositories, the photo helper and an ExceptionMapper that the partner and
 * profile tests pass to their presenters. Construction runs in order: server, then Room DbClient
 * and preferences, then app utilities, then the HTTP and request clients over that DbClient, then
 * the repositories. After that come two sign-ups and an initial-data load, each of which must
 * complete. run blocks a test on any Observable subscribed on io, and stop has to follow every
 * construction. QuietView and awaitUntil here serve the tests in this package and the profile
 * tests.
 */
package com.brilaro.presenter.elements.partners

import com.brilaro.data.repository.DialogRepository
import com.brilaro.data.repository.InAppBillingRepository
import com.brilaro.data.repository.InitialRepository
import com.brilaro.data.repository.PartnerShipRepository
import com.brilaro.data.repository.PlayerRepository
import com.brilaro.data.repository.SignUpRepository
import com.brilaro.data.repository.TempRegistrationRepository
import com.brilaro.data.repository.ThemeRepository
import com.brilaro.data.repository.TipRepository
import com.brilaro.data.repository.ValidationRepository
import com.brilaro.device.util.appUtils.AppUtilData
import com.brilaro.device.util.appUtils.getPhoto.TakePhotoUtils
import com.brilaro.di.modules.data.DataMapperModule
import com.brilaro.di.modules.data.local.room.DataModel
import com.brilaro.di.modules.data.remote.HttpClientModule
import com.brilaro.di.modules.data.remote.InterceptorModule
import com.brilaro.di.modules.data.remote.JsonModule
import com.brilaro.di.modules.data.remote.RequestClientModule
import com.brilaro.di.modules.data.remote.RequestsApiModule
import com.brilaro.di.modules.device.AnalyticsModule
import com.brilaro.di.modules.device.AppUtilModule
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.entities.UserAge
import com.brilaro.domain.entities.UserPrefix
import com.brilaro.domain.entities.UserSkillLever
import com.brilaro.domain.entities.initial.location.CountryDomain
import com.brilaro.presenter.common.base.ExceptionMapper
import com.brilaro.presenter.common.base.IDialogView
import com.brilaro.presenter.common.base.ITipView
import com.brilaro.presenter.elements.RecordingView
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
 * The game server stand-in and the app's data layer, built by the Dagger module methods, for the
 * partner and profile screens. Bob and then Ann sign up, so Ann is the signed-in player
 * (no package). Presenters deliver to their view on the io thread that did the work (Room refuses
 * the main thread), so tests wait with [awaitUntil].
 */
class AccountFixture {
    /**
     * Private, and the request client stays local, so tests reach the server only through the
     * repositories; the property initialiser runs before init, so root() is ready there.
     */
    private val server: GameServer = GameServer.start(0)
    val app = RuntimeEnvironment.getApplication()
    val appUtilData: AppUtilData
    val players: PlayerRepository
    val partners: PartnerShipRepository
    val themes: ThemeRepository
    val initial: InitialRepository
    val validation: ValidationRepository
    val temp: TempRegistrationRepository
    val billing: InAppBillingRepository
    val tips: TipRepository
    val dialogs: DialogRepository
    val photos: TakePhotoUtils
    /**
     * One mapper, passed as the first argument to every presenter the tests build from this
     * fixture.
     */
    val errors = ExceptionMapper()

    init {
        // Set before the clients are built, so any code that reads the property sees this
        // fixture's server.
        System.setProperty("ubid.server.root", server.root())
        // Main-thread work runs on the delivering thread; stop() resets this.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val dataModel = DataModel()
        val dataMapper = DataMapperModule()
        val utils = AppUtilModule()
        val db = dataModel.providesDbClient(dataModel.providesRoomDataBase(app), dataMapper.providesRoomMapper())
        val appUtilPreferences = utils.providesAppUtilPreferences(app)
        val preferences = dataModel.providesPreferencesClient(appUtilPreferences)
        // Kept as a field because several use cases take it directly, for example the add-partner
        // and personal-details use cases.
        appUtilData = utils.providesAppUtilData(app)
        // Built once and shared by the photo storage and the request client.
        val info = utils.providesAppUtilInfo(app, appUtilPreferences, appUtilData, utils.providesAppUtilEncrypt())
        photos = TakePhotoUtils(utils.providesAppUtilStorage(info, app), appUtilPreferences, utils.providesAppUtilImage(app), app)
        val http = HttpClientModule().providesHttpClientUbid(
            InterceptorModule().providesHeaderInterceptorRetrofitUbid(db), HttpLoggingInterceptor())
        val client = RequestClientModule().providesUbidClient(
            RequestsApiModule().providesRequestApiUbid(JsonModule().providesGsonConverterFactory(), http),
            info,
            dataMapper.providesRetrofitMapper(utils.providesAppUtilImage(app)),
            utils.providesAppUtilDate(app),
            AnalyticsModule().providesAnalyticsHelper(app, db))
        players = PlayerRepository(db, client)
        partners = PartnerShipRepository(preferences, client, db)
        themes = ThemeRepository(db, preferences)
        initial = InitialRepository(client, db)
        validation = ValidationRepository(client, preferences)
        temp = TempRegistrationRepository(preferences)
        billing = InAppBillingRepository(db, client)
        tips = TipRepository(db)
        dialogs = DialogRepository(db)
        val signUp = SignUpRepository(client, db, app, preferences)
        // Two accounts, so tests can use the first player's e-mail and nickname as values that are
        // already taken; the second sign-up is the one left logged in.
        run(signUp.signUp(player("bob@example.org", "Bob"))).assertComplete()
        run(signUp.signUp(player("ann@example.org", "Ann"))).assertComplete()
        // Must complete in the constructor, after sign-up, or the fixture fails before any test
        // runs.
        run(initial.loadInitial()).assertComplete()
    }

    fun stop() {
        server.stop()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    fun <T> run(observable: Observable<T>): TestObserver<T> =
        observable.subscribeOn(Schedulers.io()).test().apply { awaitTerminalEvent(30, TimeUnit.SECONDS) }

    /**
     * Unlike the games fixture, the first name equals the nickname.
     */
    private fun player(email: String, nickname: String) = TempPlayer(
        email = email, password = "secret-1", firstName = nickname, lastName = "Lee", userPrefix = UserPrefix.MS,
        userAge = UserAge.AGE_25_49, nickname = nickname, country = CountryDomain("1", "France"), isMember = false,
        isTeacher = false, userSkillLever = UserSkillLever.STARTER, isTerms = true)
}

/** A screen that shows no tips or dialogs; [shown] leaves out the empty texts a missing tip maps to. */
open class QuietView : RecordingView(), ITipView, IDialogView {
    /**
     * Recomputed on each read, so a polling loop sees messages added later; null and empty texts
     * are dropped.
     */
    val shown get() = messages.filter { !it.isNullOrEmpty() }
    override fun showTip(tip: Tip) {}
    override fun hideTip() {}
    override fun showTips(tip: List<Tip>, showAnimation: Boolean) {}
    override fun showDialog(dialog: Dialog) {}
}

/**
 * The same 20 ms poll and 30 s limit as the games package's helper; the final evaluation of the
 * condition decides pass or fail.
 */
fun awaitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
    assertTrue("timed out", condition())
}

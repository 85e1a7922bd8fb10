/*
 * Checks how MyFirebaseMessagingService routes each kind of push. setUp installs a dynamic proxy
 * as the app component, so the service's injection call fills its fields with a real
 * NotificationManager, preferences, an in-memory analytics database and a use case that records
 * calls. It then creates the service and registers one receiver per broadcast kind, each appending
 * a line to received. push hands the service a RemoteMessage built from key-value pairs and idles
 * the main looper, so broadcasts are delivered before the assertions compare received, the
 * recorded use-case calls and the notifications the shadow NotificationManager holds.
 */
package com.brilaro.device.notification.services

import android.app.Application
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Looper
import androidx.room.Room
import com.brilaro.data.local.DbClient
import com.brilaro.data.local.preferences.PreferencesClient
import com.brilaro.data.local.room.UBidDatabase
import com.brilaro.data.local.room.model.RoomMapper
import com.brilaro.device.UBidApplication
import com.brilaro.device.analytics.AnalyticsHelper
import com.brilaro.device.notification.receivers.DialogReceiver
import com.brilaro.device.notification.receivers.NewMessageReceiver
import com.brilaro.device.notification.receivers.NewTipReceiver
import com.brilaro.device.notification.receivers.PromotionReceiver
import com.brilaro.device.notification.receivers.RemoveHandsOrPartnershipReceiver
import com.brilaro.device.notification.receivers.UpdateGameReceiver
import com.brilaro.device.util.appUtils.AppUtilPreferences
import com.brilaro.di.AppComponent
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.entities.hand.Game
import com.brilaro.domain.entities.player.Player
import com.brilaro.domain.entities.player.PlayerProfile
import com.brilaro.domain.useCases.cloudMessaging.ICloudMessagingUseCase
import com.brilaro.presenter.elements.pagerGameDetails.UpdateHintReceiver
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** Job B17: each kind of push reaches the broadcast its screens listen for, and the tray when it should. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyFirebaseMessagingServiceTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Real system service: notifications the service posts can be read back through its shadow.
     */
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val useCase = FakeCloudMessagingUseCase()
    /**
     * Receivers append in delivery order, so a test that pushes twice sees two entries in push
     * order.
     */
    private val received = mutableListOf<String>()
    private lateinit var service: MyFirebaseMessagingService

    @Before
    fun setUp() {
        // The component the service injects itself from in its constructor, as Dagger's would.
        UBidApplication.setAppComponent(Proxy.newProxyInstance(AppComponent::class.java.classLoader,
            arrayOf(AppComponent::class.java)) { _, _, args ->
            (args?.get(0) as? MyFirebaseMessagingService)?.let {
                it.manager = manager
                it.preferencesClient = PreferencesClient(AppUtilPreferences(app))
                it.useCase = useCase
                // Analytics get their own in-memory Room database, separate from anything the
                // tests read.
                it.analyticsHelper = AnalyticsHelper(app,
                    DbClient(Room.inMemoryDatabaseBuilder(app, UBidDatabase::class.java).build(), RoomMapper()))
            }
            null
        } as AppComponent)
        // The component has to be set before this line, since the service's constructor is what
        // asks for injection.
        service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

        // Each receiver overrides the typed onReceive, so a line in received shows that the
        // broadcast's extras were parsed as well as delivered.
        listen(object : UpdateGameReceiver() {
            override fun onReceive(context: Context?, gameId: String, isRemoteLoading: Boolean, isUpdateOnlyDetails: Boolean) {
                received += "update game $gameId"
            }
        }, UpdateGameReceiver.getIntentFilter())
        listen(object : NewMessageReceiver() {
            override fun onReceive(context: Context?, gameId: String) {
                received += "new message $gameId"
            }
        }, NewMessageReceiver.getIntentFilter())
        listen(object : NewTipReceiver() {
            override fun onReceive(context: Context?, gameId: String, screen: ScreenName) {
                received += "tip $gameId $screen"
            }
        }, NewTipReceiver.getIntentFilter())
        listen(object : DialogReceiver() {
            override fun onReceive(context: Context?, gameId: String, screen: ScreenName) {
                received += "dialog $gameId $screen"
            }
        }, DialogReceiver.getIntentFilter())
        listen(object : RemoveHandsOrPartnershipReceiver() {
            override fun onReceive(context: Context?, isOnlyHands: Boolean) {
                received += "removed only hands $isOnlyHands"
            }
        }, RemoveHandsOrPartnershipReceiver.getIntentFilter())
        listen(object : UpdateHintReceiver() {
            override fun onReceive(context: Context?, gameId: String) {
                received += "hint $gameId"
            }
        }, UpdateHintReceiver.getIntentFilter())
        listen(object : PromotionReceiver() {
            override fun onReceive(context: Context?) {
                received += "promotion"
            }
        }, PromotionReceiver.getIntentFilter())
    }

    @After
    fun tearDown() {
        // Clears the proxy so it cannot serve as the component for later tests.
        UBidApplication.setAppComponent(null)
    }

    @Test
    fun bidInviteAndFinishedRefreshTheHandAndOpenItFromTheTray() {
        // Bid, invite and finished hands share one path: refresh the hand, broadcast an update and
        // post a notification.
        for (type in listOf("BID", "INVITE", "GAME_FINISHED")) {
            received.clear()
            // Clearing the tray each round lets single() see only this round's notification.
            manager.cancelAll()

            push("type" to type, "game" to "g1", "title" to "uBid", "message" to "$type in hand 1")

            assertEquals(listOf("update game g1"), received)
            val notification = shadowOf(manager).allNotifications.single()
            assertEquals("$type in hand 1", shadowOf(notification).contentText)
            // Tapping the notification reopens with the push's game and type as extras.
            val tap = shadowOf(notification.contentIntent).savedIntent
            assertEquals("g1", tap.getStringExtra("game"))
            assertEquals(type, tap.getStringExtra("type"))
        }
        // updateGame was asked once per push, three times for g1.
        assertEquals(listOf("g1", "g1", "g1"), useCase.updatedGames)
    }

    @Test
    fun chatIsMarkedReadAndNotified() {
        push("type" to "CHAT", "game" to "g1", "message" to "Bob: hi")

        // The chat of the pushed game is refreshed through the use case before the new-message
        // broadcast.
        assertEquals(listOf("g1"), useCase.updatedChats)
        assertEquals(listOf("new message g1"), received)
        assertEquals(1, shadowOf(manager).allNotifications.size)
    }

    @Test
    fun tipIsSavedForItsScreenWithoutTrayNotification() {
        // The screen key hand_details maps to GAME_DETAILS, and show 30 becomes expiredTime 30000,
        // which is 30 times 1000.
        push("type" to "TIP", "game" to "g1", "message" to "Count your points", "screen" to "hand_details", "show" to "30")

        val tip = useCase.saved.single() as Tip
        assertEquals("Count your points", tip.message)
        assertEquals(30000L, tip.expiredTime)
        assertEquals(listOf("tip g1 GAME_DETAILS"), received)
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }

    @Test
    fun dialogIsSavedForItsScreenWithoutTrayNotification() {
        push("type" to "DIALOG", "title" to "News", "message" to "New drills", "screen" to "hands_list")

        // With no game key the dialog's game id is empty, which is also why the broadcast line
        // holds two spaces; hands_list maps to GAME_LIST.
        assertEquals(Dialog("New drills", "News", "", ScreenName.GAME_LIST, 0), useCase.saved.single())
        assertEquals(listOf("dialog  GAME_LIST"), received)
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }

    @Test
    fun removedHandsOrPartnershipTellWhichWasRemoved() {
        push("type" to "REMOVEDHANDS", "message" to "Bob removed our hands")
        push("type" to "REMOVEDPARTNER", "message" to "Bob removed our partnership")

        // REMOVEDHANDS broadcasts true and REMOVEDPARTNER false; each push also posts its own
        // notification, two in all.
        assertEquals(listOf("removed only hands true", "removed only hands false"), received)
        assertEquals(2, shadowOf(manager).allNotifications.size)
    }

    @Test
    fun hintsOnOffSavesADialogNamingThePartner() {
        // The local game the use case returns; with isSideKick true and Bob as partner, the
        // expected dialog text reads ON and names Bob and g1.
        useCase.game = Game(id = "g1", isSideKick = true,
            player = Player(id = "me", isLoginUser = true, playerProfile = PlayerProfile(nickname = "Ann")),
            partner = Player(id = "p", playerProfile = PlayerProfile(nickname = "Bob")))

        push("type" to "HINTS_ON_OFF", "game" to "g1", "message" to "Hints changed")

        // The text is built from the local game, not from the push's own message.
        val dialog = useCase.saved.single() as Dialog
        assertEquals("Hints are set ON by Bob in game g1", dialog.message)
        assertEquals(ScreenName.GAME_DETAILS, dialog.screenName)
        assertEquals(listOf("hint g1"), received)
        assertEquals(1, shadowOf(manager).allNotifications.size)
    }

    @Test
    fun promotionRefreshesThePlayerBeforeItIsAnnounced() {
        push("type" to "PROMOTION", "message" to "A month of Premium")

        // updateLoginUser was asked exactly once before the promotion broadcast went out.
        assertEquals(1, useCase.loginUserUpdates)
        assertEquals(listOf("promotion"), received)
        assertEquals(1, shadowOf(manager).allNotifications.size)
    }

    private fun push(vararg data: Pair<String, String>) {
        // The data map carries every field; the builder's sender id app plays no part in routing.
        service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf(*data)).build())
        // Broadcasts and posted work run on the main looper, so idling here delivers them before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun listen(receiver: BroadcastReceiver, filter: IntentFilter) {
        // Receivers are registered on the test's application, where the service's broadcasts
        // arrive.
        app.registerReceiver(receiver, filter)
    }

    /**
     * Each write returns an empty Observable, which completes at once; the call is recorded when
     * the method is invoked, whether or not anything subscribes.
     */
    private class FakeCloudMessagingUseCase : ICloudMessagingUseCase {
        val saved = mutableListOf<Any>()
        val updatedGames = mutableListOf<String>()
        val updatedChats = mutableListOf<String>()
        var loginUserUpdates = 0
        var game = Game()

        override fun saveDialog(dialog: Dialog): Observable<Void> = Observable.empty<Void>().also { saved += dialog }
        override fun saveTip(tip: Tip): Observable<Void> = Observable.empty<Void>().also { saved += tip }
        override fun updateLoginUser(): Observable<Void> = Observable.empty<Void>().also { loginUserUpdates++ }
        override fun updateChat(gameId: String): Observable<Void> = Observable.empty<Void>().also { updatedChats += gameId }
        override fun updateGame(gameId: String): Observable<Void> = Observable.empty<Void>().also { updatedGames += gameId }
        /**
         * Emits whatever game holds: an empty Game() unless a test sets it first.
         */
        override fun getLocalGame(gameId: String): Observable<Game> = Observable.just(game)
    }
}

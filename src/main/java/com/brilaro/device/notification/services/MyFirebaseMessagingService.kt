/*
 * Receives Firebase Cloud Messaging pushes and turns each data payload into an FcmMessage. It then
 * passes that message to a chain of handlers that update local data through the cloud messaging
 * use case, send broadcasts to in-app receivers and post a tray notification. Construction injects
 * the dependencies and then recreates the single notification channel from the stored settings, so
 * the injected fields must be set before the channel step reads them. Every handler runs for every
 * message and returns early unless the type matches, and async results arrive through
 * NotificationObserver, which ignores errors. The companion can also rebuild an FcmMessage from
 * the extras that a tapped notification puts on the MainActivity intent.
 */
package com.brilaro.device.notification.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.brilaro.data.local.preferences.PreferencesClient
import com.brilaro.device.UBidApplication
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.device.analytics.AnalyticsHelper
import com.brilaro.device.notification.models.FcmMessage
import com.brilaro.device.notification.models.NotificationType
import com.brilaro.device.notification.receivers.DialogReceiver
import com.brilaro.device.notification.receivers.NewMessageReceiver
import com.brilaro.device.notification.receivers.NewTipReceiver
import com.brilaro.device.notification.receivers.PromotionReceiver
import com.brilaro.device.notification.receivers.RemoveHandsOrPartnershipReceiver
import com.brilaro.device.notification.receivers.UpdateGameReceiver
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.NotificationSettings
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.entities.hand.Game
import com.brilaro.domain.useCases.cloudMessaging.ICloudMessagingUseCase
import com.brilaro.presenter.elements.main.MainActivity
import com.brilaro.presenter.elements.pagerGameDetails.UpdateHintReceiver
import com.brilaro.ubid.R

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.Random

import javax.inject.Inject

class MyFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var manager: NotificationManager

    @Inject
    lateinit var preferencesClient: PreferencesClient

    @Inject
    lateinit var useCase: ICloudMessagingUseCase

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * Request code of the most recent tray notification. sendNotification assigns it before
     * building the notification, so getPendingIntent reuses the same number.
     */
    private var notificationID = 0

    /**
     * Injection comes first because initNotificationChannel reads preferencesClient and manager.
     */
    init {
        UBidApplication.appComponent?.inject(this)
        initNotificationChannel()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        UBidApplication.fcmToken = token
    }

    private fun initNotificationChannel() {
        // Channels exist only from Android O on. Older versions apply sound and vibration to each
        // notification in getNotification instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val settings = preferencesClient.getNotificationSetting()
        createChannels(settings, manager)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        onMessage(message)
        super.onMessageReceived(message)
    }

    /**
     * Every handler below is called for every message and checks the type itself, so supporting a
     * new type means extending the filters of the handlers that apply. sendAnalytics is the only
     * step with no type filter. The order matters for HINTS_ON_OFF, since changeHintOnOff replaces
     * the dialog only after sendNotification has already built the notification.
     */
    private fun onMessage(message: RemoteMessage?) {
        if (message != null && message.data != null) {
            val fcmMessage = getFcmMessage(message)
            sendAnalytics(fcmMessage)
            setChatsRead(fcmMessage)
            updatePlayer(fcmMessage)
            saveTip(fcmMessage)
            updateGameIfItOpen(fcmMessage)
            showNotificationDialog(fcmMessage)
            removeReceiver(fcmMessage)
            sendNotification(fcmMessage)
            changeHintOnOff(fcmMessage)
        }
    }

    private fun sendAnalytics(fcmMessage: FcmMessage) {
        analyticsHelper.sendLogEvent(getAnalyticsEvent(fcmMessage.type).successName)
    }

    /**
     * Types with no case here, such as REJECT and INVITE, fall to AnalyticsEvent.NONE, and its
     * successName is still logged.
     */
    private fun getAnalyticsEvent(type: NotificationType): AnalyticsEvent {
        return when (type) {
            NotificationType.TIP -> AnalyticsEvent.PUSH_TIP
            NotificationType.BADGE -> AnalyticsEvent.PUSH_BADGE
            NotificationType.EXPIRED -> AnalyticsEvent.PUSH_EXPIRED_GAME
            NotificationType.BID -> AnalyticsEvent.PUSH_BID
            NotificationType.GAME_FINISHED -> AnalyticsEvent.PUSH_FINISH_GAME
            NotificationType.PREFERRED -> AnalyticsEvent.PUSH_PREFERRED
            NotificationType.COMMENT -> AnalyticsEvent.PUSH_COMMENT
            NotificationType.CHAT -> AnalyticsEvent.PUSH_CHAT
            NotificationType.THEME -> AnalyticsEvent.PUSH_PARTNERSHIP_THEME
            NotificationType.PROMOTION -> AnalyticsEvent.PUSH_PROMOTION
            NotificationType.DIALOG -> AnalyticsEvent.PUSH_DIALOG
            NotificationType.REMOVED_PARTNER -> AnalyticsEvent.PUSH_REMOVED_PARTNER
            NotificationType.REMOVED_HANDS -> AnalyticsEvent.PUSH_REMOVED_HANDS
            NotificationType.U_MATCH_FINISHED -> AnalyticsEvent.PUSH_U_MATCH_FINISHED
            NotificationType.HINTS_ON_OFF -> AnalyticsEvent.PUSH_HINT_ON_OFF
            else -> AnalyticsEvent.NONE
        }
    }

    private fun sendNotification(notification: FcmMessage) {
        // DIALOG and TIP reach the user through receivers only. Every other type, including
        // HINTS_ON_OFF and the removal types, also gets a tray notification.
        if (notification.type !== NotificationType.DIALOG && notification.type !== NotificationType.TIP) {
            // Must be set before getNotification, because getPendingIntent uses it as the request
            // code. Notifying with an id that is already showing replaces that notification.
            notificationID = getRandomId()
            manager.notify(notificationID, getNotification(notification))
        }
    }

    private fun getNotification(notification: FcmMessage): Notification {
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            NotificationCompat.Builder(baseContext, getChannelId(notification))
        else
            NotificationCompat.Builder(baseContext)

        // Before O there is no channel, so vibration and sound come from the saved settings on
        // each notification, and vibration off becomes a single 0 ms pattern. From O on, the
        // channel's own settings apply.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            val settings = preferencesClient.getNotificationSetting()
            builder.setVibrate(if (settings.isVibrationOn) vibrationPattern else longArrayOf(0))
            builder.setSound(if (settings.isSoundOn) Uri.parse(settings.uriSound) else null)
        } else {
            builder.setChannelId(getChannelId(notification))
        }

        return builder.setContentTitle(notification.title)
            .setContentText(notification.message)
            .setSmallIcon(R.drawable.ic_logo_notification)
            .setContentIntent(getPendingIntent(notification))
            .setAutoCancel(true)
            .build()
    }

    /**
     * FLAG_ONE_SHOT lets the intent be sent only once. The per-notification request code keeps two
     * notifications on screen from sharing one PendingIntent.
     */
    private fun getPendingIntent(notification: FcmMessage): PendingIntent {
        return PendingIntent.getActivity(
            context, notificationID,
            getIntent(notification), PendingIntent.FLAG_ONE_SHOT
        )
    }

    private fun getIntent(notification: FcmMessage): Intent {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtras(getExtras(notification))
        return intent
    }

    /**
     * These keys are the ones read by the companion getFcmMessage(Intent), so the message can be
     * rebuilt from the intent that opens MainActivity.
     */
    private fun getExtras(notification: FcmMessage): Bundle {
        val bundle = Bundle()
        bundle.putString(KEY_GAME_ID, notification.gameId)
        bundle.putString(KEY_TYPE, notification.type.typeName)
        bundle.putBoolean(IS_NOT_FROM_SYSTEM_TRAY, true)
        bundle.putString(KEY_MESSAGE, notification.message)
        bundle.putString(KEY_TITLE, notification.title)
        bundle.putString(KEY_PARTNERSHIP_ID, notification.partnershipId)
        // A positive expiry time is passed on in seconds
        if (notification.tip.expiredTime > 0) {
            // getFcmMessage(RemoteMessage) scales the pushed show value to milliseconds, so
            // dividing here gives seconds again: 30000 is written as 30. getFcmMessage(Intent)
            // then multiplies by MILLISECONDS_IN_SEC once more on reading.
            bundle.putLong(
                KEY_SHOW,
                notification.tip.expiredTime / MILLISECONDS_IN_SEC
            )
        } else {
            // Zero and negative values are written unchanged.
            bundle.putLong(
                KEY_SHOW,
                notification.tip.expiredTime
            )
        }
        // Screens with no case in getScreenNotification become "", which getScreen maps to NONE on
        // the way back. For example, PARTNER_LEVELS turns into "" and is lost.
        bundle.putString(KEY_SCREEN, getScreenNotification(notification.tip.screenName))
        return bundle
    }

    private fun getRandomId(): Int {
        val random = Random()
        // nextInt(8999) yields 0 to 8998, so ids run from 1000 to 9998. They are not checked
        // against ids already showing.
        return 1000 + random.nextInt(8999)
    }

    private fun setChatsRead(fcmMessage: FcmMessage) {
        if (fcmMessage.type !== NotificationType.CHAT) return
        // The broadcast is sent only after the update completes. A failure reaches the empty
        // onError, and then nothing is broadcast.
        useCase.updateChat(fcmMessage.gameId)
            .subscribe(object : NotificationObserver<Void>() {
                override fun onComplete() {
                    val intent = NewMessageReceiver.getIntent(fcmMessage.gameId!!)
                    sendBroadcast(intent)
                }
            })
    }

    private fun updatePlayer(fcmMessage: FcmMessage) {
        if (fcmMessage.type !== NotificationType.PROMOTION) return
        // A PROMOTION refreshes the logged-in user first, and only on completion is
        // PromotionReceiver told.
        useCase.updateLoginUser().subscribe(object : NotificationObserver<Void>() {
            override fun onComplete() {
                val intent = PromotionReceiver.getIntent()
                sendBroadcast(intent)
            }
        })
    }

    private fun showNotificationDialog(fcmMessage: FcmMessage) {
        if (fcmMessage.type !== NotificationType.DIALOG) return
        // The dialog parsed from the push is stored first, and then DialogReceiver gets its game
        // id and screen.
        useCase.saveDialog(fcmMessage.dialog!!).subscribe(object : NotificationObserver<Void>() {
            override fun onComplete() {
                val intent = DialogReceiver.getIntent(
                    fcmMessage.dialog!!.gameId,
                    fcmMessage.dialog!!.screenName
                )
                sendBroadcast(intent)
            }
        })
    }

    private fun saveTip(fcmMessage: FcmMessage) {
        // The tip is saved before NewTipReceiver is sent its game id and screen, and a failed save
        // sends nothing.
        if (fcmMessage.type !== NotificationType.TIP) return
        useCase.saveTip(fcmMessage.tip).subscribe(object : NotificationObserver<Void>() {
            override fun onComplete() {
                val intent = NewTipReceiver.getIntent(
                    fcmMessage.tip.gameId,
                    fcmMessage.tip.screenName
                )
                sendBroadcast(intent)
            }
        })
    }

    private fun updateGameIfItOpen(fcmMessage: FcmMessage) {
        // Only these six types refresh the game and broadcast UpdateGameReceiver. Every other type
        // returns here.
        if (fcmMessage.type !== NotificationType.REJECT &&
            fcmMessage.type !== NotificationType.GAME_FINISHED &&
            fcmMessage.type !== NotificationType.INVITE &&
            fcmMessage.type !== NotificationType.BID &&
            fcmMessage.type !== NotificationType.PREFERRED &&
            fcmMessage.type !== NotificationType.EXPIRED
        ) return

        useCase.updateGame(fcmMessage.gameId!!).subscribe(object : NotificationObserver<Void>() {
            override fun onComplete() {
                val intent = UpdateGameReceiver.getIntent(fcmMessage.gameId!!)
                sendBroadcast(intent)
            }
        })
    }

    private fun changeHintOnOff(fcmMessage: FcmMessage) {
        if (fcmMessage.type !== NotificationType.HINTS_ON_OFF) return

        // Three async steps run in sequence, each started from the previous step's callback:
        // refresh the game, read the local copy, then save a dialog describing the change and
        // broadcast UpdateHintReceiver.
        useCase.updateGame(fcmMessage.gameId!!).subscribe(object : NotificationObserver<Void>() {
            override fun onComplete() {
                useCase.getLocalGame(fcmMessage.gameId!!).subscribe(object : NotificationObserver<Game>() {
                    override fun onNext(t: Game) {
                        val gameId = t.id
                        // Names the participant who is not the logged-in user. That is the
                        // partner's nickname unless the partner is the login user, in which case
                        // it is the player's.
                        val playerName = if (!t.partner.isLoginUser) t.partner.playerProfile.nickname else t.player.playerProfile.nickname
                        // For example, isSideKick true, nickname N and id 42 give "Hints are set
                        // ON by N in game 42".
                        val isHintOnOff = if (t.isSideKick) "ON" else "OFF"
                        // Replaces the dialog parsed from the push, after sendNotification has
                        // already used the original title and message.
                        fcmMessage.dialog = Dialog("Hints are set $isHintOnOff by $playerName in game $gameId", gameId = fcmMessage.gameId!!, screenName = ScreenName.GAME_DETAILS)
                        useCase.saveDialog(fcmMessage.dialog!!).subscribe(object : NotificationObserver<Void>() {
                            override fun onComplete() {
                                val intent = UpdateHintReceiver.getIntent(fcmMessage.dialog!!.gameId)
                                sendBroadcast(intent)
                            }
                        })
                    }
                })
            }
        })
    }

    private fun removeReceiver(fcmMessage: FcmMessage) {
        if (fcmMessage.type !== NotificationType.REMOVED_HANDS &&
            fcmMessage.type !== NotificationType.REMOVED_PARTNER &&
            fcmMessage.type !== NotificationType.U_MATCH_FINISHED
        ) return
        // The flag is true only for REMOVED_HANDS. REMOVED_PARTNER and U_MATCH_FINISHED both send
        // false.
        sendBroadcast(
            RemoveHandsOrPartnershipReceiver.getIntent(
                NotificationType.REMOVED_HANDS === fcmMessage.type
            )
        )
    }

    private val context: Context
        get() = this

    /**
     * The argument is ignored, so every notification uses the one primary channel, the same
     * channel createChannels and deleteAllChannels handle.
     */
    private fun getChannelId(fcmMessage: FcmMessage): String {
        return PRIMARY_CHANNEL
    }

    /**
     * All four callbacks default to no-ops, so each anonymous subclass overrides only what it
     * needs. Errors are dropped and the Disposable is not kept.
     */
    abstract inner class NotificationObserver<T> : Observer<T> {
        override fun onSubscribe(d: Disposable) {}
        override fun onNext(t: T) {}
        override fun onError(e: Throwable) {}
        override fun onComplete() {}
    }

    companion object {

        const val TAG = "notification"

        const val PRIMARY_CHANNEL = "u_bid_primary_channel"

        const val KEY_TYPE = "type"
        const val KEY_MESSAGE = "message"
        const val KEY_TITLE = "title"
        const val KEY_SHOW = "show"
        const val KEY_GAME_ID = "game"
        const val KEY_PARTNERSHIP_ID = "partnership_id"
        const val KEY_SCREEN = "screen"

        const val MILLISECONDS_IN_SEC = 1000

        const val IS_NOT_FROM_SYSTEM_TRAY = "is_not_from_system_tray"

        /**
         * Shared by the O+ channel and the pre-O notifications, so both vibrate in the same rhythm
         * when vibration is on.
         */
        val vibrationPattern = longArrayOf(50, 50, 150, 300)

        const val INTENT_GAME_ID = "intent_game_id"
        const val PUSH_ACTION = "com.brilaro.ubid.PUSH"
        const val INTENT_SERVER_UPDATE = "intent_server_update"

        /**
         * Takes the NotificationManager as a parameter, so it can run with any manager and not
         * only the service's injected one.
         */
        fun createChannels(settings: NotificationSettings, manager: NotificationManager) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
            initChannel(PRIMARY_CHANNEL, settings, "uBid", manager)
        }

        fun deleteAllChannels(manager: NotificationManager) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
            manager.deleteNotificationChannel(PRIMARY_CHANNEL)
        }

        private fun initChannel(
            path: String,
            settings: NotificationSettings,
            name: String,
            manager: NotificationManager
        ) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

            // Deleting first lets changed sound and vibration settings take effect, since Android
            // does not let an app change those on a channel that already exists.
            manager.deleteNotificationChannel(path)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(path, name, importance)
            mChannel.vibrationPattern = vibrationPattern
            mChannel.enableVibration(settings.isVibrationOn)

            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()

            // When sound is off, both the sound and the audio attributes are null, which makes the
            // channel silent.
            val uri = Uri.parse(settings.uriSound)
            mChannel.setSound(
                if (!settings.isSoundOn) null else uri, if (!settings.isSoundOn) null else audioAttributes
            )

            manager.createNotificationChannel(mChannel)
        }

        private fun getFcmMessage(message: RemoteMessage): FcmMessage {
            val showText = message.data[KEY_SHOW]
            // A missing show key leaves 0. A non-numeric value makes Long.valueOf throw
            // NumberFormatException.
            var show: Long = 0
            if (showText != null) {
                show = java.lang.Long.valueOf(showText)
            }
            // Pushed seconds become milliseconds, so "30" gives 30000.
            show = show * MILLISECONDS_IN_SEC

            // Missing fields default to "", except the title, which defaults to "uBid", and the
            // partnership id, which defaults to "-1".
            val messageText = if (message.data[KEY_MESSAGE] != null) message.data[KEY_MESSAGE].orEmpty() else ""
            val gameId = if (message.data[KEY_GAME_ID] != null) message.data[KEY_GAME_ID].orEmpty() else ""
            val title = if (message.data[KEY_TITLE] != null) message.data[KEY_TITLE].orEmpty() else "uBid"
            val type = NotificationType.from(message.data[KEY_TYPE])
            val partnershipId = message.data[KEY_PARTNERSHIP_ID] ?: "-1"

            // The final false fills the slot that getFcmMessage(Intent) reads from
            // IS_NOT_FROM_SYSTEM_TRAY, which getExtras always writes as true.
            return FcmMessage(
                gameId, title, messageText,
                Tip(
                    if (message.data[KEY_MESSAGE] != null) message.data[KEY_MESSAGE].orEmpty() else "",
                    if (message.data[KEY_GAME_ID] != null) message.data[KEY_GAME_ID].orEmpty() else "",
                    getScreen(if (message.data[KEY_SCREEN] != null) message.data[KEY_SCREEN].orEmpty() else ""),
                    show, -1, System.currentTimeMillis().toString()
                ),
                Dialog(
                    if (message.data[KEY_MESSAGE] != null) message.data[KEY_MESSAGE].orEmpty() else "",
                    if (message.data[KEY_TITLE] != null) message.data[KEY_TITLE].orEmpty() else "uBid",
                    if (message.data[KEY_GAME_ID] != null) message.data[KEY_GAME_ID].orEmpty() else "",
                    getScreen(if (message.data[KEY_SCREEN] != null) message.data[KEY_SCREEN].orEmpty() else ""),
                    show
                ),
                type, partnershipId, false
            )
        }

        /**
         * Maps the server's screen names. Any unknown name, including the "" default, gives NONE.
         */
        private fun getScreen(name: String): ScreenName {
            return when (name) {
                "hands_list" -> ScreenName.GAME_LIST
                "theme_scope" -> ScreenName.PARTNER_LEVELS
                "uchallenge" -> ScreenName.U_CHALLENGE
                "player_details" -> ScreenName.MY_PLAYER_PROFILE
                "personal" -> ScreenName.MY_PERSONAL
                "add_partner" -> ScreenName.ADD_PARTNER
                "my_partners" -> ScreenName.MY_PARTNERS
                "bridge_profile" -> ScreenName.MY_BRIDGE_PROFILE
                "permissions" -> ScreenName.MY_PERMISSIONS
                "hand_details" -> ScreenName.GAME_DETAILS
                "device_profile" -> ScreenName.DEVICE_PROFILE
                "subscriptions" -> ScreenName.PURCHASE
                "residence" -> ScreenName.MY_RESIDENCE
                else -> ScreenName.NONE
            }
        }

        /**
         * Reverses getScreen for only nine screens, and all the others map to "".
         */
        private fun getScreenNotification(screenName: ScreenName): String {
            return when (screenName) {
                ScreenName.GAME_LIST -> "hands_list"
                ScreenName.GAME_DETAILS -> "hand_details"
                ScreenName.MY_BRIDGE_PROFILE -> "bridge_profile"
                ScreenName.MY_PERSONAL -> "personal"
                ScreenName.MY_RESIDENCE -> "residence"
                ScreenName.MY_PLAYER_PROFILE -> "player_details"
                ScreenName.DEVICE_PROFILE -> "device_profile"
                ScreenName.MY_PERMISSIONS -> "permissions"
                ScreenName.PURCHASE -> "subscriptions"
                else -> ""
            }
        }

        /**
         * Rebuilds a message from the extras that getExtras writes. With a null intent every field
         * takes its default and show stays 0. Game ids default to "-1" here, while the push parser
         * uses "".
         */
        fun getFcmMessage(data: Intent?): FcmMessage {
            var show: Long = 0
            if (data != null) {
                // "show" is the same key as KEY_SHOW. The seconds written by getExtras are scaled
                // back to milliseconds on the next line.
                show = data.getLongExtra("show", 0)
            }
            show *= MILLISECONDS_IN_SEC

            return FcmMessage(
                if (data?.getStringExtra(KEY_GAME_ID) != null) data.getStringExtra(KEY_GAME_ID).orEmpty() else "-1",
                if (data?.getStringExtra(KEY_TITLE) != null) data.getStringExtra(KEY_TITLE).orEmpty() else "uBid",
                if (data?.getStringExtra(KEY_MESSAGE) != null) data.getStringExtra(KEY_MESSAGE).orEmpty() else "",
                Tip(
                    if (data?.getStringExtra(KEY_MESSAGE) != null) data.getStringExtra(KEY_MESSAGE).orEmpty() else "",
                    if (data?.getStringExtra(KEY_GAME_ID) != null) data.getStringExtra(KEY_GAME_ID).orEmpty() else "-1",
                    getScreen(if (data?.getStringExtra(KEY_SCREEN) != null) data.getStringExtra(KEY_SCREEN).orEmpty() else ""),
                    show
                ),
                Dialog(
                    if (data?.getStringExtra(KEY_MESSAGE) != null) data.getStringExtra(KEY_MESSAGE).orEmpty() else "",
                    if (data?.getStringExtra(KEY_TITLE) != null) data.getStringExtra(KEY_TITLE).orEmpty() else "uBid",
                    if (data?.getStringExtra(KEY_GAME_ID) != null) data.getStringExtra(KEY_GAME_ID).orEmpty() else "-1",
                    getScreen(if (data?.getStringExtra(KEY_SCREEN) != null) data.getStringExtra(KEY_SCREEN).orEmpty() else ""),
                    show
                ),
                NotificationType.from(data?.getStringExtra(KEY_TYPE)),
                if (data?.getStringExtra(KEY_PARTNERSHIP_ID) != null) data.getStringExtra(KEY_PARTNERSHIP_ID).orEmpty() else "-1",
                data?.getBooleanExtra(IS_NOT_FROM_SYSTEM_TRAY, false) ?: false
            )
        }
    }
}

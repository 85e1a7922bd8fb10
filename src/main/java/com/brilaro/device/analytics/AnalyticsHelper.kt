/*
 * Reports a named event to both Firebase Analytics and Crashlytics Answers. Each report carries
 * the logged-in player's profile, fixed version values, the OS level, device details, the current
 * orientation and an optional error message. sendLogEvent subscribes an inner observer to the
 * player stream from DbClient, and each emitted player causes one log to each service. The two
 * attribute-building methods set the same keys from AnalyticsNameType and have to be kept in step.
 */
package com.brilaro.device.analytics

import android.app.Application
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle

import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.brilaro.data.local.DbClient
import com.brilaro.domain.entities.player.Player

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class AnalyticsHelper @Inject constructor(private val application: Application, private val dbClient: DbClient) {

    /**
     * Each Player the login-player stream emits logs the event again. onSubscribe keeps no
     * Disposable, so the subscription ends only when the source completes or fails.
     */
    fun sendLogEvent(event: String, error: String = "") {
        if (event.isEmpty()) return
        dbClient.getLoginPlayer().subscribe(AnalyticsObserver(event, error))
    }

    /**
     * This fills the Firebase bundle. A player whose id is "-1" gets the placeholder text in all
     * five identity fields, including the id itself.
     */
    private fun initPlayerData(bundle: Bundle, player: Player, error: String = "") {
        val isAuth = player.id != "-1"
        bundle.putString(AnalyticsNameType.USER_ID.nameType, if (isAuth) player.id else "Player not authorized yet")
        bundle.putString(AnalyticsNameType.USER_FIRST_NAME.nameType, if (isAuth) player.personal.firstName else "Player not authorized yet")
        bundle.putString(AnalyticsNameType.USER_LAST_NAME.nameType, if (isAuth) player.personal.lastName else "Player not authorized yet")
        bundle.putString(AnalyticsNameType.USER_EMAIL.nameType, if (isAuth) player.personal.email else "Player not authorized yet")
        bundle.putString(AnalyticsNameType.USER_NICKNAME.nameType, if (isAuth) player.playerProfile.nickname else "Player not authorized yet")
        // The version name and code are literals, not read from the installed package, and the
        // same values are repeated in crashlyticsEvent.
        bundle.putString(AnalyticsNameType.U_BID_VERSION_NAME.nameType, "3.4")
        bundle.putString(AnalyticsNameType.U_BID_VERSION_CODE.nameType, 166.toString())
        bundle.putString(AnalyticsNameType.OS.nameType, "API ${android.os.Build.VERSION.SDK_INT}")
        bundle.putString(AnalyticsNameType.DEVICE_MODEL.nameType, android.os.Build.MODEL)
        bundle.putString(AnalyticsNameType.DEVICE_MANUFACTURE.nameType, android.os.Build.MANUFACTURER)
        // The Firebase bundle reads the current orientation, as crashlyticsEvent does.
        bundle.putString(AnalyticsNameType.DEVICE_ORIENTATION.nameType, if (application.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) AnalyticsNameType.ORIENTATION_PRTRAIT.nameType else AnalyticsNameType.ORIENTATION_LANDSPACE.nameType)
        // `and` here is the non-short-circuit boolean operator, and !isBlank already implies
        // isNotEmpty. An error such as "   " therefore adds no error_message entry.
        if(error.isNotEmpty() and !error.isBlank()) bundle.putString(AnalyticsNameType.ERROR.nameType, error)
    }

    /**
     * This builds the Answers custom event with the same attributes, placeholders and literals as
     * initPlayerData, so a change to one needs the matching change in the other.
     */
    private fun crashlyticsEvent(event: String, error: String, player: Player) {
        val isAuth = player.id != "-1"
        val orientation = application.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        Answers.getInstance().logCustom(CustomEvent(event)
            .putCustomAttribute(AnalyticsNameType.USER_ID.nameType, if (isAuth) player.id else "Player not authorized yet")
            .putCustomAttribute(AnalyticsNameType.USER_FIRST_NAME.nameType, if (isAuth) player.personal.firstName else "Player not authorized yet")
            .putCustomAttribute(AnalyticsNameType.USER_LAST_NAME.nameType, if (isAuth) player.personal.lastName else "Player not authorized yet")
            .putCustomAttribute(AnalyticsNameType.USER_EMAIL.nameType, if (isAuth) player.personal.email else "Player not authorized yet")
            .putCustomAttribute(AnalyticsNameType.USER_NICKNAME.nameType, if (isAuth) player.playerProfile.nickname else "Player not authorized yet")
            .putCustomAttribute(AnalyticsNameType.U_BID_VERSION_NAME.nameType, "3.4")
            .putCustomAttribute(AnalyticsNameType.U_BID_VERSION_CODE.nameType, 166.toString())
            .putCustomAttribute(AnalyticsNameType.OS.nameType, "API ${android.os.Build.VERSION.SDK_INT}")
            .putCustomAttribute(AnalyticsNameType.DEVICE_MODEL.nameType, android.os.Build.MODEL)
            .putCustomAttribute(AnalyticsNameType.DEVICE_MANUFACTURE.nameType, android.os.Build.MANUFACTURER)
            .putCustomAttribute(AnalyticsNameType.DEVICE_ORIENTATION.nameType, if(orientation) AnalyticsNameType.ORIENTATION_PRTRAIT.nameType else AnalyticsNameType.ORIENTATION_LANDSPACE.nameType)
            .apply {
                // apply returns the same CustomEvent, so the optional error attribute is attached
                // before logCustom receives the event.
                if(error.isNotEmpty() and !error.isBlank()) this.putCustomAttribute(AnalyticsNameType.ERROR.nameType, error)
            })
    }

    /**
     * The observer carries the event name and error from sendLogEvent and logs once for every
     * Player it is given.
     */
    inner class AnalyticsObserver(private val event: String, val error:String = "") : Observer<Player> {
        override fun onComplete() {

        }

        override fun onSubscribe(d: Disposable) {

        }

        override fun onNext(player: Player) {
            // The Application is passed to getInstance, so the observer holds no Activity context.
            val firebaseAnalytics = FirebaseAnalytics.getInstance(application)
            val bundle = Bundle()
            initPlayerData(bundle, player, error)
            firebaseAnalytics.logEvent(event, bundle)
            crashlyticsEvent(event, error, player)
        }

        /**
         * A failed player lookup still sends the event, using a newly constructed Player in place
         * of the stored one.
         */
        override fun onError(e: Throwable) {
            this.onNext(Player())
        }
    }
}

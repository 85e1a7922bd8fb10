/*
 * Base receiver for new-tip broadcasts: getIntent packs a game id and a screen id, getIntentFilter
 * matches the same action, and onReceive unpacks both for the subclass's typed handler.
 */
package com.brilaro.device.notification.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.brilaro.domain.entities.ScreenName

abstract class NewTipReceiver : BroadcastReceiver() {

    companion object {
        private const val BROADCAST_NEW_TIP = "BROADCAST_NEW_TIP"
        private val SCREEN_ID_EXTRA = "SCREEN_ID_EXTRA"
        private val GAME_ID_EXTRA = "GAME_ID_EXTRA"
        private val DEFAULT_GAME_ID = "-1"

        fun getIntent(gameId: String, screen: ScreenName) = Intent(BROADCAST_NEW_TIP).apply {
            putExtra(GAME_ID_EXTRA, gameId)
            putExtra(SCREEN_ID_EXTRA, screen.id)
        }

        fun getIntentFilter() = IntentFilter(BROADCAST_NEW_TIP)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or a missing id yields "-1", which is still passed on rather than dropped.
        val id = intent?.getStringExtra(GAME_ID_EXTRA) ?: DEFAULT_GAME_ID
        // A missing screen extra or a null intent becomes screen id 0 before ScreenName.fromId
        // converts it.
        onReceive(context, id, ScreenName.fromId(intent?.getIntExtra(SCREEN_ID_EXTRA, 0)?: 0))
    }

    abstract fun onReceive(context: Context?, gameId: String, screen: ScreenName)

}

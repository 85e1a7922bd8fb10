/*
 * Base receiver for dialog broadcasts: getIntent packs a game id and a screen id into an intent,
 * getIntentFilter matches the same action, and onReceive unpacks both for the subclass's typed
 * handler.
 */
package com.brilaro.device.notification.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.brilaro.domain.entities.ScreenName

abstract class DialogReceiver : BroadcastReceiver() {

    companion object {
        private const val BROADCAST_DIALOG = "BROADCAST_DIALOG"
        private val SCREEN_ID_EXTRA = "SCREEN_ID_EXTRA"
        private val GAME_ID_EXTRA = "GAME_ID_EXTRA"
        private val DEFAULT_GAME_ID = "-1"

        fun getIntent(gameId: String, screen: ScreenName) = Intent(BROADCAST_DIALOG).apply {
            putExtra(GAME_ID_EXTRA, gameId)
            putExtra(SCREEN_ID_EXTRA, screen.id)
        }

        fun getIntentFilter() = IntentFilter(BROADCAST_DIALOG)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or a missing id yields "-1", which is still forwarded; the new-message
        // receiver drops that value instead.
        val id = intent?.getStringExtra(GAME_ID_EXTRA) ?: DEFAULT_GAME_ID
        // A missing screen extra or a null intent becomes screen id 0 before ScreenName.fromId.
        onReceive(context, id, ScreenName.fromId(intent?.getIntExtra(SCREEN_ID_EXTRA, 0)?: 0))
    }

    abstract fun onReceive(context: Context?, gameId: String, screen: ScreenName)

}

/*
 * Carries a game id through one broadcast action so that subclasses receive it in a typed
 * callback; getIntent and getIntentFilter share the action string.
 */
package com.brilaro.device.notification.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

abstract class NewMessageReceiver : BroadcastReceiver() {

    companion object {
        private val BROADCAST_NEW_MESSAGE = "BROADCAST_NEW_MESSAGE"
        private val GAME_ID_EXTRA = "GAME_ID_EXTRA"
        private val DEFAULT_GAME_ID = "-1"

        fun getIntent(userId: String) = Intent(BROADCAST_NEW_MESSAGE).apply {
            // The userId argument is stored under the game-id extra and reaches subclasses as
            // gameId.
            putExtra(GAME_ID_EXTRA, userId)
        }

        fun getIntentFilter() = IntentFilter(BROADCAST_NEW_MESSAGE)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val id = intent?.getStringExtra(GAME_ID_EXTRA) ?: DEFAULT_GAME_ID
        // Broadcasts with no id, a null intent, or an id of "-1" are dropped without calling the
        // subclass.
        if (id == DEFAULT_GAME_ID) return
        onReceive(context, id)
    }

    abstract fun onReceive(context: Context?, gameId: String)

}

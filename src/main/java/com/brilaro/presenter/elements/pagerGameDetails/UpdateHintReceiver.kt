/*
 * Base receiver for hint-update broadcasts. getIntent builds an intent for one action carrying a
 * single id extra, and getIntentFilter matches that same action. onReceive unwraps the id and
 * passes it to the subclass hook only when a real id is present.
 */
package com.brilaro.presenter.elements.pagerGameDetails

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

abstract class UpdateHintReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A missing intent or extra becomes "-1", which the check below filters out, so subclasses
        // never receive that value.
        val gameId = intent?.getStringExtra(GAME_ID_EXTRA) ?: DEFAULT_GAME_ID

        if (gameId != DEFAULT_GAME_ID) {
            onReceive(context, gameId)
        }
    }

    abstract fun onReceive(context: Context?, gameId: String)

    companion object {
        private const val BROADCAST_UPDATE_HINT = "BROADCAST_UPDATE_HINT"
        private const val GAME_ID_EXTRA = "GAME_ID_EXTRA"
        private const val DEFAULT_GAME_ID = "-1"
        // The userId argument is stored under the game id extra that onReceive reads back.
        fun getIntent(userId: String): Intent {
            val intent = Intent(BROADCAST_UPDATE_HINT)
            intent.putExtra(GAME_ID_EXTRA, userId)
            return intent
        }

        fun getIntentFilter(): IntentFilter {
            return IntentFilter(BROADCAST_UPDATE_HINT)
        }
    }
}

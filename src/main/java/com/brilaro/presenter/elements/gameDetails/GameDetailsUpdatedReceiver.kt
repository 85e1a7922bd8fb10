package com.brilaro.presenter.elements.gameDetails

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Turns a game-updated broadcast into a callback that carries only the game id. Register
 * subclasses with getIntentFilter so their action matches intents built by getIntent.
 */
abstract class GameDetailsUpdatedReceiver : BroadcastReceiver() {

    companion object {
        private const val BROADCAST_GAME_DETAILS_UPDATED = "BROADCAST_GAME_DETAILS_UPDATED"
        private const val KEY_EXTRA_GAME_ID = "KEY_EXTRA_GAME_ID"

        fun getIntentFilter(): IntentFilter = IntentFilter(BROADCAST_GAME_DETAILS_UPDATED)

        fun getIntent(
            gameId: String,
        ): Intent = Intent(BROADCAST_GAME_DETAILS_UPDATED).apply {
            putExtra(KEY_EXTRA_GAME_ID, gameId)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or a missing extra yields "-1", so subclasses always receive a non-null id
        // and must treat "-1" as no game.
        val gameId = intent?.getStringExtra(KEY_EXTRA_GAME_ID) ?: "-1"

        onReceive(context, gameId)
    }

    abstract fun onReceive(context: Context?, gameId: String)
}

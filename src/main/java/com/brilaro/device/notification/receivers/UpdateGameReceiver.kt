/*
 * Broadcasts a game id with two boolean options, remote loading and details-only update, and
 * delivers them to the subclass's handler. getIntent and getIntentFilter use one action string,
 * and onReceive reads back the same extra keys that getIntent writes.
 */
package com.brilaro.device.notification.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

abstract class UpdateGameReceiver : BroadcastReceiver() {

    companion object {
        private const val BROADCAST_UPDATE_GAME = "BROADCAST_UPDATE_GAME"
        private const val GAME_ID_EXTRA = "GAME_ID_EXTRA"
        private val ONLY_DETAILS_GAME = "ONLY_DETAILS_GAME"
        private val DEFAULT_GAME_ID = "-1"
        private val REMOTE_LOADING_GAME = "REMOTE_LOADING_GAME"
        private val DEFAULT_REMOTE_LOADING_GAME = false

        /**
         * Both flags default to false, so getIntent(id) sends the id with both options off.
         */
        fun getIntent(
            userId: String,
            isRemoteLoading: Boolean = false,
            isUpdateOnlyDetails: Boolean = false
        ) = Intent(BROADCAST_UPDATE_GAME).apply {
            // The userId argument is stored under the game-id extra and reaches subclasses as
            // gameId.
            putExtra(GAME_ID_EXTRA, userId)
            putExtra(ONLY_DETAILS_GAME, isUpdateOnlyDetails)
            putExtra(REMOTE_LOADING_GAME, isRemoteLoading)
        }

        fun getIntentFilter() = IntentFilter(BROADCAST_UPDATE_GAME)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val id = intent?.getStringExtra(GAME_ID_EXTRA) ?: DEFAULT_GAME_ID
        val isRemoteLoading = intent?.getBooleanExtra(REMOTE_LOADING_GAME,DEFAULT_REMOTE_LOADING_GAME) ?: DEFAULT_REMOTE_LOADING_GAME
        val isUpdateOnlyDetails = intent?.getBooleanExtra(ONLY_DETAILS_GAME,false)?: false
        // Both flags are read first, but a missing id, a null intent or an id of "-1" still drops
        // the broadcast, so the flags then go unused.
        if (id == DEFAULT_GAME_ID) return
        onReceive(context, id, isRemoteLoading, isUpdateOnlyDetails)
    }

    abstract fun onReceive(context: Context?, gameId: String, isRemoteLoading: Boolean, isUpdateOnlyDetails: Boolean)

}

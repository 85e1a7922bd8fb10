/*
 * Carries one yes-or-no flag about the game list over an Android broadcast. The companion builds
 * both the intent to send and the filter to register with, from the same action string. Subclasses
 * get the decoded flag through the two-argument abstract onReceive.
 */
package com.brilaro.presenter.elements.gameList

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

abstract class GameListChangeReceiver : BroadcastReceiver() {

    companion object {
        private val BROADCAST_GAME_LIST_CHANGED = "BROADCAST_GAME_LIST_CHANGED"
        private val CURRENT_GAME_IS_CHANGED = "CURRENT_GAME_IS_CHANGED"

        fun getIntent(isGameListChanged: Boolean): Intent {
            val intent = Intent(BROADCAST_GAME_LIST_CHANGED)
            intent.putExtra(CURRENT_GAME_IS_CHANGED, isGameListChanged)
            return intent
        }

        fun getIntentFilter(): IntentFilter {
            return IntentFilter(BROADCAST_GAME_LIST_CHANGED)
        }
    }

    abstract fun onReceive(context: Context?, isGameListChanged: Boolean)

    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent and a missing extra both come out as false.
        onReceive(context, intent?.getBooleanExtra(CURRENT_GAME_IS_CHANGED, false) ?: false)
    }
}

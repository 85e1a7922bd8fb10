/*
 * Defines a broadcast receiver base for one fixed action, with the companion building both the
 * sending intent and the matching registration filter from that action.
 */
package com.brilaro.presenter.elements.pagerGameDetails

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

abstract class GameDetailsReceiver : BroadcastReceiver() {

    companion object {

        private const val BROADCAST_GAME_DETAILS = "BROADCAST_GAME_DETAILS_R"

        fun getIntent() = Intent(BROADCAST_GAME_DETAILS)

        fun getIntentFilter() = IntentFilter(BROADCAST_GAME_DETAILS)
    }

    /**
     * Drops the intent, so subclasses learn only that the broadcast arrived.
     */
    override fun onReceive(context: Context, intent: Intent) = onReceive(context)

    abstract fun onReceive(context: Context)

}

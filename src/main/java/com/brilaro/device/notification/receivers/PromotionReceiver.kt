/*
 * Signals a promotion event with a broadcast that carries no extras; getIntent and getIntentFilter
 * share one action, and onReceive ignores the intent and calls the subclass's context-only
 * handler.
 */
package com.brilaro.device.notification.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

abstract class PromotionReceiver : BroadcastReceiver() {

    companion object {
        private const val BROADCAST_PROMOTION = "BROADCAST_PROMOTION"

        fun getIntent() = Intent(BROADCAST_PROMOTION)

        fun getIntentFilter() = IntentFilter(BROADCAST_PROMOTION)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        onReceive(context)
    }

    abstract fun onReceive(context: Context?)

}

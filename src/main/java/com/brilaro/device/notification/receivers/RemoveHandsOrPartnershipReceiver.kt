/*
 * Sends one boolean flag, isOnlyHands, under a shared broadcast action and passes it to the
 * subclass's handler; the sender and the filter must use the same action string.
 */
package com.brilaro.device.notification.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

abstract class RemoveHandsOrPartnershipReceiver : BroadcastReceiver() {

    companion object {
        private const val BROADCAST_REMOVE_HANDS_OR_PARTNERSHIP =
            "BROADCAST_REMOVE_HANDS_OR_PARTNERSHIP"
        private const val CONTENT_EXTRA = "CONTENT_EXTRA"
        /**
         * Used when the flag is missing or the intent is null, so such broadcasts are treated as
         * isOnlyHands = true.
         */
        private const val DEFAULT_CONTENT = true

        fun getIntent(isOnlyHands: Boolean) =
            Intent(BROADCAST_REMOVE_HANDS_OR_PARTNERSHIP).apply {
                putExtra(CONTENT_EXTRA, isOnlyHands)
            }

        fun getIntentFilter() = IntentFilter(BROADCAST_REMOVE_HANDS_OR_PARTNERSHIP)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val isHands = intent?.getBooleanExtra(CONTENT_EXTRA, DEFAULT_CONTENT) ?: DEFAULT_CONTENT
        onReceive(context, isHands)
    }

    abstract fun onReceive(context: Context?, isOnlyHands: Boolean)

}

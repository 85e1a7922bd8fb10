/*
 * Clears a game's preferred mark by sending setGameRevertPreferred for gameId on each
 * subscription, tagged with SET_GAME_AS_UN_PREFERRED.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.device.analytics.AnalyticsEvent

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class SetGameRevertPreferredSubscriber(private val client: RequestClient, private val gameId: String) : ObservableOnSubscribe<Void> {
    /**
     * The call is created inside subscribe, so resubscribing sends a fresh request instead of
     * reusing an already executed Retrofit Call.
     */
    override fun subscribe(emitter: ObservableEmitter<Void>) {
        client.sendRequest(AnalyticsEvent.SET_GAME_AS_UN_PREFERRED,
            SetGameRevertPreferredHandler(this, AnalyticsEvent.SET_GAME_AS_UN_PREFERRED, emitter, client.analyticsHelper,
                client.api.setGameRevertPreferred(gameId))
        )
    }
}

/*
 * Marks one game as preferred by calling setGamePreferred with its gameId whenever the Observable
 * is subscribed.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.device.analytics.AnalyticsEvent

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class SetGamePreferredSubscriber(private val client: RequestClient, private val gameId: String) : ObservableOnSubscribe<Void> {
    /**
     * Each subscription creates a new Retrofit Call, which matters because a Call can be executed
     * only once.
     */
    override fun subscribe(emitter: ObservableEmitter<Void>) {
        client.sendRequest(AnalyticsEvent.SET_GAME_AS_PREFERRED,
            SetGamePreferredHandler(this, AnalyticsEvent.SET_GAME_AS_PREFERRED, emitter, client.analyticsHelper,
                client.api.setGamePreferred(gameId)))
    }
}

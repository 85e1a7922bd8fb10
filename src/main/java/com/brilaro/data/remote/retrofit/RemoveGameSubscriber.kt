/*
 * Deletes one game by id through RequestClient under the REMOVE_GAME event, relying entirely on
 * the callbacks ServerHandler already has.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.response.ServerResponse
import com.brilaro.device.analytics.AnalyticsEvent
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Sends DELETE game/{gameId}/ and completes without any item once the server accepts it.
 */
internal class RemoveGameSubscriber(private val client: RequestClient, private val gameId: String) : ObservableOnSubscribe<Void> {

    override fun subscribe(it: ObservableEmitter<Void>) {
        // The empty anonymous body adds no handling of the ServerResponse, and the deleteGame call
        // is built anew on each subscription.
        client.sendRequest(AnalyticsEvent.REMOVE_GAME, object : ServerHandler<ServerResponse, Void>(
                AnalyticsEvent.REMOVE_GAME, client.analyticsHelper, it, client.api.deleteGame(gameId)) {})
    }
}

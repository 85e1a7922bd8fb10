/*
 * On subscribe, asks the server to delete all hands stored for one partner id. The Observable
 * carries no values.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.response.ServerResponse
import com.brilaro.device.analytics.AnalyticsEvent
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class DeletePartnerHandsSubscriber(
    private val client: RequestClient,
    private val partnerId: String
) : ObservableOnSubscribe<Void> {
    override fun subscribe(emitter: ObservableEmitter<Void>) {
        val crashlyticsEvent = AnalyticsEvent.DELETE_ALL_HANDS_ONLY
        // No callback is overridden, so success and failure handling come entirely from
        // ServerHandler, and the ServerResponse body is not read here.
        client.sendRequest(crashlyticsEvent,
            object : ServerHandler<ServerResponse, Void>(
                crashlyticsEvent,
                client.analyticsHelper,
                emitter,
                client.api.deleteAllHands(partnerId)
            ) {})
    }
}

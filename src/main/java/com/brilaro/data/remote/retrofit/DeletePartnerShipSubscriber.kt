package com.brilaro.data.remote.retrofit

import com.brilaro.device.analytics.AnalyticsEvent
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class DeletePartnerShipSubscriber(
    private val client: RequestClient,
    private val partnerId: String
) : ObservableOnSubscribe<Void> {
    /**
     * Deletes the partnership together with all its hands. With a Void result, only completion or
     * an error reaches subscribers.
     */
    override fun subscribe(emitter: ObservableEmitter<Void>) {
        val crashlyticsEvent = AnalyticsEvent.DELETE_PARTNERSHIP_WITH_ALL_HANDS
        client.sendRequest(
            crashlyticsEvent,
            DeletePartnerShipHandler(
                this,
                crashlyticsEvent,
                emitter,
                crashlyticsEvent,
                client.analyticsHelper,
                emitter,
                client.api.deletePartnershipWithAllHands(partnerId)
            )
        )
    }
}

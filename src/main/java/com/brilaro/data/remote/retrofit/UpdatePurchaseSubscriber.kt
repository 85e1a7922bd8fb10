/*
 * Reports a store purchase to the server: each subscription turns the Purchase and the annual
 * subscription sku type into a request with client.mapper.purchaseRequestFrom, then sends
 * client.api.updatePurchase through client.sendRequest under the PURCHASE event.
 */
package com.brilaro.data.remote.retrofit

import com.android.billingclient.api.Purchase
import com.brilaro.data.remote.retrofit.model.response.ServerResponse
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.domain.entities.SkuAnnualSubscription
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class UpdatePurchaseSubscriber(
    private val client: RequestClient,
    private val info: Purchase,
    private val typeSku: SkuAnnualSubscription
) : ObservableOnSubscribe<Void> {
    /**
     * Sends the store purchase for the server to check. With a Void result, only completion or an
     * error reaches subscribers.
     */
    override fun subscribe(emitter: ObservableEmitter<Void>) {
        val crashlyticsEvent = AnalyticsEvent.PURCHASE
        // The handler overrides nothing, so the ServerResponse body is left wholly to
        // ServerHandler's own handling.
        client.sendRequest(
            crashlyticsEvent,
            object : ServerHandler<ServerResponse, Void>(
                crashlyticsEvent,
                client.analyticsHelper,
                emitter,
                client.api.updatePurchase(client.mapper.purchaseRequestFrom(info, typeSku))
            ) {})
    }
}

/*
 * Sends one bid under the SEND_BID event, converted by the mapper together with the isSideKickOff
 * flag; the Void stream reports only completion or an error.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.response.ServerResponse
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.domain.entities.bid.Bid
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class SendBidSubscriber(private val client: RequestClient,
                                 private val bid: Bid,
                                 private val isSideKickOff: Boolean) : ObservableOnSubscribe<Void> {

    override fun subscribe(it: ObservableEmitter<Void>) {
        // The empty handler body means the ServerResponse is not read here.
        client.sendRequest(AnalyticsEvent.SEND_BID, object : ServerHandler<ServerResponse, Void>(AnalyticsEvent.SEND_BID, client.analyticsHelper, it,
                client.api.sendBid(client.mapper.bidRequsetFrom(bid, isSideKickOff))) {
        })
    }
}

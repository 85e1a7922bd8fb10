/*
 * Sends the first partner id as a grant request through RequestClient; being an Observable of
 * Void, it can signal only completion or an error, never an item.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.request.GrantRequest
import com.brilaro.data.remote.retrofit.model.response.ServerResponse
import com.brilaro.device.analytics.AnalyticsEvent
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class GrantSelectPartnerShipSubscriber(private val client: RequestClient,
                                                private val listPartnerId : List<Any>) : ObservableOnSubscribe<Void> {
    override fun subscribe(it: ObservableEmitter<Void>) {
        // Only element 0 is sent, so an empty list or a first element that is not a String throws
        // here, inside subscribe.
        client.sendRequest(AnalyticsEvent.GET_GRANT, object : ServerHandler<ServerResponse, Void>(AnalyticsEvent.GET_GRANT,client.analyticsHelper, it, client.api.sendGrand(GrantRequest(listPartnerId[0] as String))) {})
    }
}

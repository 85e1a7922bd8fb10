/*
 * On subscribe, posts the suggested hints mapped from a bid board to the server. The resulting
 * Observable carries no values.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.response.GameResponse
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.domain.entities.bid.BidBoard
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class ChangeSuggestedHintsSubscriber(
    private val client: RequestClient,
    private val bidBoard: BidBoard
) : ObservableOnSubscribe<Void> {
    override fun subscribe(emitter: ObservableEmitter<Void>) {
        val crashlyticsEvent = AnalyticsEvent.CHANGE_SUGGESTED_HINT
        // Unlike the preferred-hint request, no bid id is passed: the server call receives only
        // the mapped hints. The GameResponse body is not read here.
        client.sendRequest(
            crashlyticsEvent,
            object :
                ServerHandler<GameResponse, Void>(
                    crashlyticsEvent,
                    client.analyticsHelper,
                    emitter,
                    client.api.changeSuggestedHint(client.mapper.getSuggestedHints(bidBoard))
                ) {})
    }
}

/*
 * When subscribed, sends the preferred hints of a bid board to the server, keyed by the board's
 * bid id. The Observable emits no values and relies on the default ServerHandler callbacks.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.response.GameResponse
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.domain.entities.bid.BidBoard
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class ChangePreferredHintsSubscriber(
    private val client: RequestClient,
    private val bidBoard: BidBoard

) : ObservableOnSubscribe<Void> {
    override fun subscribe(emitter: ObservableEmitter<Void>) {
        val crashlyticsEvent = AnalyticsEvent.CHANGE_PREFERRED_HINT
        // The hint payload is mapped from the whole board by client.mapper at subscription time.
        // Any change made to bidBoard before subscribing is therefore included in the request.
        client.sendRequest(
            crashlyticsEvent,
            object :
                ServerHandler<GameResponse, Void>(
                    crashlyticsEvent,
                    client.analyticsHelper,
                    emitter,
                    client.api.changePreferredHint(
                        bidBoard.bidId,
                        client.mapper.getPreferredHints(bidBoard)
                    )
                ) {})
    }
}

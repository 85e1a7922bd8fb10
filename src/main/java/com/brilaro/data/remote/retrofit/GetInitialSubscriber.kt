/*
 * Wraps the initial-data request as an Observable source: each subscription sends
 * client.api.getInitial() through client.sendRequest under the AUTH_INITIAL analytics event, and
 * an anonymous ServerHandler turns the answer into an Initial with client.mapper. The same event
 * value goes both to sendRequest and to the handler.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.response.initial.InitialResponse
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.domain.entities.initial.Initial
import com.brilaro.domain.exceptions.InitialRespounceIsNullException
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class GetInitialSubscriber(
    private val client: RequestClient
) : ObservableOnSubscribe<Initial> {
    /**
     * A null body becomes InitialRespounceIsNullException; otherwise the mapped links, packages,
     * locations and themes are emitted once.
     */
    override fun subscribe(emitter: ObservableEmitter<Initial>) {
        val crashlyticsEvent = AnalyticsEvent.AUTH_INITIAL
        client.sendRequest(
            crashlyticsEvent,
            object :
                ServerHandler<InitialResponse, Initial>(
                    crashlyticsEvent,
                    client.analyticsHelper,
                    emitter,
                    client.api.getInitial()
                ) {
                override fun onSuccess(result: InitialResponse?) {
                    if (result == null) {
                        emitter.onError(InitialRespounceIsNullException())
                        // Returning here skips super.onSuccess, so the base handler's success step
                        // never runs for a null body.
                        return
                    }
                    emitter.onNext(client.mapper.initialFrom(result))
                    super.onSuccess(result)
                }

            })
    }
}

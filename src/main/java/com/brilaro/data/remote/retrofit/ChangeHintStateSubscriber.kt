/*
 * Sends the sidekick on/off setting for one game to the server when subscribed, as an Observable
 * that never carries a value.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.request.SideKickRequest
import com.brilaro.data.remote.retrofit.model.response.GameResponse
import com.brilaro.device.analytics.AnalyticsEvent
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class ChangeHintStateSubscriber(
    private val client: RequestClient,
    private val gameId: String,
    private val isHintOn: Boolean
) : ObservableOnSubscribe<Void> {
    override fun subscribe(emitter: ObservableEmitter<Void>) {
        val crashlyticsEvent = AnalyticsEvent.PUT_SIDE_KICK
        // The anonymous ServerHandler overrides nothing, so ServerHandler's own callbacks drive
        // the emitter. The GameResponse body is not read here.
        client.sendRequest(
            crashlyticsEvent,
            object :
                ServerHandler<GameResponse, Void>(
                    crashlyticsEvent,
                    client.analyticsHelper,
                    emitter,
                    client.api.sendSideKick(gameId, SideKickRequest(isHintOn))
                ) {
            })
    }
}

/*
 * Sends the player's side-kick on/off flag each time the Observable is subscribed, wrapping a
 * PlayerSideKickRequest call in a PlayerSideKickHandler.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.request.PlayerSideKickRequest
import com.brilaro.device.analytics.AnalyticsEvent

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class PlayerSideKickSubscriber(private val client: RequestClient, private val isSideKickOn: Boolean) : ObservableOnSubscribe<Void> {
    /**
     * SET_PLAYER_HINT is passed both to sendRequest and to the handler, so the request and its
     * handling are tagged with the same analytics event.
     */
    override fun subscribe(emitter: ObservableEmitter<Void>) {
        client.sendRequest(AnalyticsEvent.SET_PLAYER_HINT,
            PlayerSideKickHandler(this, AnalyticsEvent.SET_PLAYER_HINT, emitter, client.analyticsHelper,
                client.api.sendPlayerSideKick(PlayerSideKickRequest(isSideKickOn))))
    }
}

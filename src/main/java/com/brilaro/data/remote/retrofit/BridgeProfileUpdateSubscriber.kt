package com.brilaro.data.remote.retrofit

import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.domain.entities.player.BridgeProfile

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class BridgeProfileUpdateSubscriber(
    private val client: RequestClient, private val bridgeProfile: BridgeProfile, private val userId: String
) : ObservableOnSubscribe<Void> {
    // Called when an Observer is connected to this ObservableOnSubscribe, it is generating the instance of BridgeProfileUpdateHandler
    // The emitter is handed to the handler, which reports the result through it
    override fun subscribe(emitter: ObservableEmitter<Void>) {
        // Like the other profile sections, this calls updatePlayer keyed by userId. The mapper
        // overload for BridgeProfile decides which fields go into the request.
        client.sendRequest(AnalyticsEvent.UPDATE_PLAYER,
            BridgeProfileUpdateHandler(this, emitter, AnalyticsEvent.UPDATE_PLAYER,
                client.analyticsHelper, client.api.updatePlayer(client.mapper.getUpdatePlayerRequest(bridgeProfile), userId))
        )
    }
}

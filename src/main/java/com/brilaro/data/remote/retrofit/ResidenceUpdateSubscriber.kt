package com.brilaro.data.remote.retrofit

import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.domain.entities.player.Residence

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class ResidenceUpdateSubscriber(
    private val client: RequestClient, private val residence: Residence, private val userId: String
) : ObservableOnSubscribe<Void> {
    // Called when an Observer is connected to this ObservableOnSubscribe, it is generating the instance of ResidenceUpdateHandler
    // The emitter is handed to the handler, which reports the result through it
    override fun subscribe(emitter: ObservableEmitter<Void>) {
        // Residence data goes through the shared updatePlayer endpoint and is logged as
        // UPDATE_PLAYER, the same event as the other profile updates.
        client.sendRequest(AnalyticsEvent.UPDATE_PLAYER,
            ResidenceUpdateHandler(this, emitter, AnalyticsEvent.UPDATE_PLAYER,
                client.analyticsHelper, client.api.updatePlayer(client.mapper.getUpdatePlayerRequest(residence), userId))
        )
    }
}

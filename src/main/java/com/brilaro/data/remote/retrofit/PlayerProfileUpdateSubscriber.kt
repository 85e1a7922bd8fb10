package com.brilaro.data.remote.retrofit

import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.domain.entities.player.PlayerProfile

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class PlayerProfileUpdateSubscriber(
    private val client: RequestClient, private val playerDetails: PlayerProfile, private val userId: String
) : ObservableOnSubscribe<Void> {
    // Called when an Observer is connected to this ObservableOnSubscribe, it is generating the instance of PlayerProfileUpdateHandler
    // The emitter is handed to the handler, which reports the result through it
    override fun subscribe(emitter: ObservableEmitter<Void>) {
        // Uses the same updatePlayer endpoint and UPDATE_PLAYER event as the other profile
        // updates; only the mapped request body differs. userId selects the player, and a new Call
        // is created per subscription.
        client.sendRequest(AnalyticsEvent.UPDATE_PLAYER,
            PlayerProfileUpdateHandler(this, emitter, AnalyticsEvent.UPDATE_PLAYER,
                client.analyticsHelper, client.api.updatePlayer(client.mapper.getUpdatePlayerRequest(playerDetails), userId))
        )
    }
}

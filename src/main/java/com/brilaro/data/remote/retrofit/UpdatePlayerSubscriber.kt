package com.brilaro.data.remote.retrofit

import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.domain.entities.TempPlayer

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class UpdatePlayerSubscriber(
    private val client: RequestClient, private val tempPlayer: TempPlayer
) : ObservableOnSubscribe<Void> {
    // Called when an Observer is connected to this ObservableOnSubscribe, it is generating the instance of UpdatePlayerHandler
    // The emitter is handed to the handler, which reports the result through it
    override fun subscribe(emitter: ObservableEmitter<Void>) {
        // The player id comes from tempPlayer itself, while the other profile updates take a
        // separate userId. The Call is built per subscription.
        client.sendRequest(AnalyticsEvent.UPDATE_PLAYER,
            UpdatePlayerHandler(this, emitter, AnalyticsEvent.UPDATE_PLAYER,
                client.analyticsHelper, client.api.updatePlayer(client.mapper.getUpdatePlayerRequest(tempPlayer), tempPlayer.id))
        )
    }
}

package com.brilaro.data.remote.retrofit

import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.domain.entities.player.Personal

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class PersonalUpdateSubscriber(
    private val client: RequestClient, private val personal: Personal, private val userId: String
) : ObservableOnSubscribe<Void> {
    // Called when an Observer is connected to this ObservableOnSubscribe, it is generating the instance of PersonalUpdateHandler
    // The emitter is handed to the handler, which reports the result through it
    override fun subscribe(emitter: ObservableEmitter<Void>) {
        // Reuses updatePlayer with the getUpdatePlayerRequest overload for Personal. The target
        // player is the passed userId, and a new Call is built per subscription.
        client.sendRequest(AnalyticsEvent.UPDATE_PLAYER,
            PersonalUpdateHandler(this, emitter, AnalyticsEvent.UPDATE_PLAYER,
                client.analyticsHelper, client.api.updatePlayer(client.mapper.getUpdatePlayerRequest(personal), userId))
        )
    }
}

package com.brilaro.data.remote.retrofit

import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.domain.entities.player.PermissionProfile

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class PermissionProfileUpdateSubscriber(
    private val client: RequestClient, private val permissionProfile: PermissionProfile, private val userId: String
) : ObservableOnSubscribe<Void> {
    // Called when an Observer is connected to this ObservableOnSubscribe, it is generating the instance of PermissionProfileUpdateHandler
    // The emitter is handed to the handler, which reports the result through it
    override fun subscribe(emitter: ObservableEmitter<Void>) {
        // Permission changes share the updatePlayer call and the UPDATE_PLAYER event. A new Call
        // is built each time the Observable is subscribed.
        client.sendRequest(AnalyticsEvent.UPDATE_PLAYER,
            PermissionProfileUpdateHandler(this, emitter, AnalyticsEvent.UPDATE_PLAYER,
                client.analyticsHelper, client.api.updatePlayer(client.mapper.getUpdatePlayerRequest(permissionProfile), userId))
        )
    }
}

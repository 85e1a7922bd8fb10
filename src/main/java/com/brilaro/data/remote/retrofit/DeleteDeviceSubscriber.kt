/*
 * Removes this device's cloud messaging token on the server under the logout event. On a
 * successful reply it also resets the player data held by crash reporting.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.response.ServerResponse
import com.brilaro.device.CrashlyticsHelper
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.domain.entities.player.Player
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class DeleteDeviceSubscriber(
    private val client: RequestClient,
    private val cloudMessagingToken: String?
) : ObservableOnSubscribe<Void> {

    override fun subscribe(emitter: ObservableEmitter<Void>) {
        // Without a messaging token there is no device to unregister
        if (cloudMessagingToken == null) {
            // A null token ends the stream without emitting anything and without calling
            // sendRequest.
            emitter.onComplete()
            return
        }
        val crashlyticsEvent = AnalyticsEvent.LOGOUT
        client.sendRequest(
            crashlyticsEvent,
            object :
                ServerHandler<ServerResponse, Void>(
                    crashlyticsEvent,
                    client.analyticsHelper,
                    emitter,
                    client.api.deleteDevice(cloudMessagingToken)
                ) {
                override fun onSuccess(result: ServerResponse?) {
                    // The base success handling runs first and the crash-reporting reset follows.
                    // The reset happens only on this success path.
                    super.onSuccess(result)
                    // Reset the crash reporting player data to an empty player
                    CrashlyticsHelper.initBasePlayerData(
                        Player()
                    )
                }
            })
    }
}

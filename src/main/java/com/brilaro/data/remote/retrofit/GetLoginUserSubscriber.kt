package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.response.LoginPlayerResponse
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.domain.entities.player.Player
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class GetLoginUserSubscriber(
    private val client: RequestClient
) : ObservableOnSubscribe<Player> {
    /**
     * Emits the first player of the answer. A null body or an empty list gives the default
     * Player, whose id "-1" the repositories read as no player.
     */
    override fun subscribe(emitter: ObservableEmitter<Player>) {
        val crashlyticsEvent = AnalyticsEvent.NONE
        client.sendRequest(
            crashlyticsEvent,
            object :
                ServerHandler<LoginPlayerResponse, Player>(
                    crashlyticsEvent,
                    client.analyticsHelper,
                    emitter,
                    client.api.getLoginPlayer()
                ) {
                override fun onSuccess(result: LoginPlayerResponse?) {
                    emitter.onNext(client.mapper.playerFrom(result?.objects?.firstOrNull()))
                    super.onSuccess(result)
                }

            })
    }
}

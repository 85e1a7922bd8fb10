/*
 * Starts a new hand with a partner when subscribed and emits the resulting Game mapped from the
 * server response.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.request.NewGamePartnershipRequest
import com.brilaro.data.remote.retrofit.model.response.GameResponse
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.domain.entities.hand.Game
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class CreateNewGameWithPartnerShipSubscriber(
    private val client: RequestClient,
    private val listPartnerId: List<String>
) : ObservableOnSubscribe<Game> {
    override fun subscribe(emitter: ObservableEmitter<Game>) {
        val crashlyticsEvent = AnalyticsEvent.CREATE_NEW_HANDS_WITH_PARTNERSHIP_LIST
        // Only the first partner id is sent, and any further ids are ignored. An empty
        // listPartnerId throws IndexOutOfBoundsException while the request is built, before
        // sendRequest runs.
        client.sendRequest(
            crashlyticsEvent,
            object :
                ServerHandler<GameResponse, Game>(
                    crashlyticsEvent,
                    client.analyticsHelper,
                    emitter,
                    client.api.createNewHandWithPartnership(
                        NewGamePartnershipRequest(
                            listPartnerId[0]
                        )
                    )
                ) {
                // Emits the mapped Game before calling the base onSuccess, so the value is
                // delivered before the base callback runs. A null result is passed to the mapper
                // unchanged.
                override fun onSuccess(result: GameResponse?) {
                    emitter.onNext(
                        client.mapper.gameFrom(result)
                    )
                super.onSuccess(result)
                }

            })
    }
}

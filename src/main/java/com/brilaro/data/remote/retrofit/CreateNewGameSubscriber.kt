/*
 * On subscribe, asks the server to create a new game and emits the Game mapped from its response.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.response.GameResponse
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.domain.entities.hand.Game
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class CreateNewGameSubscriber(
    private val client: RequestClient
) : ObservableOnSubscribe<Game> {
    override fun subscribe(emitter: ObservableEmitter<Game>) {
        val crashlyticsEvent = AnalyticsEvent.CREATE_NEW_GAME
        client.sendRequest(crashlyticsEvent,
            object :
                ServerHandler<GameResponse, Game>(
                    crashlyticsEvent,
                    client.analyticsHelper,
                    emitter,
                    client.api.createNewGame()
                ) {
                override fun onSuccess(result: GameResponse?) {
                    // The mapped game is emitted before the base onSuccess runs, so the value
                    // reaches subscribers ahead of whatever the base callback signals. The result
                    // is handed to the mapper even when it is null.
                    emitter.onNext(client.mapper.gameFrom(result))
                    super.onSuccess(result)
                }

            })
    }
}

/*
 * Requests a replay of the game with this id under REPLAY_GAME and emits the Game mapped from the
 * reply.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.request.GameRequest
import com.brilaro.data.remote.retrofit.model.response.GameResponse
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.domain.entities.hand.Game
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class ReplayGameSubscriber(private val client: RequestClient, private val gameId: String) : ObservableOnSubscribe<Game> {

    override fun subscribe(it: ObservableEmitter<Game>) {
        client.sendRequest(AnalyticsEvent.REPLAY_GAME, object : ServerHandler<GameResponse, Game>(AnalyticsEvent.REPLAY_GAME,client.analyticsHelper, it,
            client.api.replayGame(GameRequest(false, gameId))) {
            override fun onSuccess(result: GameResponse?) {
                // There is no null check here, so a null body goes straight to gameFrom. Emitting
                // before super.onSuccess puts the item ahead of the base handler's own processing.
                it.onNext(client.mapper.gameFrom(result))
                super.onSuccess(result)
            }
        })
    }
}

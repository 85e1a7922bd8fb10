/*
 * Loads the details of one game by gameId and emits them as a single Game. subscribe passes the
 * converted time and the id to the api and wraps the call in a ServerHandler tagged
 * LOAD_GAME_DETAILS. A successful response is mapped through client.mapper.gameFrom.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.response.GameResponse
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.domain.entities.hand.Game
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class GetGameSubscriber(
    private val client: RequestClient,
    private val lastUpdateTimeMils: Long,
    private val gameId: String
) : ObservableOnSubscribe<Game> {
    /**
     * The time goes out as If-Modified-Since; 0 sends an empty value, which asks for the game as
     * it is.
     */
    override fun subscribe(emitter: ObservableEmitter<Game>) {
        // Unlike the game list, the event does not depend on the time: both zero and nonzero
        // lastUpdateTimeMils report as LOAD_GAME_DETAILS.
        val crashlyticsEvent = AnalyticsEvent.LOAD_GAME_DETAILS
        client.sendRequest(
            crashlyticsEvent,
            object :
                ServerHandler<GameResponse, Game>(
                    crashlyticsEvent,
                    client.analyticsHelper,
                    emitter,
                    client.api.getGame(client.appUtilDate.getIsModifyDateFrom(lastUpdateTimeMils), gameId)
                ) {
                override fun onSuccess(result: GameResponse?) {
                    emitter.onNext(client.mapper.gameFrom(result))
                    super.onSuccess(result)
                }

            })
    }
}

/*
 * Downloads either the full list of games or only the games changed since a given time, and emits
 * the result as a list of Game. subscribe picks the analytics event from the time and converts the
 * time with client.appUtilDate. It sends the call through a ServerHandler whose onSuccess maps the
 * response.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.response.GameListResponse
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.domain.entities.hand.Game
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class GetGameListSubscriber(
    private val client: RequestClient,
    private val lastUpdateTimeMils: Long
) : ObservableOnSubscribe<List<Game>> {
    /**
     * 0 loads the whole list (LOAD_ALL_HANDS); any other time asks only for the games changed
     * since then (UPDATE_HANDS) through If-Modified-Since.
     */
    override fun subscribe(emitter: ObservableEmitter<List<Game>>) {
        // Only exactly 0 counts as a full load; any other value, including a negative one, is
        // tagged UPDATE_HANDS. The same event tags both sendRequest and the handler.
        val crashlyticsEvent = if (lastUpdateTimeMils == 0L) AnalyticsEvent.LOAD_ALL_HANDS else AnalyticsEvent.UPDATE_HANDS
        client.sendRequest(
            crashlyticsEvent,
            object :
                ServerHandler<GameListResponse, List<Game>>(
                    crashlyticsEvent,
                    client.analyticsHelper,
                    emitter,
                    client.api.getGameList(client.appUtilDate.getIsModifyDateFrom(lastUpdateTimeMils))
                ) {
                override fun onSuccess(result: GameListResponse?) {
                    emitter.onNext(client.mapper.gameListFrom(result))
                    super.onSuccess(result)
                }

            })
    }
}

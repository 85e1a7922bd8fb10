/*
 * Fetches the unread chat messages of one game from the server and emits them to the subscriber as
 * a list of Message. subscribe builds the api call for gameId and wraps it in a ServerHandler
 * tagged LOAD_CHAT. It passes that handler to client.sendRequest.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.response.validation.ChatResponse
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.domain.entities.hand.Message
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class GetAllUnreadMessageSubscriber(
    private val client: RequestClient,
    private val gameId: String
) : ObservableOnSubscribe<List<Message>> {
    override fun subscribe(emitter: ObservableEmitter<List<Message>>) {
        val crashlyticsEvent = AnalyticsEvent.LOAD_CHAT
        client.sendRequest(
            crashlyticsEvent,
            object :
                ServerHandler<ChatResponse, List<Message>>(
                    crashlyticsEvent,
                    client.analyticsHelper,
                    emitter,
                    client.api.getAllUnreadMessages(gameId)
                ) {
                // The mapped list is emitted before super.onSuccess runs, so subscribers get the
                // messages before the base handler's own success step.
                override fun onSuccess(result: ChatResponse?) {
                    emitter.onNext(client.mapper.messageListFrom(result))
                    super.onSuccess(result)
                }

            })
    }
}

/*
 * Loads the chat of one game and emits it as a list of Message. isUnRead decides whether all
 * messages or only unread ones are requested. subscribe builds the call from gameId and the flag
 * and sends it through a ServerHandler tagged LOAD_CHAT.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.response.validation.ChatResponse
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.domain.entities.hand.Message
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class GetChatSubscriber(
    private val client: RequestClient,
    private val gameId: String,
    private val isUnRead: Boolean
) : ObservableOnSubscribe<List<Message>> {
    /**
     * The unread flag goes as the last path segment, "true" or "false".
     */
    override fun subscribe(emitter: ObservableEmitter<List<Message>>) {
        // Shares the LOAD_CHAT event with the unread-only fetch, so both requests report under one
        // event name.
        val crashlyticsEvent = AnalyticsEvent.LOAD_CHAT
        client.sendRequest(
            crashlyticsEvent,
            object :
                ServerHandler<ChatResponse, List<Message>>(
                    crashlyticsEvent,
                    client.analyticsHelper,
                    emitter,
                    client.api.getAllMessages(gameId, isUnRead.toString())
                ) {
                override fun onSuccess(result: ChatResponse?) {
                    emitter.onNext(client.mapper.messageListFrom(result))
                    super.onSuccess(result)
                }

            })
    }
}

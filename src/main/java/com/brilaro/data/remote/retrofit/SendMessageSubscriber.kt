/*
 * Builds a new-message request from text, gameId and playerId on each subscription and sends it
 * with a SendMessageHandler that emits the resulting Message.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.domain.entities.hand.Message

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * client is public because SendMessageHandler reaches the mapper through subscriber.client.
 */
class SendMessageSubscriber(
    val client: RequestClient, private val text: String, private val gameId: String,
    private val playerId: String
) : ObservableOnSubscribe<Message> {

    override fun subscribe(emitter: ObservableEmitter<Message>) {
        client.sendRequest(AnalyticsEvent.SEND_MESSAGE,
            SendMessageHandler(this, emitter, AnalyticsEvent.SEND_MESSAGE, client.analyticsHelper,
                client.api.sendNewMessage(client.mapper.newMessageRequestFrom(text, gameId, playerId))))
    }
}

/*
 * Converts a successful send-message response into a domain Message and pushes it to the emitter,
 * using the mapper of the RequestClient held by SendMessageSubscriber.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.response.MessageResponse
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.device.analytics.AnalyticsHelper
import com.brilaro.domain.entities.hand.Message

import io.reactivex.ObservableEmitter

import retrofit2.Call

class SendMessageHandler(
    private val subscriber: SendMessageSubscriber,
    private val emitter: ObservableEmitter<Message>,
    analyticsEvent: AnalyticsEvent,
    analyticsHelper: AnalyticsHelper,
    call: Call<MessageResponse>
) : ServerHandler<MessageResponse, Message>(analyticsEvent, analyticsHelper, emitter, call) {

    /**
     * onNext runs before super.onSuccess, so the message reaches observers ahead of any terminal
     * signal from the base; a null response goes to messageFrom unchanged.
     */
    override fun onSuccess(response: MessageResponse?) {
        emitter.onNext(subscriber.client.mapper.messageFrom(response))
        super.onSuccess(response)
    }
}

/*
 * Maps a successful player-profile update onto completion of a Void Observable;
 * PlayerProfileUpdateSubscriber builds the handler with a fresh Retrofit call for each
 * subscription.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.response.ServerResponse
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.device.analytics.AnalyticsHelper

import io.reactivex.ObservableEmitter

import retrofit2.Call

/**
 * The class [PlayerProfileUpdateHandler] handles the network response and error cases
 */
class PlayerProfileUpdateHandler(
    private val subscriber: PlayerProfileUpdateSubscriber,
    private val emitter: ObservableEmitter<Void>,
    private val analyticsEvent: AnalyticsEvent,
    analyticsHelper: AnalyticsHelper,
    call: Call<ServerResponse>
) : ServerHandler<ServerResponse, Void>(analyticsEvent, analyticsHelper, emitter, call) {

    /**
     * Replaces the base success path entirely: the nullable ServerResponse is not inspected, and
     * onComplete is the only signal emitted here.
     */
    override fun onSuccess(response: ServerResponse?) {
        emitter.onComplete()
    }
}

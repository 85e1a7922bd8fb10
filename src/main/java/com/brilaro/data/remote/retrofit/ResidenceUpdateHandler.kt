/*
 * Completes the Void stream when the residence part of the player record is updated successfully;
 * the ServerHandler base gets the event, helper, emitter and call.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.response.ServerResponse
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.device.analytics.AnalyticsHelper

import io.reactivex.ObservableEmitter

import retrofit2.Call

class ResidenceUpdateHandler(
    private val subscriber: ResidenceUpdateSubscriber,
    private val emitter: ObservableEmitter<Void>,
    private val analyticsEvent: AnalyticsEvent,
    analyticsHelper: AnalyticsHelper,
    call: Call<ServerResponse>
) : ServerHandler<ServerResponse, Void>(analyticsEvent, analyticsHelper, emitter, call) {

    /**
     * No item is emitted and super.onSuccess is skipped, so on success subscribers see only
     * onComplete.
     */
    override fun onSuccess(response: ServerResponse?) {
        emitter.onComplete()
    }
}

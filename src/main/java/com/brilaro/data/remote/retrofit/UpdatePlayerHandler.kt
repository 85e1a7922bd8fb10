/*
 * Completes the Void stream after a successful update of a TempPlayer's record; the ServerHandler
 * base receives the event, helper, emitter and call.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.response.ServerResponse
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.device.analytics.AnalyticsHelper

import io.reactivex.ObservableEmitter

import retrofit2.Call

class UpdatePlayerHandler(
    private val subscriber: UpdatePlayerSubscriber,
    private val emitter: ObservableEmitter<Void>,
    private val analyticsEvent: AnalyticsEvent,
    analyticsHelper: AnalyticsHelper,
    call: Call<ServerResponse>
) : ServerHandler<ServerResponse, Void>(analyticsEvent, analyticsHelper, emitter, call) {

    /**
     * The ServerResponse is ignored and super.onSuccess is not invoked, so success yields only
     * onComplete.
     */
    override fun onSuccess(response: ServerResponse?) {
        emitter.onComplete()
    }
}

/*
 * Ends the Void stream when the bridge-profile player update succeeds; ServerHandler receives the
 * event, helper, emitter and call and handles everything else.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.response.ServerResponse
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.device.analytics.AnalyticsHelper

import io.reactivex.ObservableEmitter

import retrofit2.Call

class BridgeProfileUpdateHandler(
    private val subscriber: BridgeProfileUpdateSubscriber,
    private val emitter: ObservableEmitter<Void>,
    private val analyticsEvent: AnalyticsEvent,
    analyticsHelper: AnalyticsHelper,
    call: Call<ServerResponse>
) : ServerHandler<ServerResponse, Void>(analyticsEvent, analyticsHelper, emitter, call) {

    /**
     * The response body is ignored and super.onSuccess is not called, so completion is the only
     * success signal sent from here.
     */
    override fun onSuccess(response: ServerResponse?) {
        emitter.onComplete()
    }
}

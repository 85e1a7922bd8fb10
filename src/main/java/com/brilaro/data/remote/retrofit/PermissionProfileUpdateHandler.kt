/*
 * Completes the Void stream once the permission-profile player update succeeds, while
 * ServerHandler, given the event, helper, emitter and call, handles the rest.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.response.ServerResponse
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.device.analytics.AnalyticsHelper

import io.reactivex.ObservableEmitter

import retrofit2.Call

class PermissionProfileUpdateHandler(
    private val subscriber: PermissionProfileUpdateSubscriber,
    private val emitter: ObservableEmitter<Void>,
    private val analyticsEvent: AnalyticsEvent,
    analyticsHelper: AnalyticsHelper,
    call: Call<ServerResponse>
) : ServerHandler<ServerResponse, Void>(analyticsEvent, analyticsHelper, emitter, call) {

    /**
     * Skips super.onSuccess and discards the response; a Void stream can only report success by
     * completing, because RxJava 2 forbids null items.
     */
    override fun onSuccess(response: ServerResponse?) {
        emitter.onComplete()
    }
}

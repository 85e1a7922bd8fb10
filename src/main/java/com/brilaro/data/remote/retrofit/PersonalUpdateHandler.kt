/*
 * Signals success of a personal-details player update by completing the emitter; everything else
 * is left to the ServerHandler base, which holds the event, helper, emitter and call.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.response.ServerResponse
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.device.analytics.AnalyticsHelper

import io.reactivex.ObservableEmitter

import retrofit2.Call

class PersonalUpdateHandler(
    private val subscriber: PersonalUpdateSubscriber,
    private val emitter: ObservableEmitter<Void>,
    private val analyticsEvent: AnalyticsEvent,
    analyticsHelper: AnalyticsHelper,
    call: Call<ServerResponse>
) : ServerHandler<ServerResponse, Void>(analyticsEvent, analyticsHelper, emitter, call) {

    /**
     * Completes without reading the response and without delegating to super.onSuccess, so any
     * base success handling is bypassed.
     */
    override fun onSuccess(response: ServerResponse?) {
        emitter.onComplete()
    }
}

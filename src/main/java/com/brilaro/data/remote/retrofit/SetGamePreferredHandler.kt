/*
 * Handler for the set-game-preferred request that only forwards its arguments to ServerHandler, so
 * both success and failure follow the base class defaults for a Void emitter.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.response.ServerResponse
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.device.analytics.AnalyticsHelper

import io.reactivex.ObservableEmitter

import retrofit2.Call

class SetGamePreferredHandler(
    private val subscriber: SetGamePreferredSubscriber,
    private val analyticsEvent: AnalyticsEvent,
    emitter: ObservableEmitter<Void>,
    analyticsHelper: AnalyticsHelper,
    call: Call<ServerResponse>
) : ServerHandler<ServerResponse, Void>(analyticsEvent, analyticsHelper, emitter, call)

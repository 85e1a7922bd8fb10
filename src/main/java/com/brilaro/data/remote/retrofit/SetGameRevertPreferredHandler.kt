/*
 * Handler for reverting a game's preferred flag; it declares no overrides, so responses and errors
 * are handled entirely by ServerHandler's default behaviour for a Void emitter.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.response.ServerResponse
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.device.analytics.AnalyticsHelper

import io.reactivex.ObservableEmitter

import retrofit2.Call

class SetGameRevertPreferredHandler(
    private val subscriber: SetGameRevertPreferredSubscriber,
    private val analyticsEvent: AnalyticsEvent,
    emitter: ObservableEmitter<Void>,
    analyticsHelper: AnalyticsHelper,
    call: Call<ServerResponse>
) : ServerHandler<ServerResponse, Void>(analyticsEvent, analyticsHelper, emitter, call)

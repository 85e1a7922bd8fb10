/*
 * Handler for the side-kick setting request that adds no behaviour of its own, so every response
 * and error goes through ServerHandler's default handling.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.response.ServerResponse
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.device.analytics.AnalyticsHelper

import io.reactivex.ObservableEmitter

import retrofit2.Call

/**
 * The parameter order differs from the update handlers: analyticsEvent comes before emitter.
 */
class PlayerSideKickHandler(
    private val subscriber: PlayerSideKickSubscriber,
    private val analyticsEvent: AnalyticsEvent,
    emitter: ObservableEmitter<Void>,
    analyticsHelper: AnalyticsHelper,
    call: Call<ServerResponse>
) : ServerHandler<ServerResponse, Void>(analyticsEvent, analyticsHelper, emitter, call)

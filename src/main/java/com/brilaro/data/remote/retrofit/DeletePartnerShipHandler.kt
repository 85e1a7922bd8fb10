/*
 * Server callback type for ServerResponse results that emit no values, built on ServerHandler
 * without overriding any behaviour.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.response.ServerResponse
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.device.analytics.AnalyticsHelper
import io.reactivex.ObservableEmitter
import retrofit2.Call

/**
 * The last four constructor parameters are forwarded to ServerHandler. subscriber, event and
 * emitter are stored as public properties.
 */
class DeletePartnerShipHandler(
    val subscriber: DeletePartnerShipSubscriber,
    val event: AnalyticsEvent,
    val emitter: ObservableEmitter<Void>,
    crashlyticsEvent: AnalyticsEvent,
    analyticsHelper: AnalyticsHelper,
    observableEmitter: ObservableEmitter<Void>,
    call: Call<ServerResponse>
) :
    ServerHandler<ServerResponse, Void>
        (crashlyticsEvent, analyticsHelper, observableEmitter, call)

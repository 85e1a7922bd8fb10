/*
 * Requests a password reset for one email, with the request built by the mapper and all reply
 * handling inherited from ServerHandler.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.response.ServerResponse
import com.brilaro.device.analytics.AnalyticsEvent
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class ResetPasswordSubscriber(private val client: RequestClient,
                                       private val email: String) : ObservableOnSubscribe<Void> {

    override fun subscribe(it: ObservableEmitter<Void>) {
        // Because it is typed Void, this stream can end only with completion or an error.
        client.sendRequest(AnalyticsEvent.RESET_PASSWORD, object : ServerHandler<ServerResponse, Void>(AnalyticsEvent.RESET_PASSWORD, client.analyticsHelper, it,
                client.api.resetPassword(client.mapper.resetPasswordFrom(email))) {
        })
    }
}

/*
 * Registers a TempPlayer: the mapper turns it into the registration request, RequestClient sends
 * it under REGISTRATION, and a non-null reply is mapped to SignUpData, passed to
 * CrashlyticsHelper, emitted once and completed. The handling matches the login flow, with only
 * the request and the null-body exception differing.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.response.RegistrationViaSocialResponse
import com.brilaro.device.CrashlyticsHelper
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.domain.entities.SignUpData
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.exceptions.RegistrationViaSocialResponseIsNullException
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class RegistrationSubscriber(private val client: RequestClient,
                                      private val data: TempPlayer) : ObservableOnSubscribe<SignUpData> {

    override fun subscribe(it: ObservableEmitter<SignUpData>) {
        client.sendRequest(AnalyticsEvent.REGISTRATION, object : ServerHandler<RegistrationViaSocialResponse, SignUpData>(AnalyticsEvent.REGISTRATION, client.analyticsHelper, it,
            client.api.getRegistration(client.mapper.regFrom(data))) {
            override fun onSuccess(result: RegistrationViaSocialResponse?) {
                // A null body ends the stream with RegistrationViaSocialResponseIsNullException,
                // the same type the social registration uses, and the return prevents any later
                // emission.
                if (result == null) {
                    it.onError(RegistrationViaSocialResponseIsNullException())
                    return
                }
                // This local data shadows the TempPlayer field of the same name for the rest of
                // onSuccess.
                val data = client.mapper.signUpDataFrom(result)
                CrashlyticsHelper.initBasePlayerData(data.player)
                it.onNext(data)
                it.onComplete()
            }
        })
    }
}

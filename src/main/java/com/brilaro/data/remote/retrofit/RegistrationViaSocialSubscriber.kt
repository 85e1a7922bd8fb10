/*
 * Registers from social login data: the mapper builds the request from SocialData, RequestClient
 * sends it under REGISTRATION_VIA_SOCIAL, and a non-null reply is mapped to SignUpData, emitted
 * once and completed. Unlike the other registration path, no CrashlyticsHelper call is made here.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.response.RegistrationViaSocialResponse
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.domain.entities.SignUpData
import com.brilaro.domain.entities.SocialData
import com.brilaro.domain.exceptions.RegistrationViaSocialResponseIsNullException
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class RegistrationViaSocialSubscriber(private val client: RequestClient,
                                               private val data: SocialData) : ObservableOnSubscribe<SignUpData> {

    override fun subscribe(it: ObservableEmitter<SignUpData>) {
        client.sendRequest(AnalyticsEvent.REGISTRATION_VIA_SOCIAL, object : ServerHandler<RegistrationViaSocialResponse, SignUpData>(AnalyticsEvent.REGISTRATION_VIA_SOCIAL, client.analyticsHelper, it, client.api.getRegistrationViaSocial(client.mapper.regViaSocialFrom(data))) {
            override fun onSuccess(result: RegistrationViaSocialResponse?) {
                // A null body yields RegistrationViaSocialResponseIsNullException and returns
                // before onNext.
                if (result == null) {
                    it.onError(RegistrationViaSocialResponseIsNullException())
                    return
                }
                // Exactly one SignUpData is emitted before completion.
                it.onNext(client.mapper.signUpDataFrom(result))
                it.onComplete()
            }
        })
    }
}

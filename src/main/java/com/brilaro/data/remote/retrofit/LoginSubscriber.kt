/*
 * Logs in with email and password: the mapper builds the request, RequestClient sends it under the
 * LOGIN event, and the handler maps the reply to SignUpData, passes the player to
 * CrashlyticsHelper, then emits it once and completes. A new login call is built on every
 * subscription.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.response.RegistrationViaSocialResponse
import com.brilaro.device.CrashlyticsHelper
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.domain.entities.SignUpData
import com.brilaro.domain.exceptions.LoginResponseIsNullException
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class LoginSubscriber(private val client: RequestClient,
                               private val email: String,
                               private val password: String) : ObservableOnSubscribe<SignUpData> {

    override fun subscribe(it: ObservableEmitter<SignUpData>) {
        client.sendRequest(AnalyticsEvent.LOGIN, object : ServerHandler<RegistrationViaSocialResponse, SignUpData>(AnalyticsEvent.LOGIN, client.analyticsHelper, it,
            client.api.login(client.mapper.loginRequestFrom(email, password))) {
            override fun onSuccess(result: RegistrationViaSocialResponse?) {
                // A null body becomes LoginResponseIsNullException, and the return keeps onNext
                // and onComplete from running after the error.
                if (result == null) {
                    it.onError(LoginResponseIsNullException())
                    return
                }
                val data = client.mapper.signUpDataFrom(result)
                // Runs before onNext, so this setup is done before any subscriber sees the data.
                CrashlyticsHelper.initBasePlayerData(data.player)
                it.onNext(data)
                it.onComplete()
            }
        })
    }
}

/*
 * Asks the server whether an email address is valid and turns the answer into a single Boolean on
 * the Observable.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.request.EmailValidation
import com.brilaro.data.remote.retrofit.model.response.validation.ValidationResponse
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.domain.exceptions.EmailValidationResponseIsNullException
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class CheckEmailValidationSubscriber(
    private val client: RequestClient,
    private val email: String
) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        val crashlyticsEvent = AnalyticsEvent.NONE
        client.sendRequest(
            crashlyticsEvent,
            object :
                ServerHandler<ValidationResponse, Boolean>(
                    crashlyticsEvent,
                    client.analyticsHelper,
                    emitter,
                    client.api.checkEmailValidation(EmailValidation(email))
                ) {
                override fun onSuccess(result: ValidationResponse?) {
                    // A missing body is reported as an error, and the return keeps onNext from
                    // reading null. ServerHandler's own onSuccess is not called on either path, so
                    // this override alone ends the stream on success.
                    if (result == null) {
                        emitter.onError(EmailValidationResponseIsNullException())
                        return
                    }
                    // Emits is_valid exactly once and then completes, so a subscriber sees one
                    // true or false followed by completion.
                    emitter.onNext(result.is_valid)
                    emitter.onComplete()
                }

            })
    }
}

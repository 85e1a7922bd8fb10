/*
 * Checks with the server whether a nickname is acceptable and emits the verdict as one Boolean.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.request.NicknameValidation
import com.brilaro.data.remote.retrofit.model.response.validation.ValidationResponse
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.domain.exceptions.EmailValidationResponseIsNullException
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class CheckNicknameValidationSubscriber(
    private val client: RequestClient,
    private val nickname: String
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
                    client.api.checkNicknameValidation(NicknameValidation(nickname))
                ) {
                override fun onSuccess(result: ValidationResponse?) {
                    // A null body becomes an error on the emitter, and the early return prevents a
                    // null dereference. The base onSuccess is bypassed on both branches, so
                    // completion happens only below.
                    if (result == null) {
                        emitter.onError(EmailValidationResponseIsNullException())
                        return
                    }
                    // One value then completion: for a valid nickname the subscriber receives
                    // true, for a rejected one false, and the stream then ends.
                    emitter.onNext(result.is_valid)
                    emitter.onComplete()
                }

            })
    }
}

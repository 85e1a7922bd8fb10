/*
 * Wraps a password reset in a lazy Observable. The email is checked with the injected validator
 * first. An invalid address ends the stream with EmailIsInvalidException before the repository is
 * touched. A valid one is passed to the repository's reset, whose completion is forwarded as
 * completion.
 */
package com.brilaro.domain.useCases.forgotPassword

import com.brilaro.data.repository.BaseObserver
import com.brilaro.device.util.appUtils.AppUtilData
import com.brilaro.domain.exceptions.EmailIsInvalidException
import com.brilaro.domain.repository.IForgotPasswordRepository

import io.reactivex.Observable

import javax.inject.Inject

class ForgotPasswordUseCase @Inject constructor(private val forgotPasswordRepository: IForgotPasswordRepository,
                                                private val appValidation: AppUtilData) : IForgotPasswordUseCase {

    override fun resetPassword(email: String): Observable<Void> {
        val resetPasswordObservable = Observable.create<Void>({   emitter->
            if(!appValidation.isValidEmail(email)){
                return@create emitter.onError(EmailIsInvalidException())
            }

            // Only onComplete is overridden here; other repository events go to BaseObserver,
            // which is handed the same emitter.
            forgotPasswordRepository.resetPassword(email).subscribe(object : BaseObserver<Void,Void>(emitter) {
                override fun onComplete() {
                    emitter.onComplete()
                }
            })
        })
        return resetPasswordObservable
    }
}

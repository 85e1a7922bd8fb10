/*
 * Validates login input with AppUtilData and hands account work to the sign-up and
 * temporary-registration repositories. Only login builds its own Observable, so its validation
 * failures reach the subscriber as errors on the same stream as the repository outcome.
 */
package com.brilaro.domain.useCases.login

import com.brilaro.data.repository.BaseObserver
import com.brilaro.device.util.appUtils.AppUtilData
import com.brilaro.domain.entities.SocialData
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.exceptions.EmailIsInvalidException
import com.brilaro.domain.exceptions.PasswordIsInvalidException
import com.brilaro.domain.repository.ISignUpRepository
import com.brilaro.domain.repository.ITempRegistrationRepository

import io.reactivex.Observable

import javax.inject.Inject

class LoginUseCase @Inject constructor(
        private val appValidation: AppUtilData,
        private val signUpRepository: ISignUpRepository,
        private val tempRegistrationRepository: ITempRegistrationRepository) : ILoginUseCase {


    /**
     * Builds a fresh default TempPlayer on each call, before anyone subscribes.
     */
    override fun createNewTempPlayer(): Observable<Void> = tempRegistrationRepository.saveTempPlayer(TempPlayer())


    /**
     * Observable.just evaluates isValidEmail when this method is called, not on subscription, and
     * emits that single Boolean.
     */
    override fun checkEmailValidation(email:String) = Observable.just(appValidation.isValidEmail(email))



    override fun registrationViaSocial(data: SocialData): Observable<Void> {
        return signUpRepository.signUpViaSocial(data)
    }

    override fun login(email: String, password: String): Observable<Void> {
        // Runs on each subscription, and the email is checked before the password, so input with
        // both wrong fails with EmailIsInvalidException and never reaches the repository.
        return Observable.create { emitter ->

            if (!appValidation.isValidEmail(email)) {
                emitter.onError(EmailIsInvalidException())
                return@create
            }

            if (appValidation.isEmpty(password)) {
                emitter.onError(PasswordIsInvalidException())
                return@create
            }

            // An Observable<Void> can emit no items in RxJava 2, so completion is the only success
            // signal forwarded.
            signUpRepository.login(email, password)
                    .subscribe(object : BaseObserver<Void, Void>(emitter) {
                        override fun onComplete() {
                            emitter.onComplete()
                        }
                    })
        }
    }

}

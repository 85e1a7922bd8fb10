/*
 * Runs the start of registration by combining local format checks from AppUtilData with the
 * validation, sign-up and temporary-storage repositories. checkIsValid is the main chain: it
 * rejects a malformed email or an empty password, asks the validation repository whether the email
 * is free, and only then stores the credentials through saveEmailPassword. The other methods pass
 * straight through to a repository or wrap a local check in an Observable. Each chained step
 * subscribes to the next only from the previous step's callback, so the order is fixed.
 */
package com.brilaro.domain.useCases.registration.startRegistration

import com.brilaro.data.repository.BaseObserver
import com.brilaro.device.util.appUtils.AppUtilData
import com.brilaro.domain.entities.SocialData
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.exceptions.EmailAlreadyExistException
import com.brilaro.domain.exceptions.EmailIsInvalidException
import com.brilaro.domain.exceptions.PasswordIsInvalidException
import com.brilaro.domain.repository.ISignUpRepository
import com.brilaro.domain.repository.ITempRegistrationRepository
import com.brilaro.domain.repository.IValidationRepository

import io.reactivex.Observable

import javax.inject.Inject

class RegistrationUseCase @Inject constructor(private val validationRepository: IValidationRepository
                                        ,private val appValidation:AppUtilData
                                        ,private val signUpRepository: ISignUpRepository
                                        ,private val tempRegistrationRepository:ITempRegistrationRepository
) :IRegistrationUseCase {
    /**
     * To check if [email] matches the email pattern
     */
    override fun checkEmailValidation(email: String): Observable<Boolean> {
        // Observable.just takes the result of isValidEmail when this method is called, not at
        // subscription time, and emits that single value.
        return Observable.just(appValidation.isValidEmail(email))
    }

    /**
     * Registration via social media
     */
    override fun registrationViaSocial(data: SocialData): Observable<Void> {
        return signUpRepository.signUpViaSocial(data)
    }

    /**
     * To validate [email] and [password]
     */
    override fun checkIsValid(email: String, password: String): Observable<Void> {
        // The format checks run in order. An address that is malformed and also paired with an
        // empty password reports EmailIsInvalidException, not PasswordIsInvalidException.
        return Observable.create { subscriber ->

            // To check if email doesnt match the email pattern
            if (!appValidation.isValidEmail(email)) {
                subscriber.onError(EmailIsInvalidException())
                return@create
            }
            // To check if password is empty
            if (appValidation.isEmpty(password)){
                subscriber.onError(PasswordIsInvalidException())
                return@create
            }
            // To check if [email] already exist before or not
            val validateEmail = validationRepository.checkEmailValidation(email)
            validateEmail.subscribe(
                object : BaseObserver<Boolean, Void>(subscriber) {
                    override fun onNext(data: Boolean) {
                        // [data] false means email already exist
                        if (!data) {
                            subscriber.onError(EmailAlreadyExistException())
                            return
                        }
                        // save [email] and [password] as temp registration data
                        val saveEmailPasswordLocal = saveEmailPassword(email, password)
                        saveEmailPasswordLocal.subscribe(object :BaseObserver<Void,Void>(subscriber){
                            override fun onComplete() {
                                subscriber.onComplete()
                            }
                        })
                    }
                }
            )
        }
    }

    /**
     * To store login data [email] and [password] as temp registration data
     */
    override fun saveEmailPassword(email: String, password: String): Observable<Void> {
        return Observable.create{ subscriber ->
            val tempPlayer = TempPlayer().apply {
                this.email = email
                this.password = password
                // The id "1" differs from the "-1" that ResidenceUseCase.saveCountry rejects, so a
                // player saved here passes that later check.
                this@apply.id ="1"
            }
            val saveTempPlayer =  tempRegistrationRepository.saveTempPlayer(
                tempPlayer)
            saveTempPlayer.subscribe(object :BaseObserver<Void,Void>(subscriber){
                override fun onComplete() {
                    subscriber.onComplete()
                }
            })
        }
    }

    override fun loadTempPlayerData(): Observable<TempPlayer> {
        return tempRegistrationRepository.getTempPlayer()
    }

    override fun deleteTempPlayerData(): Observable<Void> {
        return tempRegistrationRepository.deleteTempPlayer()
    }
}

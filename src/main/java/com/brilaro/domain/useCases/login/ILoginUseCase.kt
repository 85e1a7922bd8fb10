/*
 * Declares the login-screen operations as RxJava streams: credential login, temporary and social
 * registration, and an email-format check.
 */
package com.brilaro.domain.useCases.login

import com.brilaro.domain.entities.SocialData

import io.reactivex.Observable

interface ILoginUseCase {
    fun login(email: String, password: String): Observable<Void>

    fun createNewTempPlayer() : Observable<Void>

    fun registrationViaSocial(data: SocialData) : Observable<Void>

    fun checkEmailValidation(email: String): Observable<Boolean>

}

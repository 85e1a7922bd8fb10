/*
 * Contract for requesting a password reset by email, signalled through a Void Observable.
 */
package com.brilaro.domain.useCases.forgotPassword

import io.reactivex.Observable

interface IForgotPasswordUseCase {

    fun resetPassword(email: String): Observable<Void>
}

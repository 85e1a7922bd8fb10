/*
 * Takes an email; the Observable<Void> result signals only completion or error.
 */
package com.brilaro.domain.repository

import io.reactivex.Observable

interface IForgotPasswordRepository {

    fun resetPassword(email: String): Observable<Void>
}

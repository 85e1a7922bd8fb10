/*
 * Sends a password-reset request for the given email through the remote client. Success is
 * signalled by completion, not by a value.
 */
package com.brilaro.data.repository

import com.brilaro.data.remote.retrofit.RequestClient
import com.brilaro.domain.repository.IForgotPasswordRepository
import io.reactivex.Observable
import javax.inject.Inject

class ForgotPasswordRepository @Inject constructor(
    private val remoteClient: RequestClient
) : IForgotPasswordRepository {
    override fun resetPassword(email: String): Observable<Void> =
        remoteClient.resetPassword(email)
}

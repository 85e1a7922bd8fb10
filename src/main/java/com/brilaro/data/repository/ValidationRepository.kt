/*
 * Checks whether an email or nickname may be used during registration. Each check first reads the
 * temporary player from preferences. If that player has a non-empty id and already holds the same
 * value, true is emitted without asking the server; otherwise the remote client decides. Every
 * successful path emits one Boolean and then completes.
 */
package com.brilaro.data.repository

import com.brilaro.data.local.preferences.PreferencesClient
import com.brilaro.data.remote.retrofit.RequestClient
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.exceptions.TempPlayerDataIsNullException
import com.brilaro.domain.repository.IValidationRepository
import io.reactivex.Observable
import javax.inject.Inject

class ValidationRepository @Inject constructor(
        val remoteUbidCliet: RequestClient,
        val preferencesClient: PreferencesClient): IValidationRepository {
    /**
     * The remote lookup is only started inside the preferences callbacks, so it always follows the
     * temporary player read producing a value or an error.
     */
    override fun checkEmailValidation(email: String): Observable<Boolean> = Observable.create { emitter ->
        preferencesClient.getTempPlayer().subscribe(object : BaseObserver<TempPlayer, Boolean>(emitter) {
            override fun onNext(data: TempPlayer) {
                // The email already held by the stored temporary player counts as valid
                if (data.id.isNotEmpty() && data.email == email) {
                    emitter.onNext(true)
                    emitter.onComplete()
                } else {
                    // The remote answer is passed through unchanged; for example, an email that
                    // differs from the stored one, or a stored player with an empty id, ends up
                    // here.
                    remoteUbidCliet.checkEmailValidation(email)
                            .subscribe(object : BaseObserver<Boolean, Boolean>(emitter) {
                                override fun onNext(data: Boolean) {
                                    emitter.onNext(data)
                                    emitter.onComplete()
                                }
                            })
                }
            }
            // A missing temporary player is treated like an unmatched one and falls back to the
            // server; any other error ends the stream with that error.
            override fun onError(error: Throwable) {
                if (error is TempPlayerDataIsNullException) {
                    remoteUbidCliet.checkEmailValidation(email)
                            .subscribe(object : BaseObserver<Boolean, Boolean>(emitter) {
                                override fun onNext(data: Boolean) {
                                    emitter.onNext(data)
                                    emitter.onComplete()
                                }
                            })
                } else {
                    emitter.onError(error)
                }
            }
        })
    }

    override fun checkNicknameValidation(nickname: String): Observable<Boolean> = Observable.create { emitter ->
        preferencesClient.getTempPlayer().subscribe(object : BaseObserver<TempPlayer, Boolean>(emitter) {
            override fun onNext(data: TempPlayer) {
                // This is the same shortcut as for email: the stored player's own nickname is
                // reported valid without a network call.
                if (data.id.isNotEmpty() && data.nickname == nickname) {
                    emitter.onNext(true)
                    emitter.onComplete()
                } else {
                    remoteUbidCliet.checkNicknameValidation(nickname)
                            .subscribe(object : BaseObserver<Boolean, Boolean>(emitter) {
                                override fun onNext(data: Boolean) {
                                    emitter.onNext(data)
                                    emitter.onComplete()
                                }
                            })
                }
            }
            // Unlike the email check, every error from the preferences read falls back to the
            // server, not only TempPlayerDataIsNullException.
            override fun onError(error: Throwable) {
                remoteUbidCliet.checkNicknameValidation(nickname)
                        .subscribe(object : BaseObserver<Boolean, Boolean>(emitter) {
                            override fun onNext(data: Boolean) {
                                emitter.onNext(data)
                                emitter.onComplete()
                            }
                        })
            }
        })
    }
}

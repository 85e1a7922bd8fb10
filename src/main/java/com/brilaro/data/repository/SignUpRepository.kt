/*
 * Wraps the session check, logout, login and sign-up as RxJava Observables that chain database,
 * remote and preferences calls by nesting subscriptions. Each step subscribes to the next from its
 * own completion callback, so the steps run strictly in order and the outer emitter finishes only
 * after the last one. The login and sign-up paths wipe local data before calling the server and
 * store the returned SignUpData afterwards. Logout unregisters the device remotely and then clears
 * the database and preferences.
 */
package com.brilaro.data.repository

import android.app.Application
import com.brilaro.data.local.DbClient
import com.brilaro.data.local.preferences.PreferencesClient
import com.brilaro.data.remote.retrofit.RequestClient
import com.brilaro.device.CrashlyticsHelper
import com.brilaro.device.UBidApplication
import com.brilaro.domain.entities.SignUpData
import com.brilaro.domain.entities.SocialData
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.entities.player.Player
import com.brilaro.domain.exceptions.PlayerIsNullException
import com.brilaro.domain.exceptions.Server401Exception
import com.brilaro.domain.exceptions.TokenIsNullException
import com.brilaro.domain.repository.ISignUpRepository
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject

class SignUpRepository @Inject constructor(
    private val remoteUbidCliet: RequestClient,
    private val localClient: DbClient,
    private val application: Application,
    private val preferencesClient: PreferencesClient
) : ISignUpRepository {

    /**
     * Completes only when a stored player exists with a non-empty local token and an id other than
     * "-1". Any other outcome errors with TokenIsNullException, so callers get a single
     * not-logged-in signal.
     */
    override fun isHasPlayer(): Observable<Void> = Observable.create<Void> { emitter ->
            localClient.getLoginPlayer().subscribe(object : BaseObserver<Player, Void>(emitter) {
                override fun onNext(data: Player) {
                    // An id of "-1" counts as no player, even when a token is present.
                    if (localClient.getLocalToken().isNotEmpty() && data.id != "-1") {
                        CrashlyticsHelper.initBasePlayerData(data)
                        emitter.onComplete()
                    } else {
                        emitter.onError(TokenIsNullException())
                    }
                }

                override fun onError(error: Throwable) {
                    // A missing player is reported the same way as a missing token, while other
                    // errors pass through unchanged.
                    if (error is PlayerIsNullException) {
                        emitter.onError(TokenIsNullException())
                    } else {
                        emitter.onError(error)
                    }
                }
            })
    }

    override fun logout(): Observable<Void> = Observable.create<Void> { emitter ->
        remoteUbidCliet.deleteDevice(UBidApplication.fcmToken).subscribe(object : BaseObserver<Void, Void>(emitter) {
                override fun onComplete() {
                    deleteAllLocalData(emitter)
                }

                // A 401 still clears local data, so logout succeeds even when the server already
                // rejects the session. Any other error leaves local data intact.
                override fun onError(error: Throwable) {
                    if (error is Server401Exception) {
                        deleteAllLocalData(emitter)
                    } else {
                        emitter.onError(error)
                    }
                }
            })
    }

    /**
     * Clears the database first and the preferences only after that completes, then completes the
     * caller's emitter. Errors in either step go to BaseObserver's inherited onError.
     */
    private fun deleteAllLocalData(emitter: ObservableEmitter<Void>) {
        localClient.cleanAllLocalData().subscribe(object : BaseObserver<Void, Void>(emitter) {
            override fun onComplete() {
                preferencesClient.deleteAll().subscribe(object : BaseObserver<Void, Void>(emitter) {
                    override fun onComplete() {
                        emitter.onComplete()
                    }
                })
            }
        })
    }

    /**
     * Clears local data before registering, so the saved SignUpData cannot mix with a previous
     * account's records. The emitter completes only after the save finishes.
     */
    override fun signUpViaSocial(data: SocialData): Observable<Void> = Observable.create<Void> { emitter ->
        localClient.cleanAllLocalData().subscribe(object : BaseObserver<Void, Void>(emitter) {
            override fun onComplete() {
                remoteUbidCliet.registrationViaSocial(data).subscribe(object : BaseObserver<SignUpData, Void>(emitter) {
                    override fun onNext(data: SignUpData) {
                        localClient.saveSignUpData(data).subscribe(object : BaseObserver<Void, Void>(emitter) {
                            override fun onComplete() {
                                emitter.onComplete()
                            }
                        })
                    }
                })
            }
        })
    }

    /**
     * Follows the same clear, remote call and save sequence as signUpViaSocial, using email and
     * password.
     */
    override fun login(email: String, password: String): Observable<Void> = Observable.create<Void> { emitter ->
        localClient.cleanAllLocalData().subscribe(object : BaseObserver<Void, Void>(emitter) {
            override fun onComplete() {
                remoteUbidCliet.login(email, password).subscribe(object : BaseObserver<SignUpData, Void>(emitter) {
                    override fun onNext(data: SignUpData) {
                        localClient.saveSignUpData(data).subscribe(object : BaseObserver<Void, Void>(emitter) {
                            override fun onComplete() {
                                emitter.onComplete()
                            }
                        })
                    }
                })
            }
        })
    }

    override fun signUp(data: TempPlayer): Observable<Boolean> = Observable.create<Boolean> { emitter ->
        localClient.cleanAllLocalData().subscribe(object : BaseObserver<Void, Boolean>(emitter) {
            override fun onComplete() {
                remoteUbidCliet.registration(data).subscribe(object : BaseObserver<SignUpData, Boolean>(emitter) {
                    override fun onNext(data: SignUpData) {
                        localClient.saveSignUpData(data).subscribe(object : BaseObserver<Void, Boolean>(emitter) {
                            override fun onComplete() {
                                // Here data is the SignUpData from onNext, which shadows the
                                // TempPlayer parameter. The emitted value is false only when the
                                // invitation id is "-1": for example, "5" gives true and "-1"
                                // gives false.
                                emitter.onNext(data.player.invitation.id != "-1")
                                emitter.onComplete()
                            }
                        })
                    }
                })
            }
        })
    }
}

/*
 * Both public methods resolve a game id through getGameId, then send it to the remote client's
 * preferred or revert call, and complete the returned observable once that call completes.
 * getGameId swaps in the temporary id stored in preferences when the given id is null, empty or
 * "-1". All work sits inside Observable.create, so nothing runs until the result is subscribed.
 */
package com.brilaro.data.repository

import com.brilaro.data.local.preferences.PreferencesClient
import com.brilaro.data.remote.retrofit.RequestClient
import com.brilaro.domain.repository.IPreferredRepository

import io.reactivex.Observable

import javax.inject.Inject

class PreferredRepository @Inject constructor(
        internal val remoteClient : RequestClient,
        private val preferences : PreferencesClient ) : IPreferredRepository {

    override fun setGameAsPreferred(gameId: String): Observable<Void> {

        return Observable.create { emitter ->

            getGameId(gameId)
                    .subscribe(object : BaseObserver<String, Void>(emitter) {
                        override fun onNext(data: String) {

                            // data is the resolved id, so the remote call never receives "-1"; it
                            // starts only after getGameId emits.
                            remoteClient.setGamePreferred(data)
                                    .subscribe(object : BaseObserver<Void, Void>(emitter) {
                                        // The outer emitter gets no onNext here, so subscribers
                                        // only see completion.
                                        override fun onComplete() {
                                            emitter.onComplete()
                                        }
                                    })
                        }
                    })
        }
    }

    override fun setGameAsRevertPreferred(gameId: String): Observable<Void> {

        return Observable.create { emitter ->

            getGameId(gameId)
                    .subscribe(object : BaseObserver<String, Void>(emitter) {

                        override fun onNext(data: String) {

                            // Same chain as setGameAsPreferred, but it calls the revert endpoint.
                            remoteClient.setGameRevertPreferred(data)
                                    .subscribe(object : BaseObserver<Void, Void>(emitter) {
                                        override fun onComplete() {
                                            emitter.onComplete()
                                        }
                                    })
                        }
                    })
        }
    }

    // Falls back to the stored temporary game id when none (or "-1") is given
    internal fun getGameId(gameId: String?) : Observable<String> {

        return Observable.create { emitter ->

            if( gameId.isNullOrEmpty() || gameId == "-1" ) {

                preferences
                        .getTempGameId()
                        .subscribe(object : BaseObserver<String, String>(ob = emitter) {
                            override fun onNext(data: String) {

                                emitter.onNext(data)
                                // If the stored id source emits again, RxJava drops the later
                                // onNext because this emitter has already completed.
                                emitter.onComplete()
                            }
                        })
            } else {
                // Example: "42" passes straight through, while "" or "-1" goes to preferences
                // instead.
                emitter.onNext(gameId)
                emitter.onComplete()
            }
        }
    }
}

/*
 * Saves an ordered list of screen names in preferences and answers navigation questions against
 * it. Each getter reads the saved list, then emits exactly one ScreenName and completes. That
 * value is the neighbour before or after currentScreen, or the first entry. ScreenName.NONE stands
 * for an empty list, a screen not in the list, or a missing neighbour. The order of the saved list
 * defines both directions.
 */
package com.brilaro.data.repository

import com.brilaro.data.local.preferences.PreferencesClient
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.repository.IScreenRepository

import io.reactivex.Observable

import javax.inject.Inject

class ScreenRepository @Inject constructor( internal val preferencesClient : PreferencesClient ) : IScreenRepository {

    override fun saveListScreens(list: List<ScreenName>): Observable<Void> {

        // Returned as is; the order saved here is the order the previous and next lookups walk.
        return preferencesClient.saveIRScreenNames(list)
    }

    override fun getPreviousScreenName(currentScreen: ScreenName): Observable<ScreenName> {

        return Observable.create { emitter ->

            preferencesClient
                    .getIRScreenNames()
                    .subscribe( object : BaseObserver<List<ScreenName>, ScreenName>( ob = emitter ) {
                        override fun onNext(data: List<ScreenName>) {

                            // An empty list gives NONE rather than an error.
                            if( data.isEmpty() ) {
                                emitter.onNext(ScreenName.NONE)
                                emitter.onComplete()

                                return
                            }

                            for (index in data.indices) {
                                // Only the first usable match counts. A match at index 0 is
                                // skipped and the loop goes on, so a later duplicate can still
                                // yield a predecessor. Example: with [A, B, C], B gives A and A
                                // gives NONE.
                                if ( currentScreen == data[index] && index != 0 ) {
                                    emitter.onNext(data[index - 1])
                                    emitter.onComplete()

                                    return
                                }
                            }

                            //if the func arrives here, it means that it hasn't found any equals ScreenNames
                            emitter.onNext(ScreenName.NONE)
                            emitter.onComplete()
                        }
                    })

        }
    }

    override fun getNextScreenName(currentScreen: ScreenName): Observable<ScreenName> {
        return Observable.create { emitter ->

            preferencesClient
                    .getIRScreenNames()
                    .subscribe( object : BaseObserver<List<ScreenName>, ScreenName>( ob = emitter ) {
                        override fun onNext(data: List<ScreenName>) {

                            if( data.isEmpty() ) {
                                emitter.onNext(ScreenName.NONE)
                                emitter.onComplete()

                                return
                            }

                            for (index in data.indices) {
                                // Example: with [A, B, C], B gives C, while C or a screen missing
                                // from the list gives NONE.
                                if ( currentScreen == data[index] && index != data.lastIndex ) {
                                    emitter.onNext(data[index + 1])
                                    emitter.onComplete()

                                    return
                                }
                            }

                            //if the func arrives here, it means that it hasn't found any equals ScreenNames
                            emitter.onNext(ScreenName.NONE)
                            emitter.onComplete()
                        }
                    })

        }
    }

    override fun getFirstScreenName(): Observable<ScreenName> {
        return Observable.create { emitter ->

            preferencesClient
                    .getIRScreenNames()
                    .subscribe( object : BaseObserver<List<ScreenName>, ScreenName>( ob = emitter ) {
                        override fun onNext(data: List<ScreenName>) {

                            // Without this check, data[0] below would throw on an empty list.
                            if( data.isEmpty() ) {
                                emitter.onNext(ScreenName.NONE)
                                emitter.onComplete()

                                return
                            }
                            //return the first screen name
                            emitter.onNext(data[0])
                            emitter.onComplete()
                        }
                    })

        }
    }
}

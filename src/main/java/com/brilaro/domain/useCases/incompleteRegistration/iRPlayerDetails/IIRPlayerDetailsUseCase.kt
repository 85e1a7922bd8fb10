/*
 * Declares the player-details step of an unfinished registration: updating the player, validating
 * and saving the nickname and hand limit, choosing screens, reading the temporary player and
 * storing an avatar, all as RxJava observables.
 */
package com.brilaro.domain.useCases.incompleteRegistration.iRPlayerDetails

import com.brilaro.domain.entities.Image
import com.brilaro.domain.entities.MaxHandCount
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.TempPlayer

import io.reactivex.Observable

interface IIRPlayerDetailsUseCase {
    fun updatePlayer(): Observable<Void>
    /**
     * The returned stream emits the screen to open once the nickname and hand limit have been
     * accepted and stored.
     */
    fun savePlayerDetailsData(nickname: String, maxHandCount: MaxHandCount): Observable<ScreenName>
    fun getPreviousScreen(): Observable<ScreenName>
    fun getTempUser(): Observable<TempPlayer>
    fun saveAvatar(image: Image): Observable<Void>
}

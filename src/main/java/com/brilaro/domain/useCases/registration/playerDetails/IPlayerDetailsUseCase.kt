/*
 * Declares the registration step that reads the temporary player and saves its nickname, hand
 * limit and avatar, each result delivered as an RxJava Observable.
 */
package com.brilaro.domain.useCases.registration.playerDetails

import com.brilaro.domain.entities.Image
import com.brilaro.domain.entities.MaxHandCount
import com.brilaro.domain.entities.TempPlayer

import io.reactivex.Observable

interface IPlayerDetailsUseCase {
    fun getTempUser(): Observable<TempPlayer>
    fun savePlayerDetailsData(nickname: String, maxHandCount: MaxHandCount): Observable<Void>
    fun saveAvatar(image: Image): Observable<Void>
}

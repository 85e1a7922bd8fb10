/*
 * Adds challenge list, selection, lookup, saving and bidding-URL operations to those inherited
 * from ITip and IDialog. ChallengeUseCase implements all of them, and each returns an Observable.
 */
package com.brilaro.domain.useCases.uChallenge

import com.brilaro.domain.entities.Challenge
import com.brilaro.domain.useCases.IDialog
import com.brilaro.domain.useCases.ITip
import io.reactivex.Observable

interface IChallengeUseCase: ITip, IDialog {
    fun loadChallenges(): Observable<List<Challenge>>
    fun onSelectItem(challengeId: String, isSelect: Boolean): Observable<Void>
    fun getChallenge(challengeId: String): Observable<Challenge>
    fun saveChanges(): Observable<Void>
    fun saveTempBiddingUrl(tempBiddingUrl: String): Observable<Void>
}

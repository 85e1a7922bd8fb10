package com.brilaro.domain.repository

import com.brilaro.domain.entities.Challenge

import io.reactivex.Observable

/**
 * Observable<Void> never emits an item, since RxJava 2 forbids nulls; watch onComplete or onError
 * instead.
 */
interface IChallengeRepository {

    /**
     * get an unique challenge
     * @param challengeId - challengeID
     */
    fun getChallenge(challengeId: String): Observable<Challenge>

    /**
     * get list challenges
     */
    fun getChallenges(): Observable<List<Challenge>>

    /** save all challenges
     */
    fun saveChanges(): Observable<Void>

    /**
     * update challenges
     * @param challengeId - challengeID
     */
    fun updateChallenge(challengeId: String, isSelected: Boolean): Observable<Void>
}

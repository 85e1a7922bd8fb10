package com.brilaro.domain.repository

import com.brilaro.domain.entities.SocialData
import com.brilaro.domain.entities.TempPlayer

import io.reactivex.Observable

/**
 * signUp alone emits a value, a Boolean; login, isHasPlayer, logout and signUpViaSocial return
 * Observable<Void>, which only completes or errors.
 */
interface ISignUpRepository {

    /**
     * register user
     * @param data - TempPlayer entity
     */
    fun signUp(data: TempPlayer): Observable<Boolean>

    /**
     * login user
     * @param email - user entered email
     * @param password - user entered password
     */
    fun login(email: String, password: String): Observable<Void>

    /**
     * check if player has player
     */
    fun isHasPlayer(): Observable<Void>

    /**
     * logout current user
     */
    fun logout(): Observable<Void>

    /**
     * registration via social
     * @param data - SocialData entity
     */
    fun signUpViaSocial(data: SocialData): Observable<Void>
}

package com.brilaro.domain.repository

import com.brilaro.domain.entities.TempPlayer

import io.reactivex.Observable

/**
 * saveTempPlayer and deleteTempPlayer return Observable<Void>, so only completion or an error
 * reports the outcome.
 */
interface ITempRegistrationRepository {

    /**
     * get temp player to local folder
     */
    fun getTempPlayer(): Observable<TempPlayer>

    /**
     * save temp player to local folder
     */
    fun saveTempPlayer(player: TempPlayer): Observable<Void>

    /**
     * delete temp player entity to local folder
     */
    fun deleteTempPlayer(): Observable<Void>
}

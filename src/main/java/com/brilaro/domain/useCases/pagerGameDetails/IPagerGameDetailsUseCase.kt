/*
 * Declares the paged game-details screen's operations: hints, preferred marking, the stored
 * current game, its removal and the id list.
 */
package com.brilaro.domain.useCases.pagerGameDetails

import com.brilaro.domain.entities.GameDetails

import io.reactivex.Observable

interface IPagerGameDetailsUseCase {

    /**
     * gameId is nullable here and in both preferred methods.
     */
    fun setHintState(isHintOn: Boolean,gameId: String?): Observable<Void>

    fun setGameAsUnPreferred(gameId:String?): Observable<Void>

    fun setGameAsPreferred(gameId:String?):Observable<Void>

    fun saveCurrentGame(gameId: String): Observable<GameDetails>

    fun removeGame(): Observable<Void>

    fun getCurrentGame(): Observable<GameDetails>

    fun getListGame(): Observable<List<String>>
}

/*
 * Contract for fetching the current game as an Observable stream.
 */
package com.brilaro.domain.useCases.gameActivity

import com.brilaro.domain.entities.hand.Game

import io.reactivex.Observable

interface IGameActivityUseCase {
    fun getGame(): Observable<Game>
}

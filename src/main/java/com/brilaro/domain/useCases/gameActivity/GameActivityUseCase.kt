/*
 * Supplies the game for the game screen by returning the repository's temporary game stream
 * unchanged, with no checks or mapping added.
 */
package com.brilaro.domain.useCases.gameActivity

import com.brilaro.domain.entities.hand.Game
import com.brilaro.domain.repository.IGameRepository

import io.reactivex.Observable

import javax.inject.Inject

class GameActivityUseCase @Inject constructor(private val gameRepository: IGameRepository): IGameActivityUseCase {
    override fun getGame(): Observable<Game> {
        return gameRepository.getTempGame()
    }

}

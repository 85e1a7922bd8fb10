/*
 * Supplies the logged-in player by delegating directly to the injected player repository.
 */
package com.brilaro.domain.useCases.profile.myProfile

import com.brilaro.domain.entities.player.Player
import com.brilaro.domain.repository.IPlayerRepository

import io.reactivex.Observable

import javax.inject.Inject

class MyProfileUseCase @Inject constructor(
    private val playerRepository: IPlayerRepository
) : IMyProfileUseCase {

    /**
     * Whatever getAndLoadLoginUser emits reaches the caller unchanged, including its errors.
     */
    override fun getLoginUser(): Observable<Player> {
        return playerRepository.getAndLoadLoginUser()
    }

}

/*
 * Declares the contract for fetching the logged-in player as an observable stream.
 */
package com.brilaro.domain.useCases.profile.myProfile

import com.brilaro.domain.entities.player.Player

import io.reactivex.Observable

interface IMyProfileUseCase {
    fun getLoginUser(): Observable<Player>
}

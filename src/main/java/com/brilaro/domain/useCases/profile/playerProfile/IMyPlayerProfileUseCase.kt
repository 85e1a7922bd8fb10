/*
 * Declares the player-profile use cases as RxJava Observables: loading the player, saving a
 * nickname or avatar, and restoring payments from purchase-data and signature lists, which yields
 * a Player.
 */
package com.brilaro.domain.useCases.profile.playerProfile

import com.brilaro.domain.entities.Image
import com.brilaro.domain.entities.player.Player
import com.brilaro.domain.useCases.IDialog
import com.brilaro.domain.useCases.ITip

import io.reactivex.Observable

interface IMyPlayerProfileUseCase : ITip, IDialog {
    fun getPlayer(): Observable<Player>
    fun savePlayerDetailsData(nickname: String): Observable<Void>
    fun saveAvatar(image: Image): Observable<Void>
    fun restorePayment(purchaseDataList: List<String>, signatureList: List<String>): Observable<Player>
}

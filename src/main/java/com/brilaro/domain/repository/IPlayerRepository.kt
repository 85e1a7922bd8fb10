/*
 * Reads and writes the player through RxJava streams: getLoginPlayer and getAndLoadLoginUser emit
 * a Player, while every other method returns Observable<Void>, which under RxJava 2's no-null rule
 * can only complete or error. The profile is written in separate parts, PlayerProfile, Personal,
 * Residence, PermissionProfile and BridgeProfile, each through its own call, so updating one part
 * never requires passing the others.
 */
package com.brilaro.domain.repository

import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.entities.player.BridgeProfile
import com.brilaro.domain.entities.player.PermissionProfile
import com.brilaro.domain.entities.player.Personal
import com.brilaro.domain.entities.player.Player
import com.brilaro.domain.entities.player.PlayerProfile
import com.brilaro.domain.entities.player.Residence

import io.reactivex.Observable

interface IPlayerRepository {

    fun getLoginPlayer(): Observable<Player>

    fun updatePlayerProfile(playerProfile: PlayerProfile): Observable<Void>

    fun updatePersonal(personal: Personal): Observable<Void>

    fun updateResidence(residence: Residence): Observable<Void>

    fun updatePermissions(permission: PermissionProfile): Observable<Void>

    fun updateBridgeProfile(bridgeProfile: BridgeProfile): Observable<Void>

    fun getAndLoadLoginUser(): Observable<Player>

    fun updateLoginPlayer(): Observable<Void>

    fun setPlayerSideKick(isOn: Boolean): Observable<Void>

    fun updateNewPlayerData(tempPlayer: TempPlayer):Observable<Void>
}

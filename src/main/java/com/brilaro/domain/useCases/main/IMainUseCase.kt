/*
 * Declares the main screen's operations as RxJava streams: logout, game-list loading, game
 * creation and replay, purchase restoration, partnership and current-game ids, the sidekick
 * setting, PDF sharing and registration follow-up.
 */
package com.brilaro.domain.useCases.main

import com.brilaro.domain.entities.GameDetails
import com.brilaro.domain.entities.GamePdf
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.hand.HandItems

import io.reactivex.Observable

import java.util.ArrayList

interface IMainUseCase {

    fun logout(): Observable<Void>

    fun updateGameList(): Observable<Void>

    /**
     * isReload defaults to false, so callers may omit it.
     */
    fun loadAllGameList(isReload: Boolean = false): Observable<HandItems>

    /**
     * Overloaded: one variant takes a flag, the other a partnership id, and both emit HandItems.
     */
    fun createNewGame(isGameDetails: Boolean): Observable<HandItems>

    fun createNewGame(partnershipId: String): Observable<HandItems>

    fun restorePayment(jsonList: List<String>, signature: List<String>): Observable<Void>

    fun savePartnershipId(partnershipId: String): Observable<Void>

    fun saveCurrentGameId(gameId: String): Observable<Void>

    fun getPlayerSideKick(): Observable<Boolean>

    fun setSideKick(isOn: Boolean): Observable<Void>

    fun getPdfSharedGame(listOfIdGame: List<String>): Observable<GamePdf>

    fun getTitleNavigationItemRanking(): Observable<String>

    fun getCurrentGame(): Observable<GameDetails>

    fun updateLoginUser(): Observable<Void>

    fun replayGame(gameId: String): Observable<HandItems>

    fun incompleteRegistration(screenName: List<ScreenName>): Observable<ScreenName>
}

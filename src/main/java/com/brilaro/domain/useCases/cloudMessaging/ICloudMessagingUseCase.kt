/*
 * Declares storing dialogs and tips, refreshing the logged-in user, a chat and a game, and reading
 * a stored Game by its id.
 */
package com.brilaro.domain.useCases.cloudMessaging

import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.entities.hand.Game

import io.reactivex.Observable

interface ICloudMessagingUseCase {

    fun saveDialog(dialog: Dialog): Observable<Void>
    fun saveTip(tip: Tip): Observable<Void>
    fun updateLoginUser(): Observable<Void>
    fun updateChat(gameId: String): Observable<Void>
    fun updateGame(gameId: String): Observable<Void>
    fun getLocalGame(gameId: String): Observable<Game>

}

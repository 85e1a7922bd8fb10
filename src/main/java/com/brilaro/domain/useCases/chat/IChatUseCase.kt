/*
 * Declares chat loading, message sending and game-detail lookup, where getLocalGame accepts a null
 * game id.
 */
package com.brilaro.domain.useCases.chat

import com.brilaro.domain.entities.Chat
import com.brilaro.domain.entities.GameDetails

import io.reactivex.Observable

interface IChatUseCase {

    fun getLocalChat(gameId: String): Observable<Chat>
    fun getLocalGame(gameId: String?): Observable<GameDetails>
    fun sendMessage(text: String): Observable<Chat>
    fun loadChat(isUnRead: Boolean): Observable<Chat>
}

package com.brilaro.domain.repository

import com.brilaro.domain.entities.Chat

import io.reactivex.Observable

/**
 * sendMessage emits a Chat; updateChat returns Observable<Void>, which under RxJava 2 only
 * completes or errors, never emits.
 */
interface IChatRepository {

    /**
     * get chat entity
     * @param isUnReadChat - is new messages or not
     */
    fun getChat(isUnReadChat: Boolean): Observable<Chat>

    /**
     * get chat entity
     * @param gameId - gameID
     */
    fun getLocalChat(gameId: String): Observable<Chat>

    /**
     * send a message from user
     * @param text - message text
     */
    fun sendMessage(text: String): Observable<Chat>

    /**
     * update chat entity
     * @param gameId - gameID
     * @param isUnRead - is new messages or not
     */
    fun updateChat(gameId: String, isUnRead: Boolean): Observable<Void>
}

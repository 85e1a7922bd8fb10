package com.brilaro.domain.repository

import com.brilaro.domain.entities.GamePdf
import com.brilaro.domain.entities.SortingType
import com.brilaro.domain.entities.bid.Bid
import com.brilaro.domain.entities.bid.BidBoard
import com.brilaro.domain.entities.hand.Game
import com.brilaro.domain.entities.hand.HandItems

import io.reactivex.Observable

/**
 * Default arguments here bind every implementation, since Kotlin overrides may not redeclare them:
 * getAllGameList gets isReload = false unless a caller passes it. The two createNewGame overloads
 * differ only by parameter type, String versus Boolean, so the argument type picks the overload.
 * Observable<Void> results such as removeGame and sendBid never emit in RxJava 2 and report only
 * completion or error, while saveLocalGame and updateGame emit a Game.
 */
interface IGameRepository {

    /**
     * get unique game from local data
     * @param gameId - game id
     */
    fun getLocalGame(gameId: String): Observable<Game>

    /**
     * get unique game
     * @param gameId - game id
     */
    fun getGame(gameId: String): Observable<Game>

    /**
     * save local game
     */
    fun saveLocalGame(game: Game): Observable<Game>

    /**
     * update unique game
     * @param gameId - game id
     */
    fun updateGame(gameId: String): Observable<Game>

    /**
     * get list game id from local data base
     */
    fun getListGameId(): Observable<List<String>>

    /**
     * get last list game from local database
     */
    fun getLastGameList(): Observable<List<Game>>

    /**
     * get list search games
     * @param text - searching text
     */
    fun getSearchGameList(text: String): Observable<List<Game>>

    /**
     * remove a unique game
     * @param gameId - game id
     */
    fun removeGame(gameId: String): Observable<Void>

    /**
     * replay a unique game
     * @param gameId - game id
     */
    fun replayGame(gameId: String): Observable<HandItems>

    /**
     * get list game
     * @param type - SortingType
     * @param isReload - reload data if true
     */
    fun getAllGameList(type: SortingType, isReload: Boolean = false): Observable<HandItems>

    /**
     * create temp game when user tap create game button
     * @param partnershipId - current partnership
     */
    fun createNewGame(partnershipId: String): Observable<HandItems>

    /**
     * create bridge game
     * @param saveTempGameId - save temp game id if true
     */
    fun createNewGame(saveTempGameId: Boolean): Observable<HandItems>

    /**
     * send auction
     * @param bid - Bid entity
     * @param isSideKickOff - side kick is off
     */
    fun sendBid(bid: Bid, isSideKickOff: Boolean): Observable<Void>

    /**
     * load game
     * @param gameId - game id
     */
    fun loadGame(gameId: String): Observable<Void>

    /**
     * get temp game id
     * return temp game ID of current game
     */
    fun getTempGameId(): Observable<String>

    /**
     * save temp game id
     * @param gameId - game id
     */
    fun saveTempGameId(gameId: String): Observable<Void>

    /**
     * get temp game
     * return current Game entity
     */
    fun getTempGame(): Observable<Game>

    /**
     * change hint and explanation
     * @param bidBoard - BidBoard entity
     */
    fun changeHintAndExplanation(bidBoard: BidBoard): Observable<Void>

    /**
     * get pdf data from list shared games
     * @param gameIdList - shared list games
     */
    fun getPdfSharedGames(gameIdList: List<String>): Observable<GamePdf>

    /**
     * save prefs for hints and explanation
     * @param isHintsOn - for hints
     * @param gameId - game id
     */
    fun saveHints(isHintsOn: Boolean, gameId: String): Observable<Void>
}

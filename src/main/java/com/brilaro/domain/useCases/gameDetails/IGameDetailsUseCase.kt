/*
 * Contract for the game-details screen, covering loading, preference flags, bidding, hints and
 * explanations for a game identified by its id. It also takes on the ITip and IDialog contracts.
 * Calls that change or read a game return the resulting GameDetails, suggestion and explanation
 * calls return a BidBoard or a String, and Void-typed calls only signal completion.
 */
package com.brilaro.domain.useCases.gameDetails

import com.brilaro.domain.entities.GameDetails
import com.brilaro.domain.entities.bid.BidBoard
import com.brilaro.domain.entities.hand.Detail
import com.brilaro.domain.useCases.IDialog
import com.brilaro.domain.useCases.ITip

import io.reactivex.Observable

interface IGameDetailsUseCase : ITip, IDialog {
    fun getGame(gameId: String): Observable<GameDetails>
    fun getLocalGame(gameId: String): Observable<GameDetails>
    fun setGameAsPreferred(gameId: String): Observable<GameDetails>
    fun setGameAsUnPreferred(gameId: String): Observable<GameDetails>
    fun sendBid(details: Detail, isSubmitDialog: Boolean, gameId: String): Observable<GameDetails>
    fun updateGame(gameId: String): Observable<GameDetails>
    fun setHintState(isHintOn: Boolean, gameId: String): Observable<Void>
    fun getSuggestedBid(bid: BidBoard): Observable<BidBoard>
    fun changeHint(bid: BidBoard): Observable<Void>
    fun deleteTipCameTime(cameTime: String): Observable<Void>
    fun showExplanation(bid: BidBoard, gameId: String): Observable<String>
    fun isShowSubmitAnywayButton(): Observable<Boolean>
    fun saveTempBiddingUrl(url: String): Observable<Void>
}

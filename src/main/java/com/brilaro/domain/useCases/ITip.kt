/*
 * Declares fetching, showing and deleting tips, keyed by a game id that defaults to "-1".
 */
package com.brilaro.domain.useCases

import com.brilaro.domain.entities.Tip

import io.reactivex.Observable

interface ITip {

    fun getTip(gameId: String = "-1"): Observable<Tip>
    fun showTip(tip: Tip): Observable<Void>
    fun deleteTip(gameId: String = "-1"): Observable<Void>
    /**
     * This overload deletes by tip object and emits a list of tips, not Void.
     */
    fun deleteTip(tip: Tip): Observable<List<Tip>>
    fun getTips(gameId: String = "-1"): Observable<List<Tip>>
}

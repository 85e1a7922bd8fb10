package com.brilaro.domain.repository

import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.Tip

import io.reactivex.Observable

/**
 * Все методы, связанные с работой игровых подсказок в базе данных
 */
interface ITipRepository {

    /**
     * Удалить все подсказки для данного игрового экрана
     */
    fun deleteTip(screenName: ScreenName, gameId: String = "-1"): Observable<Void>
    /**
     * Both use the same "-1" default gameId as deleteTip above, so calls without a gameId address
     * the same set.
     */
    fun getTip(screenName: ScreenName, gameId: String = "-1"): Observable<Tip>
    fun getTips(screenName: ScreenName, gameId: String = "-1"): Observable<List<Tip>>
    /**
     * With no arguments this overload is chosen, because the other deleteTip requires a
     * screenName.
     */
    fun deleteTip(cameTime: String = ""): Observable<Void>
    fun saveTip(tip: Tip): Observable<Void>
    fun updateTip(tip: Tip): Observable<Void>
}

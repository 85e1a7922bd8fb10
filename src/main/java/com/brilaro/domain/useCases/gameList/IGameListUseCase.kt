/*
 * Contract for the game-list screen, where every list result comes back as HandItems, including
 * after a sort change or a local game update. The selected game id, sorting type and expanded
 * settings are stored and read back through it, and it also takes on ITip and IDialog.
 */
package com.brilaro.domain.useCases.gameList

import com.brilaro.domain.entities.ExpandedSetting
import com.brilaro.domain.entities.SortingType
import com.brilaro.domain.entities.hand.HandItems
import com.brilaro.domain.useCases.IDialog
import com.brilaro.domain.useCases.ITip

import io.reactivex.Observable

interface IGameListUseCase : ITip, IDialog {
    fun loadLastGameList(): Observable<HandItems>
    fun loadAllGameList(): Observable<HandItems>
    fun getSearchGameList(text: String): Observable<HandItems>
    fun saveTempGameId(gameId: String): Observable<Void>
    fun getCurrentSelectGameId(): Observable<String>
    fun localUpdateGame(gameId: String, isChatVisible: Boolean): Observable<HandItems>
    fun saveSortingType(type: SortingType): Observable<HandItems>
    fun getSortingType(): Observable<SortingType>
    fun saveExpandedSettings(settings: ExpandedSetting): Observable<Void>
    fun getExpandedSettings(): Observable<ExpandedSetting>
}

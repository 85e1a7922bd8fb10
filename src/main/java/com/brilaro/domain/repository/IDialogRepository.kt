package com.brilaro.domain.repository

import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.ScreenName

import io.reactivex.Observable

/**
 * getDialog and deleteDialog share the default gameId "-1"; keep them equal, or calls without a
 * gameId address different entries. Overrides cannot change these defaults.
 */
interface IDialogRepository {

    /**
     * get dialog entity from local data base
     * @param screenName - ScreenName current screen
     * @param gameId - gameID
     */
    fun getDialog(screenName: ScreenName, gameId: String = "-1"): Observable<Dialog>

    /**
     * save dialog entity from local data base
     * @param dialog - Dialog entity
     */
    fun saveDialog(dialog: Dialog): Observable<Void>

    /**
     * when user click 'don't show again', dialog update(isDontShow = true) in local data base (local data)
     * @param dialog - Dialog entity
     */
    fun updateDialog(dialog: Dialog): Observable<Void>

    /**
     * dialog delete from local data base when user remove game
     * @param screenName - ScreenName current screen
     * @param gameId - gameID
     */
    fun deleteDialog(screenName: ScreenName, gameId: String = "-1"): Observable<Void>
}

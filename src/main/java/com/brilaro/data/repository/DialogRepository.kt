/*
 * Passes each dialog operation straight to DbClient and returns its observable unchanged, with
 * stored dialogs keyed by screen name and game id.
 */
package com.brilaro.data.repository

import com.brilaro.data.local.DbClient
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.repository.IDialogRepository
import io.reactivex.Observable
import javax.inject.Inject

class DialogRepository @Inject constructor(private val dbClient: DbClient) : IDialogRepository {
    override fun updateDialog(dialog: Dialog): Observable<Void> = dbClient.updateDialog(dialog)

    override fun saveDialog(dialog: Dialog): Observable<Void> = dbClient.saveDialog(dialog)

    override fun getDialog(screenName: ScreenName, gameId: String): Observable<Dialog> =
        dbClient.getDialog(screenName, gameId)

    override fun deleteDialog(screenName: ScreenName, gameId: String): Observable<Void> =
        dbClient.deleteDialog(screenName, gameId)

    /**
     * This overload is not an override, so only callers that hold the concrete class can reach it.
     * It always deletes using the fixed game id "-1".
     */
    fun deleteDialog(screenName: ScreenName): Observable<Void> =
        dbClient.deleteDialog(screenName, "-1")
}

/*
 * Stores, updates, reads and deletes tips for a screen and game by forwarding each call to the
 * database client, without filtering or mapping the results.
 */
package com.brilaro.data.repository

import com.brilaro.data.local.DbClient
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.repository.ITipRepository
import io.reactivex.Observable
import javax.inject.Inject

class TipRepository @Inject constructor(
        private val dbClient: DbClient) : ITipRepository {

    override fun updateTip(tip: Tip): Observable<Void> {
        return dbClient.updateTip(tip)
    }

    override fun saveTip(tip: Tip): Observable<Void> {
        // Saving goes through saveTipDeleteOther rather than a plain insert, so whatever that call
        // does beyond storing this tip applies to every save.
        return dbClient.saveTipDeleteOther(tip)
    }

    override fun getTip(screenName: ScreenName, gameId: String): Observable<Tip> {
        return dbClient.getTip(screenName, gameId)
    }

    override fun getTips(screenName: ScreenName, gameId: String): Observable<List<Tip>> {
        return dbClient.getTips(screenName, gameId)
    }

    override fun deleteTip(screenName: ScreenName, gameId: String): Observable<Void> {
        return dbClient.deleteTip(screenName, gameId)
    }

    /**
     * Deletes by a single time string instead of by screen and game.
     */
    override fun deleteTip(cameTime: String): Observable<Void> {
        return dbClient.deleteTip(cameTime)
    }

    /**
     * This method is not part of ITipRepository, so only callers holding this concrete class can
     * reach it. It reuses the two-argument delete with the fixed game id "-1".
     */
    fun deleteTip(screenName: ScreenName): Observable<Void> {
        return dbClient.deleteTip(screenName, "-1")
    }
}

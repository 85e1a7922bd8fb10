package com.brilaro.domain.repository

import io.reactivex.Observable

/**
 * Both calls return Observable<Void>; they signal only completion or failure, never values.
 */
interface IPreferredRepository {

    /**
     * set game as preferred
     * @param gameId - game id
     */
    fun setGameAsPreferred(gameId: String): Observable<Void>

    /**
     * set game as revert preferred
     * @param gameId - game id
     */
    fun setGameAsRevertPreferred(gameId: String): Observable<Void>
}

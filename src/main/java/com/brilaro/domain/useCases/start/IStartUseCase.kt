/*
 * Declares a single Observable<Void> operation, createNewTempPlayer, for the start stage.
 */
package com.brilaro.domain.useCases.start

import io.reactivex.Observable

interface IStartUseCase {
    fun createNewTempPlayer(): Observable<Void>
}

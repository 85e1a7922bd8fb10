/*
 * Declares the two splash-stage operations, both returned as Observable<Void> streams.
 */
package com.brilaro.domain.useCases.splash

import io.reactivex.Observable

interface ISplashUseCase {
    fun loadPermissions(): Observable<Void>
    fun isHasPlayer(): Observable<Void>
}

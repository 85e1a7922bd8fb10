/*
 * Gives the splash screen two operations that pass straight through: loadPermissions returns
 * initialRepository.loadInitial and isHasPlayer returns the sign-up repository's result, with no
 * extra logic.
 */
package com.brilaro.domain.useCases.splash

import com.brilaro.domain.repository.IInitialRepository
import com.brilaro.domain.repository.ISignUpRepository
import io.reactivex.Observable
import javax.inject.Inject

class SplashUseCase @Inject constructor(
        private val initialRepository: IInitialRepository,
        private val signUpRepository: ISignUpRepository
): ISplashUseCase {


    override fun loadPermissions(): Observable<Void> {
        return initialRepository.loadInitial()
    }

    override fun isHasPlayer(): Observable<Void> {
        return signUpRepository.isHasPlayer()
    }


}

/*
 * Runs the splash startup as two use-case calls in a row: loading permissions, then checking for a
 * player. If the check succeeds, the game list opens; a token exception opens the start screen,
 * and any other error goes to the base error handling. Progress is shown once at the start and
 * hidden here only on the token path.
 */
package com.brilaro.presenter.elements.splash

import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.exceptions.InvalidTokenException
import com.brilaro.domain.exceptions.TokenIsNullException
import com.brilaro.domain.useCases.splash.ISplashUseCase
import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper

import javax.inject.Inject

class SplashPresenter @Inject constructor(
    exceptionMapper: ExceptionMapper,
    private val useCase: ISplashUseCase
) : BasePresenter<SplashContract.IView>(exceptionMapper), SplashContract.IPresenter {

    override fun loadData() {
        showProgressBar()
        // Errors from loadPermissions are not overridden here, so they reach BaseComplete's
        // default onError and the player check never starts.
        subscribe(useCase.loadPermissions(),
            object : BaseComplete<Void>() {
                override fun onComplete() {
                    // The player check starts only after the permission load completes, so the two
                    // calls never run at the same time.
                    isHasPlayer()
                }
            })
    }

    private fun isHasPlayer() {
        subscribe(useCase.isHasPlayer(),
            object : BaseComplete<Void>() {
                override fun onComplete() {
                    super.onComplete()
                    view?.openScreen(ScreenName.GAME_LIST)
                }

                override fun onError(error: Throwable) {
                    // A missing or invalid token sends the user to the start screen
                    if (error is TokenIsNullException || error is InvalidTokenException) {
                        // Progress is hidden before navigating because this path does not call
                        // super.onError.
                        hideProgressBar()
                        view?.openScreen(ScreenName.START)
                    } else
                        super.onError(error)
                }
            })
    }
}

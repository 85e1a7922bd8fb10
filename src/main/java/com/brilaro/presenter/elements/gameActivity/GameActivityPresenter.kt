/*
 * Loads the current game from the use case and tells the bound view how to set itself up. A game
 * whose status is FINISHED gets the replay and preferred rows, and any other status gets only the
 * basic rows. Each click handler sends one GameActivityType to the view and then closes it.
 * isPreferred is written when a finished game loads and read by onClickPreferred.
 */
package com.brilaro.presenter.elements.gameActivity

import com.brilaro.domain.entities.hand.Game
import com.brilaro.domain.entities.hand.Status
import com.brilaro.domain.useCases.gameActivity.IGameActivityUseCase
import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper
import com.brilaro.presenter.common.model.GameActivityType

import javax.inject.Inject

class GameActivityPresenter @Inject constructor(
        exceptionMapper: ExceptionMapper,
        private val useCase: IGameActivityUseCase
) : BasePresenter<GameActivityContract.IView>(exceptionMapper), GameActivityContract.IPresenter {

    /**
     * This stays false until a finished game has loaded, which is also when the preferred row
     * first becomes visible.
     */
    private var isPreferred: Boolean = false

    override fun loadData() {
        subscribe(
                useCase.getGame(),
                object : BaseComplete<Game>() {
                    override fun onNext(data: Game) {
                        super.onNext(data)
                        if (data.status != Status.FINISHED)
                            view?.setupAsPlayedGame()
                        else
                            setUpFinishedGame(data)
                    }

                    override fun onComplete() {

                    }
                })
    }

    override fun remove() {
        view?.setResult(GameActivityType.REMOVE)
        view?.exit()
    }

    private  fun setUpFinishedGame(game : Game){
        // For example, a game with one preferred bid model sets this to true, and the click then
        // sends UN_PREFERRED.
        isPreferred = game.preferredBidModels.isNotEmpty()
        view?.setupAsFinishedGame(
                isReplayGameActive = true,
                isPreferredActive = true,
                isPreferred = isPreferred,
                biddingSystem =  game.biddingSystem
        )
    }

    override fun onClickPreferred() {
        view?.setResult(if (isPreferred) GameActivityType.UN_PREFERRED else GameActivityType.PREFERRED)
        view?.exit()
    }

    override fun onClickReplay() {
        view?.setResult(GameActivityType.REPLAY)
        view?.exit()
    }

    override fun onClickShare() {
        view?.setResult(GameActivityType.SHARE)
        view?.exit()
    }

    /**
     * The elvis operator yields Unit when no view is bound, which keeps the return type Unit.
     */
    override fun exit() = view?.exit() ?: Unit

}

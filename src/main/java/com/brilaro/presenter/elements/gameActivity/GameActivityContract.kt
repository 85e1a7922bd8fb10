/*
 * Pairs a dialog view that shows the actions available for one game with a presenter that loads
 * that game, decides which action rows appear, and turns each click into a single GameActivityType
 * result.
 */
package com.brilaro.presenter.elements.gameActivity

import com.brilaro.domain.entities.BiddingSystemType
import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView
import com.brilaro.presenter.common.model.GameActivityType

interface GameActivityContract {

    interface IView : IBaseView {
        fun setResult(type: GameActivityType)
        fun setupAsPlayedGame()
        /**
         * isPreferred picks the label of the preferred row, and biddingSystem supplies the code
         * that label shows.
         */
        fun setupAsFinishedGame(isReplayGameActive: Boolean, isPreferredActive: Boolean, isPreferred: Boolean, biddingSystem: BiddingSystemType)
        fun exit()
    }

    interface IPresenter : IBasePresenter<IView> {
        fun remove()
        fun onClickShare()
        fun onClickReplay()
        fun onClickPreferred()
        fun exit()
        fun loadData()

    }
}

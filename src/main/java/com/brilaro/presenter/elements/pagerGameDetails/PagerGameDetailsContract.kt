/*
 * Declares the presenter and view halves of the paged game-details screen. The view receives a
 * list of game IDs for the pager, a current position, and GameDetails objects for the bar and
 * title. The presenter takes clicks, purchase results and game-list changes.
 */
package com.brilaro.presenter.elements.pagerGameDetails

import com.brilaro.domain.entities.GameDetails
import com.brilaro.domain.entities.initial.packages.PackageType
import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView
import com.brilaro.presenter.common.model.GameActivityType
import com.brilaro.presenter.common.model.GameDetailsBarButtonType

interface PagerGameDetailsContract {

    interface IPresenter: IBasePresenter<IView> {
        /**
         * Both flags default to true, so a bare loadData() call shows progress with isGameList
         * set.
         */
        fun loadData(isShowProgress: Boolean = true, isGameList: Boolean = true)
        fun onClickBack()
        fun onClickBarButton(type: GameDetailsBarButtonType, isSelect: Boolean )
        fun onUpgradePurchaseResult(upgrade: Boolean)
        fun updateCurrentGame(gameId: String?)
        fun gameListChanged(isGameList: Boolean)
        fun saveCurrentGame(gameId: String)
        fun getCurrentGame()
        fun loadLocalGame()
        fun createNewGame()
        fun onClickGameActivity(result: GameActivityType)
        fun showDialog()
    }

    interface IView: IBaseView {
        /**
         * The defaults make a bare call pass isRemote as true and isOnlyDetails as false.
         */
        fun updateCurrentGame(gameId: String?, isRemote: Boolean = true, isOnlyDetails: Boolean = false)
        fun initCurrentGame(position: Int)
        fun initBar(game: GameDetails)
        fun showGameActivityDialog()

        fun initList(listGameId: List<String>)
        fun notifyDataChangeList()
        fun showNoPermissionDialog(plus: PackageType)
        fun initTitle(game: GameDetails)
        fun showHintChangeDialog(game: GameDetails?)
        fun sendDialogBroadcast(gameId: String)
        fun showLearnMoreDialog()
        fun sendBroadcastCurrentGameChanged()
        fun setHintStatus(isHintOn: Boolean)
        fun updateHintInGameDetails(gameId: String?)
    }
}

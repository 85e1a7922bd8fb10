/*
 * Declares the presenter and view halves of the game list screen. The view forwards taps, search
 * text and checkbox changes to the presenter. The presenter answers by pushing lists, the sort
 * type, expanded settings, share-mode state and broadcasts back through the view.
 * GameListPresenter implements the presenter side. Loading all games is a round trip: the
 * presenter calls starLoadAllGameList, and the view hands the result back through loadAllGames.
 */
package com.brilaro.presenter.elements.gameList

import com.brilaro.domain.entities.ExpandedSetting
import com.brilaro.domain.entities.SortingType
import com.brilaro.domain.entities.hand.HandItems
import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView
import com.brilaro.presenter.common.base.IDialogPresenter
import com.brilaro.presenter.common.base.IDialogView
import com.brilaro.presenter.common.base.ITipPresenter
import com.brilaro.presenter.common.base.ITipView

interface GameListContract {

    interface IPresenter : IBasePresenter<IView>, IDialogPresenter, ITipPresenter {
        fun onClickCheckBox(gameItem: String?, isChecked: Boolean)
        /**
         * With the default false, GameListPresenter shows its progress bar before reloading; true
         * skips it.
         */
        fun updateData(isRefresh: Boolean = false)
        fun onClickItem(gameId: String)
        fun onClickAddNewHand()
        fun loadData()
        fun onClickOpenInviteGame()
        fun onClickShareViaSocial()
        fun saveSortingType(type: SortingType)
        fun saveExpandedSettings(setting: ExpandedSetting)
        fun changeSelectGame()
        fun onClickSearchDone(text: String)
        fun onSearchTextChanged(text: String)
        fun onClickCancelShareMode()
        fun onClickShareButton()
        fun loadAllGames(data: HandItems)
        fun localUpdateGame(gameId: String, isChatVisible: Boolean)
        fun onClickHelpLink()
    }

    interface IView : IBaseView, IDialogView, ITipView {
        fun setSelectItem(gameId: String)
        fun setGameList(list: HandItems)
        fun updateGameList(list: HandItems)
        fun showInvitePartnerDialog()
        fun setSortType(type: SortingType)
        fun sendBroadcast(isGameListChanged: Boolean)
        fun initExpandedSetting(setting: ExpandedSetting)
        fun hideKeyBard()
        fun hindSharedMode()
        fun hideSwipeRefresh()
        fun showSharedMode()
        fun updateSharedTitle(countSharedGames: Int)
        fun starLoadAllGameList()
    }
}

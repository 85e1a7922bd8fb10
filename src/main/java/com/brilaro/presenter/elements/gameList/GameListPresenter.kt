/*
 * Drives the game list screen by subscribing to IGameListUseCase streams and passing each result
 * to the view, which may be null at any point. Search, reload, sort-change and loadAllGames
 * results are set on the view and followed by sendBroadcast. Only searches and item opens
 * broadcast false. The state kept between calls is the ids checked in share mode, the running
 * search subscription and whether the user hid the tip. The checked share ids are marked again
 * whenever loadAllGames delivers a list.
 */
package com.brilaro.presenter.elements.gameList

import android.os.Handler
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.ExpandedSetting
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.SortingType
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.entities.hand.GameItem
import com.brilaro.domain.entities.hand.HandItems
import com.brilaro.domain.exceptions.NoneTipException
import com.brilaro.domain.useCases.gameList.IGameListUseCase
import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class GameListPresenter @Inject constructor(
        exceptionMapper: ExceptionMapper,
        private val useCase: IGameListUseCase)
    : BasePresenter<GameListContract.IView>(exceptionMapper), GameListContract.IPresenter {

    /**
     * Ids checked while in share mode, kept in the order they were checked. Only
     * onClickCancelShareMode clears them, so they outlive list reloads and setCheckedItems marks
     * them again.
     */
    private var sharedGameIdList: MutableList<String> = mutableListOf()
    /**
     * Subscription of the latest search, kept so that a new search can dispose the one still
     * running.
     */
    private var disposable: Disposable? = null
    private var invitedGame: GameItem = GameItem()
    /**
     * Set to true once the user hides the tip, and reset when a new tip is loaded. While it is
     * true, onDeleteTip does not show the remaining tips again.
     */
    private var isTipHidden = false

    override fun loadDialog() {
        subscribe(useCase.getDialog(), object : BaseComplete<Dialog>() {
            override fun onNext(data: Dialog) {
                if(data.message.isEmpty())
                    return
                view?.showDialog(data)
            }
        })
    }

    override fun changeSelectGame() {
        subscribe(useCase.getCurrentSelectGameId(), object : BaseComplete<String>() {
            override fun onNext(data: String) {
                super.onNext(data)
                view?.setSelectItem(data)
            }
        })
    }

    override fun onClickHelpLink() {
        view?.openScreen(ScreenName.HELPER_LINK_GAME_LIST)
    }


    override fun loadTip() {
        subscribe(useCase.getTip(), object : BaseComplete<Tip>() {
            override fun onNext(data: Tip) {
                super.onNext(data)
                view?.showTip(data)
                isTipHidden = false
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                // Only the no-tip error hides the tip; every other error is left to the base
                // onError.
                if (error is NoneTipException) {
                    view?.hideTip()
                }
            }
        })
    }

    override fun onClickHideTip() {
        view?.hideTip()
        isTipHidden = true
    }

    override fun onDeleteTip(tip: Tip) {
        subscribe(useCase.deleteTip(tip), object : BaseComplete<List<Tip>>() {
            override fun onNext(data: List<Tip>) {
                super.onNext(data)
                if (!isTipHidden)
                    view?.showTips(data, false)
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                if (error is NoneTipException) {
                    view?.hideTip()
                }
            }
        })
    }

    override fun onShowTip(tip: Tip) {
        subscribe(useCase.showTip(tip), object : BaseComplete<Void>() {})
    }

    override fun onSearchTextChanged(text: String) {
        onClickSearchDone(text)
    }

    override fun saveExpandedSettings(setting: ExpandedSetting) {
        subscribe(useCase.saveExpandedSettings(setting), object : BaseComplete<Void>() {})
    }

    override fun onClickSearchDone(text: String) {
        showProgressBar()
        // Disposing before subscribing stops the results of an older query from replacing those of
        // this one. onSubscribe below stores the new handle.
        disposable?.dispose()
        subscribe(useCase.getSearchGameList(text), object : BaseComplete<HandItems>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                disposable = d
            }

            override fun onNext(data: HandItems) {
                super.onNext(data)
                view?.hideSwipeRefresh()
                view?.setGameList(data)
                // A search changes only what the list shows, not the stored hands: with true every
                // open hand page reloads and reports itself updated, which put hands the search
                // left out back into the list.
                view?.sendBroadcast(false)
            }

            override fun onComplete() {}
        })
    }

    override fun updateData(isRefresh: Boolean) {
        // Refresh callers skip the progress bar. The swipe indicator is hidden on both success and
        // error.
        if (!isRefresh)
            showProgressBar()
        subscribe(useCase.loadLastGameList(), object : BaseComplete<HandItems>() {
            override fun onNext(data: HandItems) {
                super.onNext(data)
                view?.hideSwipeRefresh()
                view?.updateGameList(data)
                view?.sendBroadcast(true)
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                view?.hideSwipeRefresh()
            }

            override fun onComplete() {}
        })
    }

    override fun loadData() {
        // The progress bar is hidden at the end of this method, once the loads have been started,
        // not when their results arrive; loadAllGames hides it as well.
        showProgressBar()
        loadDialog()
        loadExpandedSettings()
        loadSortType()
        view?.starLoadAllGameList()
        hideProgressBar()
    }

    private fun loadExpandedSettings() {
        subscribe(useCase.getExpandedSettings(), object : BaseComplete<ExpandedSetting>() {
            override fun onNext(data: ExpandedSetting) {
                view?.initExpandedSetting(data)
            }

            override fun onComplete() {}
        })
    }

    override fun loadAllGames(data: HandItems) {
        hideProgressBar()
        view?.hideSwipeRefresh()
        view?.setGameList(setCheckedItems(data))
        view?.sendBroadcast(true)
    }

    /**
     * Sets isChecked on the items inside data whose ids are in sharedGameIdList, then returns that
     * same instance; with no shared ids, data is returned untouched. Each id is looked up in
     * myTurn, then partnerTurn, then finished, and only its first match is marked. Items that are
     * already checked are never unchecked here.
     */
    private fun setCheckedItems(data: HandItems): HandItems {
        if (sharedGameIdList.isEmpty())
            return data

        sharedGameIdList.forEach { id ->
            if (data.myTurn.find { it.gameId == id }?.apply { isChecked = true } != null)
                // return@forEach moves on to the next id, like continue in a loop.
                return@forEach
            if (data.partnerTurn.find { it.gameId == id }?.apply { isChecked = true } != null)
                return@forEach
            if (data.finished.find { it.gameId == id }?.apply { isChecked = true } != null)
                return@forEach
        }
        return data
    }

    private fun loadSortType() {
        subscribe(useCase.getSortingType(), object : BaseComplete<SortingType>() {
            override fun onNext(data: SortingType) {
                view?.setSortType(data)
            }

            override fun onComplete() {}
        })
    }

    override fun onClickAddNewHand() {
        view?.hideKeyBard()
        view?.createNewGame()
    }

    override fun onClickOpenInviteGame() {
        onClickItem(invitedGame.gameId)
    }

    override fun onClickShareViaSocial() {
        // Share mode opens with a title count of zero.
        view?.updateSharedTitle(0)
        view?.showSharedMode()
    }

    override fun saveSortingType(type: SortingType) {
        showProgressBar()
        subscribe(useCase.saveSortingType(type), object : BaseComplete<HandItems>() {
            override fun onNext(data: HandItems) {
                super.onNext(data)
                view?.hideSwipeRefresh()
                view?.setGameList(data)
                view?.sendBroadcast(true)
            }
        })
    }

    override fun onClickItem(gameId: String) {
        view?.hideKeyBard()
        // The id "-1" only hides the keyboard; nothing is saved or opened.
        if (gameId == "-1")
            return
        // The details pager opens only after this save completes.
        subscribe(useCase.saveTempGameId(gameId), object : BaseComplete<Void>() {
            override fun onComplete() {
                super.onComplete()
                view?.sendBroadcast(false)
                // The screen opens after a 100 ms delay on a Handler bound to the calling thread's
                // Looper, so setSelectItem below runs before the screen opens.
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        view?.openScreen(ScreenName.GAME_DETAILS_PAGER)
                    }
                }, 100)
                view?.setSelectItem(gameId)
            }
        })
    }

    override fun onClickCancelShareMode() {
        view?.hindSharedMode()
        sharedGameIdList.clear()
    }

    override fun onClickCheckBox(gameItem: String?, isChecked: Boolean) {
        // Null ids are ignored. Checking an id appends it even if it is already present, and
        // unchecking removes one occurrence; the title shows the list size.
        gameItem ?: return
        if (isChecked) {
            sharedGameIdList.add(gameItem)
        } else {
            sharedGameIdList.remove(gameItem)
        }
        view?.updateSharedTitle(sharedGameIdList.size)
    }

    override fun onClickShareButton() {
        view?.hideKeyBard()
        view?.getPdfSharedGames(sharedGameIdList)
    }

    override fun localUpdateGame(gameId: String, isChatVisible: Boolean) {
        showProgressBar()
        // Unlike the other list loads, this one sends no broadcast and does not mark the share ids
        // again.
        subscribe(useCase.localUpdateGame(gameId, isChatVisible), object : BaseComplete<HandItems>() {
            override fun onNext(data: HandItems) {
                super.onNext(data)
                view?.updateGameList(data)
            }

            override fun onComplete() {}
        })
    }
}

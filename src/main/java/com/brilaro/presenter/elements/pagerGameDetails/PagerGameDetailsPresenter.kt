/*
 * Shows a paged list of games and the details of the selected one. It keeps a cached GameDetails
 * that every action reads its game id from. loadData fetches the list of game ids, then
 * loadCurrentGame fetches the current game and matches it against that list to choose the page
 * shown. When no match exists, it saves the first id instead. Bar buttons and the game activity
 * dialog call use-case operations whose completion updates the view or asks it to reload. Actions
 * taken before the first load pass a null id to the use case.
 */
package com.brilaro.presenter.elements.pagerGameDetails

import com.brilaro.domain.entities.GameDetails
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.initial.packages.PackageType
import com.brilaro.domain.exceptions.PlayerNoPermissionPlusException
import com.brilaro.domain.exceptions.PlayerNoPermissionPremiumException
import com.brilaro.domain.exceptions.TempGameIdIsEmptyException
import com.brilaro.domain.useCases.pagerGameDetails.IPagerGameDetailsUseCase
import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper
import com.brilaro.presenter.common.model.GameActivityType
import com.brilaro.presenter.common.model.GameDetailsBarButtonType
import com.brilaro.presenter.elements.pagerGameDetails.PagerGameDetailsContract.IPresenter
import com.brilaro.presenter.elements.pagerGameDetails.PagerGameDetailsContract.IView

import javax.inject.Inject

class PagerGameDetailsPresenter @Inject constructor(exceptionMapper: ExceptionMapper,
                                                    private val useCase: IPagerGameDetailsUseCase) : BasePresenter<IView>(exceptionMapper),
    IPresenter {

    /**
     * Cached game, set by getCurrentGame, saveCurrentGame and loadCurrentGame and read by the
     * button handlers. It stays null until the first successful load.
     */
    var currentGame: GameDetails? = null

    /**
     * Refetches the current game and redraws the title and bar without changing the selected page,
     * then broadcasts that the current game changed.
     */
    override fun getCurrentGame() {
        subscribe(useCase.getCurrentGame(), object : BaseComplete<GameDetails>() {
            override fun onNext(data: GameDetails) {
                super.onNext(data)
                this@PagerGameDetailsPresenter.currentGame = data
                view?.initTitle(data)
                view?.initBar(data)
                view?.sendBroadcastCurrentGameChanged()
            }
        })
    }

    override fun showDialog() {
        // With no game loaded, "-1" is sent as the id.
        view?.sendDialogBroadcast(currentGame?.gameId ?: "-1")
    }

    override fun updateCurrentGame(gameId: String?) {
        // Refreshes only when the id names the cached game. A null id or another game's id is
        // ignored, so updates about other pages cause no refetch.
        if (gameId != null && gameId == currentGame?.gameId) {
            getCurrentGame()
        }
    }

    override fun onClickBarButton(type: GameDetailsBarButtonType, isSelect: Boolean) {

        when (type) {
            GameDetailsBarButtonType.CHAT -> {
                hideProgressBar()
                view?.openScreen(ScreenName.GAME_CHAT)
            }
            GameDetailsBarButtonType.RELOAD -> view?.updateCurrentGame(currentGame?.gameId)
            // The requested hint state is the inverse of the button's selection: isSelect true
            // turns hints off.
            GameDetailsBarButtonType.SET_HINTS -> setHintState(!isSelect)
            GameDetailsBarButtonType.ACTIONS -> view?.showGameActivityDialog()
            GameDetailsBarButtonType.LEARN_MORE -> onClickLearnMoreButton()
            else -> {
            }
        }
    }

    private fun setHintState(isHintOn: Boolean) {
        subscribe(useCase.setHintState(isHintOn, currentGame?.gameId),
                object : BaseComplete<Void>() {
                    // The view is notified before isSideKick is updated on the cached game, and
                    // the dialog shown afterwards receives that updated game.
                    override fun onComplete() {
                        view?.setHintStatus(isHintOn)
                        view?.sendBroadcastCurrentGameChanged()
                        view?.updateHintInGameDetails(currentGame?.gameId)
                        currentGame?.isSideKick = isHintOn
                        view?.showHintChangeDialog(currentGame)
                        super.onComplete()
                    }
                })
    }

    private fun onClickLearnMoreButton() {
        // Opens the screen only when isShowResult is true; false, or no cached game, shows the
        // dialog instead.
        if (currentGame?.isShowResult == true) {
            view?.openScreen(ScreenName.LEARN_MORE)
        } else {
            view?.showLearnMoreDialog()
        }
    }

    override fun onClickGameActivity(result: GameActivityType) {
        when (result) {
            GameActivityType.REPLAY -> replayGame()
            GameActivityType.PREFERRED -> setAsPreferredGame()
            GameActivityType.UN_PREFERRED -> setAsUnPreferredGame()
            GameActivityType.SHARE -> shareGame()
            GameActivityType.REMOVE -> removeGame()
            else -> {
            }
        }
    }

    private fun shareGame() {
        // Does nothing when no game or id is cached; otherwise shares a one-item list.
        currentGame?.gameId?.let {
            view?.getPdfSharedGames(listOf(it), false)
        }
    }

    private fun setAsPreferredGame() {
        showProgressBar()
        subscribe(useCase.setGameAsPreferred(currentGame?.gameId), object : BaseComplete<Void>() {
            override fun onComplete() {
                super.onComplete()
                view?.updateCurrentGame(currentGame?.gameId)
            }

            // Permission errors become an upgrade dialog for the required package and skip the
            // base handler; any other error gets the default handling.
            override fun onError(error: Throwable) {
                if (error is PlayerNoPermissionPlusException)
                    view?.showNoPermissionDialog(PackageType.PLUS)
                else if (error is PlayerNoPermissionPremiumException)
                    view?.showNoPermissionDialog(PackageType.PREMIUM)
                else
                    super.onError(error)
            }
        })
    }

    override fun onUpgradePurchaseResult(upgrade: Boolean) {
        // Only a positive upgrade answer leads to the purchase screen.
        if (!upgrade) return
        view?.openScreen(ScreenName.PURCHASE)
    }

    private fun setAsUnPreferredGame() {
        showProgressBar()
        subscribe(useCase.setGameAsUnPreferred(currentGame?.gameId), object : BaseComplete<Void>() {
            override fun onComplete() {
                super.onComplete()
                view?.updateCurrentGame(currentGame?.gameId)
            }
        })
    }

    private fun replayGame() {
        view?.replayGame(currentGame?.gameId)
    }

    /**
     * Guard so that repeated REMOVE taps during a running removal start only one request. It is
     * cleared on both completion and error, so a failed removal can be retried.
     */
    private var isRemovingGame = false

    private fun removeGame() {
        if (isRemovingGame) return
        isRemovingGame = true
        showProgressBar()
        subscribe(useCase.removeGame(), object : BaseComplete<Void>() {
            // After a successful removal the whole list and current game are reloaded with the
            // progress bar shown.
            override fun onComplete() {
                isRemovingGame = false
                loadData(true)
            }

            override fun onError(error: Throwable) {
                isRemovingGame = false
                super.onError(error)
            }
        })
    }

    override fun createNewGame() {
        view?.createNewGame(true)
    }

    override fun gameListChanged(isGameList: Boolean) {
        // Reloads the list and current game without showing a progress bar.
        loadData(false)
    }

    override fun saveCurrentGame(gameId: String) {
        // Empty ids are ignored, and so is the already cached id, so returning to the same page
        // does not refetch.
        if (gameId.isEmpty()) return
        if (currentGame?.gameId != gameId) {
            // Same redraw as getCurrentGame, plus a hint refresh in the details for the newly
            // saved id.
            subscribe(useCase.saveCurrentGame(gameId), object : BaseComplete<GameDetails>() {
                override fun onNext(data: GameDetails) {
                    super.onNext(data)
                    this@PagerGameDetailsPresenter.currentGame = data
                    view?.initTitle(data)
                    view?.initBar(data)
                    view?.sendBroadcastCurrentGameChanged()
                    view?.updateHintInGameDetails(gameId)
                }
            })
        }
    }

    /**
     * First stage of a full load: the id list goes to the view, then loadCurrentGame runs with the
     * same progress flag.
     */
    override fun loadData(isShowProgress: Boolean, isGameList: Boolean) {
        if (isShowProgress) showProgressBar()
        subscribe(useCase.getListGame(), object : BaseComplete<List<String>>() {
            override fun onNext(data: List<String>) {
                view?.initList(data)
                view?.notifyDataChangeList()
                loadCurrentGame(data, isShowProgress)
            }

            override fun onError(error: Throwable) {
                // TempGameIdIsEmptyException is dropped silently; any other error goes to the base
                // handler.
                if (error !is TempGameIdIsEmptyException) super.onError(error)
            }
        })
    }


    /**
     * Chooses the page for the current game. For the list ["a","b","c"] and current id "b", page 1
     * is selected. An empty current id or an id such as "z" leads to saveCurrentGame("a") and page
     * 0. An empty list draws only the title and bar.
     */
    private fun loadCurrentGame(list: List<String>, isShowProgress: Boolean) {
        if (isShowProgress) showProgressBar()
        subscribe(useCase.getCurrentGame(), object : BaseComplete<GameDetails>() {
            override fun onNext(data: GameDetails) {
                this@PagerGameDetailsPresenter.currentGame = data
                view?.initTitle(data)
                view?.sendBroadcastCurrentGameChanged()
                view?.initBar(data)

                // super.onNext is reached on each of the three exit paths.
                if (list.isEmpty()) {
                    super.onNext(data)
                    return
                }

                if (data.gameId.isEmpty()) {
                    saveCurrentGame(list[0])
                    view?.initCurrentGame(0)
                } else {
                    list.forEach {
                        if (it == data.gameId) {
                            // indexOf gives the first position of the id, so duplicate ids resolve
                            // to their first occurrence.
                            view?.initCurrentGame(list.indexOf(it))
                            super.onNext(data)
                            return
                        }
                    }
                }
                // No matching game in the list: fall back to the first one
                saveCurrentGame(list[0])
                view?.initCurrentGame(0)
                super.onNext(data)

            }

            override fun onError(error: Throwable) {
                if (error !is TempGameIdIsEmptyException) super.onError(error)
            }

        })
    }

    override fun loadLocalGame() {
        // Refetches only once a game with an id has been cached.
        if (currentGame?.gameId != null) {
            getCurrentGame()
        }
    }

    override fun onClickBack() {
        view?.openScreen(ScreenName.GAME_LIST)
    }


}

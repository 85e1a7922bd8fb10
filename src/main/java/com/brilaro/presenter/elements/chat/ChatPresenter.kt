/*
 * Drives the chat screen. Each action starts a use-case request through subscribe and pushes the
 * result to the nullable view. Boolean flags stop a second request of the same kind from starting
 * while one is running, and they are cleared on both success and error. The gameId field starts at
 * "-1" and changes only when loadChat returns, from loadData or saveAsRead, so loadLocalGame sees
 * the real game only after one of those has succeeded.
 */
package com.brilaro.presenter.elements.chat

import com.brilaro.domain.entities.Chat
import com.brilaro.domain.entities.GameDetails
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.exceptions.GameIsNullException
import com.brilaro.domain.exceptions.TempGameIdIsEmptyException
import com.brilaro.domain.exceptions.WrongGameIdException
import com.brilaro.domain.useCases.chat.IChatUseCase
import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper
import javax.inject.Inject

class ChatPresenter @Inject constructor(exceptionMapper: ExceptionMapper,
                                        private val useCase: IChatUseCase) :

        BasePresenter<ChatContract.IView>(exceptionMapper), ChatContract.IPresenter {

    /**
     * Holds "-1" until a loaded chat supplies its id; loadLocalGame reads it.
     */
    var gameId = "-1"

    /**
     * Blocks a second send while one is in flight. onNext, onComplete and onError all reset it, so
     * no ending of the request leaves sending locked.
     */
    var isMessageSending = false
    private var isLoading = false
    private var isLocalLoading = false

    /**
     * Uses the id passed in, not the gameId field. WrongGameIdException and
     * TempGameIdIsEmptyException are dropped after the indicators are hidden, and any other error
     * goes to the base handler.
     */
    override fun loadLocalData(gameId: String) {
        subscribe(useCase.getLocalChat(gameId),
                object : BaseComplete<Chat>() {
                    override fun onNext(data: Chat) {
                        view?.hideSwipe()
                        view?.initChat(data)
                    }

                    override fun onError(error: Throwable) {
                        view?.hideProgressBar()
                        view?.hideSwipe()
                        when (error) {
                            is WrongGameIdException -> {

                            }
                            is TempGameIdIsEmptyException -> {

                            }
                            else -> super.onError(error)
                        }
                    }
                })
    }

    override fun onClickSendMessage(message: String) {
        if (isMessageSending) return
        isMessageSending = true
        // The flag is already set before the keyboard is hidden and progress is shown, so a double
        // tap sends only one message.
        view?.hideKeyboardView()
        showProgressBar()
        subscribe(useCase.sendMessage(message), object : BaseComplete<Chat>() {
            override fun onNext(data: Chat) {
                isMessageSending = false
                view?.initChat(data)
                view?.cleanEditMessage()
                // Tells the game-details pager which game changed, using the id that came back
                // with the chat.
                view?.sendBroadcastPagerGameDetails(data.gameId)
            }

            override fun onComplete() {
                super.onComplete()
                isMessageSending = false
            }

            override fun onError(error: Throwable) {
                isMessageSending = false
                super.onError(error)
            }
        })
    }

    /**
     * A call during a running load only clears the swipe indicator. A pull-to-refresh (isSwipe)
     * shows its own spinner, so the progress bar appears only for loads that are not swipes.
     */
    override fun loadData(isSwipe: Boolean, isUnRead: Boolean) {
        if (isLoading) {
            view?.hideSwipe()
            return
        }
        isLoading = true
        if (!isSwipe) showProgressBar()
        subscribe(useCase.loadChat(isUnRead), object : BaseComplete<Chat>() {
            override fun onNext(data: Chat) {
                // This is where gameId gets a real value for later loadLocalGame calls.
                gameId = data.gameId
                view?.hideSwipe()
                view?.initChat(data)
                isLoading = false
            }

            override fun onError(error: Throwable) {
                view?.hideProgressBar()
                view?.hideSwipe()
                isLoading = false
                // A missing temp id or a null game is dropped silently once the indicators are
                // cleared; only other errors reach the base handler.
                when (error) {
                    is TempGameIdIsEmptyException -> {

                    }
                    is GameIsNullException -> {

                    }
                    else -> super.onError(error)
                }
            }
        })
    }

    override fun loadLocalGame() {
        if (isLocalLoading) return
        isLocalLoading = true
            // Fills the title from cached game details for the current gameId. An error only
            // clears the flag, so the title stays as it was.
            subscribe(useCase.getLocalGame(gameId), object : BaseComplete<GameDetails>() {
                override fun onNext(data: GameDetails) {
                    view?.initTitle(data)
                    isLocalLoading = false
                }

                override fun onError(error: Throwable) {
                    isLocalLoading = false
                }
            })
    }

    override fun onClickBack() {
        view?.hideKeyboardView()
        view?.openScreen(ScreenName.GAME_DETAILS_PAGER)
    }

    override fun saveAsRead() {
        // Loads with isUnRead false and does not redraw the chat; it only refreshes gameId and
        // notifies the pager.
        subscribe(useCase.loadChat(false), object : BaseComplete<Chat>() {
            override fun onNext(data: Chat) {
                gameId = data.gameId
                view?.sendBroadcastPagerGameDetails(data.gameId)
            }
        })
    }

}

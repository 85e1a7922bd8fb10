/*
 * Defines the contract between the chat screen's presenter and its view. The view forwards back
 * and send clicks and load requests. The presenter pushes back the game title, the chat, batches
 * of new messages and UI commands such as clearing the input, hiding the keyboard or ending the
 * swipe refresh.
 */
package com.brilaro.presenter.elements.chat

import com.brilaro.domain.entities.Chat
import com.brilaro.domain.entities.GameDetails
import com.brilaro.domain.entities.hand.Message
import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView

interface ChatContract {

    interface IPresenter : IBasePresenter<IView> {
        fun onClickBack()
        fun onClickSendMessage(message: String)
        fun loadLocalGame()
        fun saveAsRead()
        fun loadData(isSwipe: Boolean,isUnRead:Boolean)
        fun loadLocalData(gameId: String)
    }

    interface IView : IBaseView {
        fun initTitle(game: GameDetails)
        fun initChat(chat: Chat?)
        fun addMessages(data: List<Message>)
        fun sendBroadcastPagerGameDetails(gameId: String)
        fun hideSwipe()
        fun cleanEditMessage()
        fun hideKeyboardView()
    }


}

/*
 * Card-shaped badge for a game's chat count. The init block inflates its layout on a warm grey
 * background. setChatInfo, given either a GameItem or raw values, decides whether the badge shows
 * at all and which color it uses.
 */
package com.brilaro.presenter.common.widjets.game

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.brilaro.domain.entities.hand.GameItem
import com.brilaro.ubid.R
import kotlinx.android.synthetic.main.view_game_chat_info.view.*

class GameChatInfoView : CardView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(
        context: Context, attrs: AttributeSet, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    private fun initUi() {
        inflate(context, R.layout.view_game_chat_info, this)
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.warmGrey))
    }

    init {
        initUi()
    }

    fun setChatInfo(gameItem: GameItem) = setChatInfo(
        chatNumber = gameItem.chatNumber,
        isShowChat = gameItem.isShowChat,
        isHaveUnreadMessages = gameItem.isHaveUnreadMessages
    )

    fun setChatInfo(chatNumber: Int, isShowChat: Boolean, isHaveUnreadMessages: Boolean) {
        // The badge is hidden before the early return, so a call with isShowChat false also hides
        // a badge that an earlier call had made visible.
        visibility = GONE
        if (!isShowChat) return

        visibility = VISIBLE
        // Dark blue marks unread messages, and anything else sets warm grey again, so the color
        // never carries over from a previous call.
        setCardBackgroundColor(
            ContextCompat.getColor(
                context, if (isHaveUnreadMessages) R.color.darkBlue else R.color.warmGrey
            )
        )
        vgchi_tv_value.text = chatNumber.toString()
    }
}

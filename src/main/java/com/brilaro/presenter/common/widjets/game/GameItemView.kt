/*
 * Row view for one game in a list. The init block inflates the row layout, and initGame copies a
 * GameItem into the child views, handing the title, cards, players and chat badge to their own
 * views. The caller toggles the check box and the top line separately, and learns of check changes
 * only through the listener it passes to setOnChangeCheckedListener.
 */
package com.brilaro.presenter.common.widjets.game

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilaro.domain.entities.hand.GameItem
import com.brilaro.ubid.R
import kotlinx.android.synthetic.main.view_game_item.view.*

class GameItemView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(
        context: Context, attrs: AttributeSet, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    private fun initUi() {
        inflate(context, R.layout.view_game_item, this)
    }

    init {
        initUi()
    }

    // Overloads View.setBackgroundColor with a Boolean: true picks the lite_blue2 resource and
    // false picks white.
    private fun setBackgroundColor(isNotDefaultBackground: Boolean) {
        setBackgroundResource(if (isNotDefaultBackground) R.color.lite_blue2 else android.R.color.white)
    }

    // Both seats receive the same isLoginPlayerTurn flag, and only isLoginUser differs per player.
    private fun setPlayers(gameItem: GameItem) {
        vgi_gpv_west_player.setPlayer(
            gameItem.playerWest.playerProfile.nickname,
            gameItem.isLoginPlayerTurn,
            gameItem.playerWest.isLoginUser
        )
        vgi_gpv_east_player.setPlayer(
            gameItem.playerEast.playerProfile.nickname,
            gameItem.isLoginPlayerTurn,
            gameItem.playerEast.isLoginUser
        )
    }

    fun initGame(gameItem: GameItem) {
        setBackgroundColor(gameItem.isNotDefaultBackground)
        vgi_tvtf_title.setHandListTitle(gameItem)

        vgi_tv_hand_time.text = gameItem.timeSpan

        // setIsChecked redraws without calling the listener, so binding a row never fires a change
        // callback.
        vgi_cb_selection.setIsChecked(gameItem.isChecked)

        vgi_gcsv_cards.setCardFormat(gameItem.card)

        setPlayers(gameItem)

        vgi_tvtf_game_number.text = gameItem.gameId

        vgi_v_select.visibility = if (gameItem.isSelect) VISIBLE else GONE

        vgi_tv_deal_set_type.text = gameItem.dealSetType

        vgi_gciv_hand_chat_count.setChatInfo(gameItem)
    }

    fun setVisibilityTopLine(isVisible: Boolean) {
        vgi_v_top_line.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setVisibilityCheckBox(isVisible: Boolean) {
        vgi_cb_selection.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setOnChangeCheckedListener(listener: GameCheckBox.OnChangeCheckedListener) =
        vgi_cb_selection.setOnChangeCheckedListener(listener)
}

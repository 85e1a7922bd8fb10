/*
 * One horizontal line that names the player at a seat, with a side prefix followed by a nickname.
 * The optional gpv_type attribute is read before initUi because initUi writes the prefix from type
 * just once. Assigning type afterwards does not change the prefix on screen.
 */
package com.brilaro.presenter.common.widjets.game

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import com.brilaro.domain.entities.hand.Side
import com.brilaro.ubid.R
import kotlinx.android.synthetic.main.view_game_player.view.*

class GamePlayerView : androidx.appcompat.widget.LinearLayoutCompat {

    var type = DEFAULT_TYPE

    private fun initAttr(attrs: AttributeSet) {
        with(context.obtainStyledAttributes(attrs, R.styleable.GamePlayerView)) {
            // Without the attribute, type stays DEFAULT_TYPE, so the prefix is "W: ".
            if (hasValue(R.styleable.GamePlayerView_gpv_type)) {
                type = Side.from(
                    getInt(
                        R.styleable.GamePlayerView_gpv_type,
                        DEFAULT_TYPE.sideId
                    )
                )
            }
            recycle()
        }
    }

    private fun initUi() {
        inflate(context, R.layout.view_game_player, this)

        setSide(type)
        orientation = HORIZONTAL
    }

    private fun setSide(side: Side) {
        // Only WEST and EAST get a prefix, and any other side gets an empty title.
        vgp_tv_title.text = when (side) {
            Side.WEST -> "W: "
            Side.EAST -> "E: "
            else -> ""
        }
    }

    fun setPlayer(nickName: String, isPlayerTurn: Boolean, isMainPlayer: Boolean) {
        // Branch order decides the text. The logged-in user always gets txt_game_you, even when a
        // nickname exists. Next, a non-empty nickname is shown as is. An empty nickname shows
        // txt_game_not_started when isPlayerTurn is true and txt_game_partner_not_invited
        // otherwise.
        vgp_tv_player_nickname.text = when {
            isMainPlayer -> context.resources.getString(R.string.txt_game_you)
            nickName.isNotEmpty() -> nickName
            isPlayerTurn -> context.resources.getString(R.string.txt_game_not_started)
            else -> context.resources.getString(R.string.txt_game_partner_not_invited)
        }
    }

    constructor(context: Context) : super(context) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttr(attrs)
        initUi()
    }

    constructor(
        context: Context, attrs: AttributeSet, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initAttr(attrs)
        initUi()
    }

    companion object {
        val DEFAULT_TYPE = Side.WEST
    }
}

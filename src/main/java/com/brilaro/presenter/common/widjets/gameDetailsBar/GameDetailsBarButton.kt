/*
 * Draws one button of the game details bar: an icon, a title and a chat count view, chosen from
 * the button's type and its enabled, selected and discussed flags. The type comes from the
 * gdbb_type XML attribute and is read before the layout is inflated, so the first render already
 * uses it. Each setter stores one flag and calls setIconAndText again, so the look follows the
 * latest flags. Writing the public fields directly changes nothing on screen until the next setter
 * call.
 */
package com.brilaro.presenter.common.widjets.gameDetailsBar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.brilaro.presenter.common.model.GameDetailsBarButtonType
import com.brilaro.presenter.common.widjets.game.GameChatInfoView
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.ubid.R

class GameDetailsBarButton : ConstraintLayout {

    companion object {
        private val DEFAULT = GameDetailsBarButtonType.NONE
    }

    /**
     * Stays NONE when the view is built without attributes or the attribute is absent. NONE falls
     * into the empty branch, so it gets a title color but no icon or text.
     */
    var type = DEFAULT
    var isSelectButton = false
    var isDiscussed = false
    var isDiscussedModeOn = false
    /**
     * Starts enabled. GameDetailsBar reads this flag to decide whether a click is reported.
     */
    var isButtonEnabled = true

    /**
     * No attributes are available here, so type keeps its default.
     */
    constructor(context: Context) : super(context) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // initAttr runs first so that type is already set when initUi renders.
        initAttr(attrs)
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttr(attrs)
        initUi()
    }

    private fun initAttr(attrs: AttributeSet) {
        // apply returns the typed array, so recycle runs on the same instance right after reading.
        context.obtainStyledAttributes(attrs, R.styleable.GameDetailsBarButton).apply {
            // Without the attribute, from() is not called at all and type keeps NONE.
            if (hasValue(R.styleable.GameDetailsBarButton_gdbb_type)) {
                type = GameDetailsBarButtonType.from(
                    getInt(
                        R.styleable.GameDetailsBarButton_gdbb_type,
                        DEFAULT.id
                    )
                )
            }
        }.recycle()
    }

    private fun initUi() {
        inflate(context, R.layout.view_game_details_bar_button, this)

        // Starts hidden, and afterwards only setBulbValue touches this view.
        findViewById<GameChatInfoView>(R.id.vgdbb_gciv_chat_count).visibility = View.GONE
        setIconAndText(type)
    }

    /**
     * Every call re-renders from the current flags. The title color depends only on
     * isButtonEnabled and is set for every type, while icon and text are set only for the five
     * listed types.
     */
    private fun setIconAndText(type: GameDetailsBarButtonType) {
        findViewById<TextViewTypeFace>(R.id.vgdbb_tv_title).setTextColor(
            ContextCompat.getColor(
                context,
                if (isButtonEnabled) R.color.primaryBackgroundText else R.color.warmGrey
            )
        )
        when (type) {
            GameDetailsBarButtonType.RELOAD -> {
                findViewById<AppCompatImageView>(R.id.vgdbb_iv_icon).setImageResource(
                    if (isButtonEnabled) {
                        R.drawable.ic_reload_game
                    } else {
                        R.drawable.ic_reload_game_gray
                    }
                )
                findViewById<TextViewTypeFace>(R.id.vgdbb_tv_title).setText(R.string.txt_gdbb_reload)
            }
            // In discussed mode, LEARN_MORE shows the discuss title and picks one of four icons
            // from the enabled and discussed flags. For example, disabled and discussed gives
            // ic_commented_gray. Outside this mode isDiscussed has no effect.
            GameDetailsBarButtonType.LEARN_MORE -> if (isDiscussedModeOn) {
                findViewById<AppCompatImageView>(R.id.vgdbb_iv_icon).setImageResource(
                    when {
                        isButtonEnabled && isDiscussed -> R.drawable.ic_commented_black
                        isButtonEnabled && !isDiscussed -> R.drawable.ic_no_commented_black
                        !isButtonEnabled && isDiscussed -> R.drawable.ic_commented_gray
                        else -> R.drawable.ic_no_commented_gray
                    }
                )
                findViewById<TextViewTypeFace>(R.id.vgdbb_tv_title).setText(R.string.txt_gdbb_discuss)
            } else {
                findViewById<AppCompatImageView>(R.id.vgdbb_iv_icon).setImageResource(
                    if (isButtonEnabled) {
                        R.drawable.ic_learn_more
                    } else {
                        R.drawable.ic_learn_more_gray
                    }
                )
                findViewById<TextViewTypeFace>(R.id.vgdbb_tv_title).setText(R.string.txt_gdbb_lear_more)
            }
            GameDetailsBarButtonType.SET_HINTS -> {
                findViewById<AppCompatImageView>(R.id.vgdbb_iv_icon).setImageResource(
                    if (isButtonEnabled) {
                        R.drawable.ic_sethints
                    } else {
                        R.drawable.ic_sethints_gray
                    }
                )
                // Selection changes only the title: selected shows the set-hints-off text and
                // unselected the set-hints-on text. The icon is the same in both cases.
                findViewById<TextViewTypeFace>(R.id.vgdbb_tv_title).setText(if (isSelectButton) R.string.txt_gdbb_set_hints_off else R.string.txt_gdbb_set_hints_on)
            }
            GameDetailsBarButtonType.CHAT -> {
                findViewById<AppCompatImageView>(R.id.vgdbb_iv_icon).setImageResource(
                    if (isButtonEnabled) {
                        R.drawable.ic_unselected_sort_chat_read
                    } else {
                        R.drawable.ic_unselected_sort_chat_read_gray
                    }
                )
                findViewById<TextViewTypeFace>(R.id.vgdbb_tv_title).setText(R.string.txt_gdbb_chat)
            }
            GameDetailsBarButtonType.ACTIONS -> {
                findViewById<AppCompatImageView>(R.id.vgdbb_iv_icon).setImageResource(
                    if (isButtonEnabled) {
                        R.drawable.ic_actions
                    } else {
                        R.drawable.ic_actions_gray
                    }
                )
                findViewById<TextViewTypeFace>(R.id.vgdbb_tv_title).setText(R.string.txt_gdbb_actions)
            }
            else -> {
            }
        }
    }

    fun setIsButtonSelect(isSelect: Boolean) {
        this.isSelectButton = isSelect
        setIconAndText(type)
    }

    fun setIsDiscussed(isDisc: Boolean) {
        this.isDiscussed = isDisc
        setIconAndText(type)
    }

    fun setDiscussedMode(isOn: Boolean) {
        this.isDiscussedModeOn = isOn
        setIconAndText(type)
    }

    fun setIsButtonEnable(isEnable: Boolean) {
        isButtonEnabled = isEnable
        setIconAndText(type)
    }

    /**
     * Passes the three values unchanged to the chat count view and does not redraw the icon or
     * title.
     */
    fun setBulbValue(chatNumber: Int, isShowChat: Boolean, isHaveUnreadMessages: Boolean) {
        findViewById<GameChatInfoView>(R.id.vgdbb_gciv_chat_count).setChatInfo(
            chatNumber,
            isShowChat,
            isHaveUnreadMessages
        )
    }
}

/*
 * Hosts a bar of GameDetailsBarButton views inflated from a layout, reports their clicks to one
 * registered listener, and offers setters for changing single buttons. Each setter looks its
 * button up by id and hands the new state to that button, which redraws itself. Touches are routed
 * by hand: the child hit on ACTION_DOWN receives the rest of that gesture until it ends. Clicks
 * made before a listener is registered are dropped.
 */
package com.brilaro.presenter.common.widjets.gameDetailsBar

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.cardview.widget.CardView
import com.brilaro.presenter.common.model.GameDetailsBarButtonType
import com.brilaro.ubid.R

class GameDetailsBar : CardView, View.OnClickListener {

    /**
     * The single receiver of button clicks. It is null until setOnClickBarButtonListener is
     * called, and setting it again replaces the previous receiver.
     */
    private var listener: OnClickBarButtonListener? = null
    /**
     * The child chosen on ACTION_DOWN. It stays fixed for every later event of the same gesture
     * and is cleared on UP or CANCEL.
     */
    private var touchTarget: View? = null

    constructor(context: Context) : super(context) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initUi()
    }

    // Hands the touch to the first child whose bounds contain the touch point.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev ?: return false

        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            // Each new gesture starts from a fresh hit test, so a target left over from an
            // interrupted gesture is discarded.
            touchTarget = null
            for (i in 0 until childCount) {
                val childView = getChildAt(i)
                // Bounds are inclusive on both edges and use x/y, which include translation. A
                // point on an edge shared by two children goes to the lower index because of the
                // break.
                if (ev.x >= childView.x && ev.x <= childView.x + childView.width &&
                    ev.y >= childView.y && ev.y <= childView.y + childView.height
                ) {
                    touchTarget = childView
                    break
                }
            }
        }

        // With no child hit, returning false tells the parent this view does not want the gesture,
        // so it gets no further events of it.
        val target = touchTarget ?: return false
        val childEvent = MotionEvent.obtain(ev)
        // The copy is shifted into the child's coordinates and the caller's event is left
        // unchanged. For example, a touch at x=120 on a child placed at x=100 arrives at x=20.
        childEvent.offsetLocation(-target.x, -target.y)
        target.dispatchTouchEvent(childEvent)
        childEvent.recycle()
        if (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) {
            touchTarget = null
        }
        // The event counts as consumed whatever the child returned.
        return true
    }

    private fun initUi() {
        inflate(context, R.layout.view_game_details_bar, this)

        findViewById<GameDetailsBarButton>(R.id.vgdb_bt_reload).setOnClickListener(this)
        findViewById<GameDetailsBarButton>(R.id.vgdb_bt_set_hints).setOnClickListener(this)
        findViewById<GameDetailsBarButton>(R.id.vgdb_bt_learn_more).setOnClickListener(this)
        findViewById<GameDetailsBarButton>(R.id.vgdb_bt_action).setOnClickListener(this)
        findViewById<GameDetailsBarButton>(R.id.vgdb_bt_chat).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Clicks from disabled buttons are ignored. The reported selection is the button's current
        // state and is not toggled here, so the receiver must call setIsSetHintsOn to change it.
        if (v is GameDetailsBarButton && v.isButtonEnabled) {
            listener?.onClickButton(v.type, v.isSelectButton)
        }
    }

    fun setOnClickBarButtonListener(l: OnClickBarButtonListener) {
        this.listener = l
    }

    fun setChatInfo(chatNumber: Int, isShowChat: Boolean, isHaveUnreadMessages: Boolean) {
        findViewById<GameDetailsBarButton>(R.id.vgdb_bt_chat).setBulbValue(
            chatNumber,
            isShowChat,
            isHaveUnreadMessages
        )
    }

    fun setEnableLearMore(isEnable: Boolean) = findViewById<GameDetailsBarButton>(R.id.vgdb_bt_learn_more).setIsButtonEnable(isEnable)
    fun setDiscussedLearnMore(isDiscussed: Boolean) = findViewById<GameDetailsBarButton>(R.id.vgdb_bt_learn_more).setIsDiscussed(isDiscussed)
    fun setDiscussedModeOn(isOn: Boolean) =
        findViewById<GameDetailsBarButton>(R.id.vgdb_bt_learn_more).setDiscussedMode(isOn)
    /**
     * Disabling also clears the selection, so the hints title goes back to its unselected text.
     * Enabling leaves the selection as it was.
     */
    fun setEnableHintButton(isEnable: Boolean) {
        findViewById<GameDetailsBarButton>(R.id.vgdb_bt_set_hints).setIsButtonEnable(isEnable)

        if (!isEnable) {
            setIsSetHintsOn(false)
        }
    }

    fun setIsSetHintsOn(isOn: Boolean) = findViewById<GameDetailsBarButton>(R.id.vgdb_bt_set_hints).setIsButtonSelect(isOn)
    fun setEnableActionsButton(isEnable: Boolean) =
        findViewById<GameDetailsBarButton>(R.id.vgdb_bt_action).setIsButtonEnable(isEnable)

    /**
     * Receives the clicked button's type and whether that button was selected at the moment of the
     * click.
     */
    interface OnClickBarButtonListener {
        fun onClickButton(type: GameDetailsBarButtonType, isSelect: Boolean)
    }
}

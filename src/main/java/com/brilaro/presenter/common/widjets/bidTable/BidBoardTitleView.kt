/*
 * Shows the four seat nicknames of a bid board and reports taps on them by seat. Construction
 * inflates the layout and wires each nickname view to a fixed Side. setNickName later finds the
 * view for a given Side and writes its text and underline state. Taps go to whatever listener is
 * held at tap time, so the listener may be set before or after the text.
 */
package com.brilaro.presenter.common.widjets.bidTable

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilaro.domain.entities.hand.Side
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.ubid.R

class BidBoardTitleView : ConstraintLayout {

    /**
     * Null means taps on nicknames are ignored. setOnClickNickNameListener replaces it, and
     * passing null stops reporting.
     */
    private var listener: OnClickNickNameListener? = null

    constructor(context: Context) : super(context) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initUi()
    }

    private fun initUi() {
        inflate(context, R.layout.view_bid_board_title, this)
        // Each lambda reads the listener field when tapped, not when wired, so a listener set
        // after construction is still used.
        findViewById<TextViewTypeFace>(R.id.vbbt_tv_west_nickname)
            ?.setOnClickListener { listener?.onClickNickName(Side.WEST) }
        findViewById<TextViewTypeFace>(R.id.vbbt_tv_north_nickname)
            ?.setOnClickListener { listener?.onClickNickName(Side.NORTH) }
        findViewById<TextViewTypeFace>(R.id.vbbt_tv_east_nickname)
            ?.setOnClickListener { listener?.onClickNickName(Side.EAST) }
        findViewById<TextViewTypeFace>(R.id.vbbt_tv_south_nickname)
            ?.setOnClickListener { listener?.onClickNickName(Side.SOUTH) }
    }

    fun setNickName(nickname: String, side: Side, isHasUnderLine: Boolean = false) {
        // Only WEST, NORTH, EAST and SOUTH map to a view. Any other Side leaves every nickname
        // unchanged.
        when (side) {
            Side.WEST -> {
                val view = findViewById<TextViewTypeFace>(R.id.vbbt_tv_west_nickname)
                initText(view, nickname, isHasUnderLine)
            }
            Side.NORTH -> {
                val view = findViewById<TextViewTypeFace>(R.id.vbbt_tv_north_nickname)
                initText(view, nickname, isHasUnderLine)
            }
            Side.EAST -> {
                val view = findViewById<TextViewTypeFace>(R.id.vbbt_tv_east_nickname)
                initText(view, nickname, isHasUnderLine)
            }
            Side.SOUTH -> {
                val view = findViewById<TextViewTypeFace>(R.id.vbbt_tv_south_nickname)
                initText(view, nickname, isHasUnderLine)
            }
            else -> Unit
        }
    }

    /**
     * Because the flag defaults to false, calling setNickName without it removes an underline left
     * from an earlier call.
     */
    private fun initText(view: TextViewTypeFace, nickname: String, isHasUnderLine: Boolean = false) {
        view.text = nickname
        // Only the underline flag is set or cleared; every other paint flag is kept.
        if (isHasUnderLine) {
            view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            view.paintFlags = view.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }
    }

    fun setOnClickNickNameListener(l: OnClickNickNameListener?) {
        this.listener = l
    }

    interface OnClickNickNameListener {
        fun onClickNickName(side: Side)
    }
}

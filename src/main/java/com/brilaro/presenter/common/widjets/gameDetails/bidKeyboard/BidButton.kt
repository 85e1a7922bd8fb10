/*
 * A key for a bidding keyboard. It reads its button type from an XML attribute, inflates its own
 * layout, and then shows either an icon or a text label for that type. Each click flips the
 * selected state and reports the type and the new state to one registered listener. The attribute
 * must be read before the UI is built, because the label is chosen from the type only once, at
 * construction.
 */
package com.brilaro.presenter.common.widjets.gameDetails.bidKeyboard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.brilaro.presenter.common.model.BidButtonType
import com.brilaro.ubid.R

import kotlinx.android.synthetic.main.view_bid_key_button.view.*

class BidButton : FrameLayout {

    // Stays NONE when the view is created from code or the attribute is absent. NONE falls to the
    // empty else branch, so both the icon and the text stay hidden.
    private var buttonType: BidButtonType = DEFAULT
    private var clickListener: OnClickBidButtonListener? = null
    // This is public and writable, so outside code can change it without notifying the listener.
    // The next click toggles from whatever value it then holds.
    var isButtonSelect: Boolean = false

    constructor(context: Context) : super(context) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // initAttr must run before initUi, because initTypeValue reads buttonType only once.
        initAttr(attrs)
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initAttr(attrs)
        initUi()
    }

    private fun initAttr(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BidButton)

        if (typedArray.hasValue(R.styleable.BidButton_bb_type_value)) {
            buttonType = BidButtonType.from(
                typedArray.getInt(R.styleable.BidButton_bb_type_value, DEFAULT.id)
            )
        }
        // Recycling returns the typed array to the pool, so it must come after the last read.
        typedArray.recycle()
    }

    private fun initUi() {
        inflate(context, R.layout.view_bid_key_button, this)
        setOnClickListener {
            // The state is toggled before the callback, so the listener gets the new state; on the
            // first click, false becomes true.
            isButtonSelect = !isButtonSelect
            clickListener?.onClickBidButton(buttonType, isButtonSelect)
        }
        initTypeValue(buttonType)
    }

    private fun initTypeValue(type: BidButtonType) {
        // Both views are hidden first so that at most one of them is shown for a given type.
        vbkb_iv_icon.apply { visibility = View.GONE }
        vbkb_tv_text.apply { visibility = View.GONE }

        when (type) {
            BidButtonType.CLUB -> setImage(R.drawable.ic_spade)
            BidButtonType.DIAMOND -> setImage(R.drawable.ic_diamond)
            BidButtonType.HEART -> setImage(R.drawable.ic_heart)
            BidButtonType.SPARED -> setImage(R.drawable.ic_club)
            BidButtonType.NT -> setText(R.string.txt_bk_nt)
            BidButtonType.DBL_X -> setText(R.string.txt_bk_dbl_x)
            BidButtonType.RDBL_XX -> setText(R.string.txt_bk_rdbl_xx)
            BidButtonType.PASS -> setText(R.string.txt_bk_pass)
            BidButtonType.ONE -> setText(R.string.txt_bk_one)
            BidButtonType.TWO -> setText(R.string.txt_bk_two)
            BidButtonType.THREE -> setText(R.string.txt_bk_three)
            BidButtonType.FOUR -> setText(R.string.txt_bk_four)
            BidButtonType.FIVE -> setText(R.string.txt_bk_five)
            BidButtonType.SIX -> setText(R.string.txt_bk_six)
            BidButtonType.SEVEN -> setText(R.string.txt_bk_seven)
            else -> {
            }
        }
    }

    private fun setImage(res: Int) {
        vbkb_iv_icon.apply { visibility = View.VISIBLE }
        vbkb_iv_icon.setImageResource(res)
    }

    private fun setText(res: Int) {
        vbkb_tv_text.apply { visibility = View.VISIBLE }
        vbkb_tv_text.setText(res)
    }

    fun setOnClickBidButtonListener(listener: OnClickBidButtonListener) {
        // Replaces any earlier listener. Clicks before this call still toggle the state but notify
        // nobody.
        this.clickListener = listener
    }

    companion object {
        val DEFAULT = BidButtonType.NONE
    }

    interface OnClickBidButtonListener {
        fun onClickBidButton(type: BidButtonType, isSelected: Boolean)
    }
}

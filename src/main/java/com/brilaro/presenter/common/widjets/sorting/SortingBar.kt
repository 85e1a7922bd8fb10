/*
 * Groups five SortingButtons in one card and keeps at most one of them highlighted. The bar is the
 * listener of every button. A button reports the sort it would switch to; the bar updates the
 * highlights and then passes only the SortingType on to its own listener. setSortType lets callers
 * restore a highlight from a stored sort without notifying anyone.
 */
package com.brilaro.presenter.common.widjets.sorting

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.brilaro.domain.entities.SortingType
import com.brilaro.ubid.R

class SortingBar : CardView, SortingButton.OnClickButtonListener {

    private var listener: OnClickSortingButtonListener? = null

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

    /**
     * Buttons never change their own highlight on a tap, so without this wiring a tap has no
     * visible effect.
     */
    private fun initUi() {
        inflate(context, R.layout.view_sorting_bar, this)
        findViewById<SortingButton>(R.id.vsb_sb_partner).setOnClickSortingButtonListener(this)
        findViewById<SortingButton>(R.id.vsb_sb_board_number).setOnClickSortingButtonListener(this)
        findViewById<SortingButton>(R.id.vsb_sb_time).setOnClickSortingButtonListener(this)
        findViewById<SortingButton>(R.id.vsb_sb_result).setOnClickSortingButtonListener(this)
        findViewById<SortingButton>(R.id.vsb_sb_chat_read).setOnClickSortingButtonListener(this)
    }

    /**
     * Selecting clears all five buttons before marking the tapped one, which leaves a single
     * highlight; deselecting clears only the tapped one. For example, if time is highlighted and
     * partner is tapped with isSelect true, all five are cleared, partner is set and the listener
     * gets PARTNER_A_Z.
     */
    override fun onClickSortingButton(type: SortingType, isSelect: Boolean, view: SortingButton) {
        if (isSelect) {
            findViewById<SortingButton>(R.id.vsb_sb_partner).setIsSelectedButton(false)
            findViewById<SortingButton>(R.id.vsb_sb_board_number).setIsSelectedButton(false)
            findViewById<SortingButton>(R.id.vsb_sb_time).setIsSelectedButton(false)
            findViewById<SortingButton>(R.id.vsb_sb_result).setIsSelectedButton(false)
            findViewById<SortingButton>(R.id.vsb_sb_chat_read).setIsSelectedButton(false)
        }
        view.setIsSelectedButton(isSelect)

        listener?.onClickSortingButton(type)
    }

    /**
     * Holds one listener, and a later call replaces it. Until one is set, taps still update the
     * highlights but are reported to no one.
     */
    fun setOnClickSortingButtonListener(l: OnClickSortingButtonListener) {
        this.listener = l


    }

    interface OnClickSortingButtonListener {
        fun onClickSortingButton(type: SortingType)
    }

    /**
     * Every button is cleared first, so a type not listed below, such as TIME_OLD_NEW, leaves the
     * bar with no highlight. That is the same state a second tap on the time button produces.
     */
    fun setSortType(type: SortingType) {
        findViewById<SortingButton>(R.id.vsb_sb_partner).setIsSelectedButton(false)
        findViewById<SortingButton>(R.id.vsb_sb_board_number).setIsSelectedButton(false)
        findViewById<SortingButton>(R.id.vsb_sb_time).setIsSelectedButton(false)
        findViewById<SortingButton>(R.id.vsb_sb_result).setIsSelectedButton(false)
        findViewById<SortingButton>(R.id.vsb_sb_chat_read).setIsSelectedButton(false)
        // Only the selected-state direction of each sort highlights its button
        when (type) {
            SortingType.PARTNER_A_Z -> findViewById<SortingButton>(R.id.vsb_sb_partner).setIsSelectedButton(true)

            SortingType.BOARD_NUMBER_BIG_SMALL -> findViewById<SortingButton>(R.id.vsb_sb_board_number).setIsSelectedButton(
                true
            )

            SortingType.TIME_NEW_OLD -> findViewById<SortingButton>(R.id.vsb_sb_time).setIsSelectedButton(
                true
            )

            SortingType.RESULT_GOOD_BED -> findViewById<SortingButton>(R.id.vsb_sb_result).setIsSelectedButton(
                true
            )

            SortingType.CHAT_UNREAD -> findViewById<SortingButton>(R.id.vsb_sb_chat_read).setIsSelectedButton(
                true
            )

            else -> {
            }
        }
    }
}

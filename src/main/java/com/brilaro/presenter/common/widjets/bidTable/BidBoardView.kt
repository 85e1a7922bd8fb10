/*
 * Draws one bid-table cell from a BidBoard and reports taps on it. setBidBoard first hides the
 * content views and sets the marker and dot row. It then shows only the first case that applies: a
 * waiting icon, then Pass, then a double or redouble, then level with strain symbol. setWaiting
 * and setDbl return true when they drew something, so setBidBoard stops there. The last BidBoard
 * given is kept and handed to the listener on tap.
 */
package com.brilaro.presenter.common.widjets.bidTable

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilaro.domain.entities.bid.BidBoard
import com.brilaro.domain.entities.bid.BidWaitingType
import com.brilaro.domain.entities.hand.Dbl
import com.brilaro.domain.entities.hand.StrainType
import com.brilaro.presenter.common.widjets.game.CardSymbolView
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.ubid.R

class BidBoardView : ConstraintLayout {

    private var listener: OnClickBidListener? = null
    /**
     * Null until the first setBidBoard call, so a tap before that reports null.
     */
    private var bid: BidBoard? = null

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
        inflate(context, R.layout.view_bid, this)
        setOnClickListener { listener?.onClickBid(bid) }
    }

    fun setBidBoard(b: BidBoard) {
        bid = b
        // The reset is needed when a cell is filled again: without it, an icon or text from the
        // previous bid would stay next to the new one. The text is made INVISIBLE rather than
        // GONE, so it keeps its space in the layout.
        findViewById<AppCompatImageView>(R.id.vb_iv_icon).visibility = View.GONE
        findViewById<CardSymbolView>(R.id.vb_csv_icon).visibility = View.GONE
        findViewById<TextViewTypeFace>(R.id.vb_tv_text).visibility = View.INVISIBLE
        findViewById<View>(R.id.vb_v_fail_bid_marker).visibility = if (b.isShowDote) View.VISIBLE else View.GONE
        setVisibilityThreeDots(b)
        // Example: a bid with WAITING_ME whose detail is also a pass shows only the question icon.
        // The pass text is never reached.
        if (setWaiting(b.bidWaitingType)) {
            return
        } else {
            if (b.detail.isPass) {
                findViewById<TextViewTypeFace>(R.id.vb_tv_text).visibility = View.VISIBLE
                findViewById<TextViewTypeFace>(R.id.vb_tv_text).setText(R.string.txt_pass)
                return
            }
        }
        if (setDbl(b.detail.dbl)) {
            return
        }
        // Reached only when there is no waiting state, no pass and no double. If the level is 0 or
        // the strain is NONE, the cell stays blank apart from the marker and dots.
        setStrainAndLevel(b.detail.strainType, b.detail.level)
    }

    private fun setDbl(dbl: Dbl): Boolean {
        when (dbl) {
            Dbl.DBL -> {
                findViewById<TextViewTypeFace>(R.id.vb_tv_text).visibility = View.VISIBLE
                findViewById<TextViewTypeFace>(R.id.vb_tv_text).setText(R.string.txt_bk_dbl_x)
            }
            Dbl.RDBL -> {
                findViewById<TextViewTypeFace>(R.id.vb_tv_text).visibility = View.VISIBLE
                findViewById<TextViewTypeFace>(R.id.vb_tv_text).setText(R.string.txt_bk_rdbl_xx)
            }
            Dbl.NONE -> {
                return false
            }
        }
        return true
    }

    private fun setStrainAndLevel(strainType: StrainType, level: Int) {
        if (level > 0 && strainType != StrainType.NONE) {
            findViewById<TextViewTypeFace>(R.id.vb_tv_text).visibility = View.VISIBLE
            findViewById<CardSymbolView>(R.id.vb_csv_icon).visibility = View.VISIBLE
            // For level 3, the text shows "3" and the symbol view draws the given strain.
            findViewById<TextViewTypeFace>(R.id.vb_tv_text).text = level.toString()
            findViewById<CardSymbolView>(R.id.vb_csv_icon).setIcon(strainType)
        }
    }

    private fun setWaiting(bidWaitingType: BidWaitingType): Boolean {
        when (bidWaitingType) {
            BidWaitingType.WAITING_ME -> {
                findViewById<AppCompatImageView>(R.id.vb_iv_icon).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.vb_iv_icon).setImageResource(R.drawable.ic_question)
            }
            BidWaitingType.WAITING_PARTNER -> {
                findViewById<AppCompatImageView>(R.id.vb_iv_icon).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.vb_iv_icon).setImageResource(R.drawable.ic_dots)
            }
            else -> {
                // Any other waiting type draws nothing and lets setBidBoard go on to the bid
                // itself.
                return false
            }
        }
        return true
    }

    private fun setVisibilityThreeDots(b: BidBoard) {
        // INVISIBLE keeps the dot row's space, and the dot colour below is applied whether or not
        // the row is shown.
        findViewById<LinearLayoutCompat>(R.id.vb_ll_three_dots).visibility = if (b.isNeedShowThreeDots) View.VISIBLE else View.INVISIBLE
        val backgroundId = if (b.isRedDots) R.drawable.bg_circle_red else R.drawable.bg_circle_blue
        findViewById<View>(R.id.vb_ll_first_dot).setBackgroundResource(backgroundId)
        findViewById<View>(R.id.vb_ll_second_dot).setBackgroundResource(backgroundId)
        findViewById<View>(R.id.vb_ll_third_dot).setBackgroundResource(backgroundId)
    }

    fun setOnClickBidListener(l: OnClickBidListener) {
        this.listener = l
    }

    interface OnClickBidListener {
        fun onClickBid(bid: BidBoard?)
    }
}

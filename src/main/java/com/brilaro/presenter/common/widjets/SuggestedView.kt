/*
 * Shows a suggested bid as an overlay with choices to take a hint, consider another bid, submit
 * anyway, or cancel by tapping the backdrop. show stores the bid and fills in the text and strain
 * icon. Each tap handler forwards that stored bid, or nothing, to the registered
 * OnItemClickListener and then hides the view. Taps before setOnItemClickListener only hide the
 * view, and taps before show pass a null bid.
 */
package com.brilaro.presenter.common.widjets

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.brilaro.domain.entities.hand.Dbl
import com.brilaro.domain.entities.hand.Detail
import com.brilaro.presenter.common.widjets.game.CardSymbolView
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.ubid.R

class SuggestedView : ConstraintLayout {
    private var listener: OnItemClickListener? = null
    /**
     * Bid last passed to show; it is handed back to the hint and submit-anyway callbacks.
     */
    private var detail: Detail? = null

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
        ConstraintLayout.inflate(context, R.layout.view_send_suggesed, this)

        findViewById<TextViewTypeFace>(R.id.vss_tv_consider).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                listener?.onClickConsiderOtherBid()
                visibility = View.GONE
            }
        })
        findViewById<TextViewTypeFace>(R.id.vss_tv_get_hint).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                listener?.onClickGetHint(detail)
                visibility = View.GONE
            }
        })

        findViewById<View>(R.id.css_v_submit_anyway).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                listener?.onClickSendAnyway(detail)
                visibility = View.GONE
            }
        })
        // Taps that the child click handlers do not consume land here and count as cancel.
        setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                listener?.onClickCancel()
                visibility = View.GONE
            }
        })
    }

    fun show(bid: Detail, isHideAnywayButton: Boolean = false) {
        this.detail = bid
        // Runs before the text and icon are set. It also toggles vss_tv_text and vss_csv_icon, so
        // the icon is reset to GONE right after and shown again only for a level bid.
        setVisibilityAnywayButton(!isHideAnywayButton)

        findViewById<CardSymbolView>(R.id.vss_csv_icon).visibility = View.GONE

        this.visibility = View.VISIBLE

        // Picks one of three displays: pass text, a double or redouble label, or the level number
        // with the strain icon, so a level-3 bid shows "3" beside its strain symbol.
        if (bid.isPass) {
            findViewById<TextViewTypeFace>(R.id.vss_tv_text).setText(R.string.txt_pass)
        } else if (bid.dbl != Dbl.NONE) {
            // Any non-NONE value other than RDBL, including DBL, uses the single-double label.
            findViewById<TextViewTypeFace>(R.id.vss_tv_text).setText(when (bid.dbl) {
                Dbl.RDBL -> R.string.txt_bk_rdbl_xx
                Dbl.DBL -> R.string.txt_bk_dbl_x
                else -> R.string.txt_bk_dbl_x
            })
        } else {
            findViewById<CardSymbolView>(R.id.vss_csv_icon).visibility = View.VISIBLE

            findViewById<TextViewTypeFace>(R.id.vss_tv_text)
                    .text = bid.level.toString()
            findViewById<CardSymbolView>(R.id.vss_csv_icon).setIcon(bid.strainType)
        }
    }

    /**
     * Passing false collapses the submit-anyway row together with the bid text, icon and card
     * container. The lookups are null-safe, so a layout missing any of these ids is tolerated.
     */
    private fun setVisibilityAnywayButton(isVisible: Boolean) {
        val visibility = if (isVisible) VISIBLE else GONE

        findViewById<View>(R.id.vss_v_second_line)?.visibility = visibility
        findViewById<TextViewTypeFace>(R.id.vss_tv_submit)?.visibility = visibility
        findViewById<LinearLayoutCompat>(R.id.vss_ll_card)?.visibility = visibility
        findViewById<TextViewTypeFace>(R.id.vss_tv_text)?.visibility = visibility
        findViewById<CardSymbolView>(R.id.vss_csv_icon)?.visibility = visibility

        findViewById<TextViewTypeFace>(R.id.vss_tv_get_anyway)?.visibility = visibility
        findViewById<View>(R.id.css_v_submit_anyway)?.visibility = visibility
    }


    fun setOnItemClickListener(l: OnItemClickListener) {
        listener = l
    }

    interface OnItemClickListener {
        fun onClickGetHint(bid: Detail?)
        fun onClickConsiderOtherBid()
        fun onClickSendAnyway(bid: Detail?)
        fun onClickCancel()
    }
}

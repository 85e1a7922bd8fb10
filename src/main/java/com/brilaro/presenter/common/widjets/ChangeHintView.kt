/*
 * Shows one bid in a card and lets the user edit that bid's hint and explanation, then send or
 * cancel. show stores the bid, draws its call (pass, double, redouble, or level plus strain
 * symbol) and fills both text fields. Send passes the listener a copy of the stored bid that
 * carries the edited texts; Cancel only notifies the listener, and both buttons hide the card. The
 * focus listeners and text watchers share four flags, so that typing in a focused field copies the
 * text into the other field while both fields still match. show must run before Send, because
 * localBid is lateinit.
 */
package com.brilaro.presenter.common.widjets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import com.brilaro.domain.entities.bid.BidBoard
import com.brilaro.domain.entities.hand.Dbl
import com.brilaro.domain.entities.hand.StrainType
import com.brilaro.presenter.common.widjets.game.CardSymbolView
import com.brilaro.presenter.common.widjets.typeFace.ButtonTypeFace
import com.brilaro.presenter.common.widjets.typeFace.EditTextTypeFace
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.ubid.R

class ChangeHintView : CardView {

    /**
     * Each empty flag records whether the other field was empty when this field last gained or
     * lost focus; it is not refreshed while the user types.
     */
    private var isHintEmpty = false
    private var isExplanationEmpty = false
    private var isHintFocused = false
    private var isExplanationFocused = false

    /**
     * Only show sets this field, so pressing Send before any show call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var localBid: BidBoard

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
        // The card starts hidden, and only show makes it visible.
        visibility = View.GONE
        inflate(context, R.layout.view_change_hints, this)

        findViewById<ButtonTypeFace>(R.id.vch_bt_send)?.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                // Every field is copied from localBid except two: the hint and explanation come
                // from the edit fields, in that constructor order. A missing field gives an empty
                // string.
                listener?.onClickSend(
                    BidBoard(
                        localBid.gameId,
                        localBid.bidId,
                        localBid.index,
                        localBid.isNeedShowThreeDots,
                        localBid.isRedDots,
                        localBid.date,
                        localBid.isShowDote,
                        localBid.bidWaitingType,
                        localBid.detail,
                        localBid.score,
                        findViewById<EditTextTypeFace>(R.id.vch_et_hint)?.text?.toString() ?: "",
                        findViewById<EditTextTypeFace>(R.id.vch_et_explanation)?.text?.toString() ?: "",
                        localBid.isSelect
                    )
                )
                visibility = View.GONE
            }
        })

        findViewById<ButtonTypeFace>(R.id.vch_bt_cancel)?.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                // Cancel hides the card before it notifies the listener, while Send notifies the
                // listener first and then hides the card.
                visibility = View.GONE
                listener?.onClickCancelChanging()
            }
        })


        findViewById<EditTextTypeFace>(R.id.vch_et_explanation)?.onFocusChangeListener = object : OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // This snapshot of the hint is read by the explanation's watcher to decide whether
                // to mirror.
                isHintEmpty = (findViewById<EditTextTypeFace>(R.id.vch_et_hint)?.text?.length == 0)
                isExplanationFocused = hasFocus
            }
        }

        findViewById<EditTextTypeFace>(R.id.vch_et_hint)?.onFocusChangeListener = object : OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                isExplanationEmpty = (findViewById<EditTextTypeFace>(R.id.vch_et_explanation)?.text?.length == 0)
                isHintFocused = hasFocus
            }
        }


        // Mirror the explanation into the hint while both still hold the same text
        findViewById<EditTextTypeFace>(R.id.vch_et_explanation)?.addTextChangedListener(object : TextWatcher {

            var isNeedChange = false

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // The check runs before the edit is applied. For example, if both fields are empty
                // when the explanation gains focus and the user types "a", the texts were equal,
                // so the hint becomes "a". Typing "b" next gives "ab" in both fields. Once the
                // texts differ, mirroring stops.
                isNeedChange = if (isHintEmpty) {
                    (findViewById<EditTextTypeFace>(R.id.vch_et_hint)?.text.toString() == findViewById<EditTextTypeFace>(R.id.vch_et_explanation)?.text.toString())
                } else {
                    false
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

                // Requiring focus means that text written into this field by the hint watcher's
                // setText is not mirrored back, which avoids a loop.
                if (isNeedChange && isExplanationFocused) {
                    findViewById<EditTextTypeFace>(R.id.vch_et_hint)?.let {
                        it.setText(findViewById<EditTextTypeFace>(R.id.vch_et_explanation)?.text)
                    }
                }
            }

        })


        // Mirror the hint into the explanation while both still hold the same text
        findViewById<EditTextTypeFace>(R.id.vch_et_hint)?.addTextChangedListener(object : TextWatcher {

            var isNeedChange = false

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // This works the same way as the explanation watcher, with the two fields swapped.
                isNeedChange = if (isExplanationEmpty) {
                    (findViewById<EditTextTypeFace>(R.id.vch_et_explanation)?.text.toString() == findViewById<EditTextTypeFace>(R.id.vch_et_hint)?.text.toString())
                } else {
                    false
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (isNeedChange && isHintFocused) {
                    findViewById<EditTextTypeFace>(R.id.vch_et_explanation)?.let {
                        it.setText(findViewById<EditTextTypeFace>(R.id.vch_et_hint)?.text)
                    }
                }
            }

        })
    }


    /**
     * Both setText calls pass through the text watchers above; the explanation is filled before
     * the hint.
     */
    fun show(bid: BidBoard) {
        visibility = View.VISIBLE
        localBid = bid
        setBidBoard(bid)

        findViewById<EditTextTypeFace>(R.id.vch_et_explanation)?.setText(bid.description)
        findViewById<EditTextTypeFace>(R.id.vch_et_hint)?.setText(bid.hint)
    }


    /**
     * Both views are reset first, so a bid shown earlier leaves nothing behind. The cases are then
     * tried in order (pass, then double or redouble, then level and strain), and the first one
     * that matches returns.
     */
    fun setBidBoard(b: BidBoard) {

        findViewById<CardSymbolView>(R.id.vch_csv_icon).visibility = View.GONE
        findViewById<TextViewTypeFace>(R.id.vch_tv_text).visibility = View.INVISIBLE

        // If the player says pass
        if (b.detail.isPass) {
            findViewById<TextViewTypeFace>(R.id.vch_tv_text).visibility = View.VISIBLE
            findViewById<TextViewTypeFace>(R.id.vch_tv_text).setText(R.string.txt_pass)
            return
        }

        if (setDbl(b.detail.dbl)) {
            return
        }

        setStrainAndLevel(b.detail.strainType, b.detail.level)

    }

    /**
     * The result is true when a double or redouble label was shown, which tells setBidBoard to
     * stop.
     */
    private fun setDbl(dbl: Dbl): Boolean {
        when (dbl) {
            Dbl.DBL -> {
                findViewById<TextViewTypeFace>(R.id.vch_tv_text).visibility = View.VISIBLE
                findViewById<TextViewTypeFace>(R.id.vch_tv_text).setText(R.string.txt_bk_dbl_x)
                return true
            }
            Dbl.RDBL -> {
                findViewById<TextViewTypeFace>(R.id.vch_tv_text).visibility = View.VISIBLE
                findViewById<TextViewTypeFace>(R.id.vch_tv_text).setText(R.string.txt_bk_rdbl_xx)
                return true
            }
            Dbl.NONE -> {
                return false
            }
        }
    }

    private fun setStrainAndLevel(strainType: StrainType, level: Int) {

        // Nothing to show without a level and a strain
        if (level <= 0 || strainType == StrainType.NONE) {
            // A call with no level or no strain leaves the text INVISIBLE, so it still keeps its
            // layout space, and leaves the icon GONE.
            return
        }

        findViewById<TextViewTypeFace>(R.id.vch_tv_text).visibility = View.VISIBLE

        findViewById<CardSymbolView>(R.id.vch_csv_icon).visibility = View.VISIBLE

        // For example, level 3 shows "3" as text next to the strain symbol drawn by the icon view.
        findViewById<TextViewTypeFace>(R.id.vch_tv_text).text = level.toString()
        findViewById<CardSymbolView>(R.id.vch_csv_icon).setIcon(strainType)

    }

    /**
     * The listener is nullable: with none set, both buttons still hide the card.
     */
    private var listener: OnClickChangeHintButtonsListener? = null

    fun setOnClickChangeHintButtonsListener(l: OnClickChangeHintButtonsListener?) {
        listener = l
    }

    /**
     * onClickSend receives a new BidBoard built on each Send; the bid passed to show is not
     * changed.
     */
    interface OnClickChangeHintButtonsListener {
        fun onClickSend(bid: BidBoard)
        fun onClickCancelChanging()
    }


}

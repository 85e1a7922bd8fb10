/*
 * Displays timed tips, either a single tip through setTip or a paged list through setTips with
 * back, next and close arrows. Each shown tip schedules a delayed callback that reports
 * onDeleteTip once its expiredTime has passed since showedDate, and the OnClickCancelListener
 * decides what to remove or hide. pendingTips keeps list tips from being scheduled twice, and
 * shownTip lets a single-tip timer hide the view only while that tip is still displayed. Handler()
 * binds to the current looper, so these methods must run on a looper thread such as the main
 * thread.
 */
package com.brilaro.presenter.common.widjets

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.brilaro.domain.entities.Tip
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.ubid.R

class TipView : ConstraintLayout {
    private val listTips = ArrayList<Tip>()
    /**
     * Page currently shown; the next and back arrows step from it, and update clamps the result
     * into the list.
     */
    private var selectedIndex: Int = 0
    private var hideListener: OnClickCancelListener? = null
    private var shownTip: Tip? = null
    /**
     * Tips whose expiry runnable is still queued; lookups use the tip's equals.
     */
    private val pendingTips = ArrayList<Tip>()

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
        ConstraintLayout.inflate(context, R.layout.view_tip, this)

        alpha = 0.95f
        setBackgroundColor(ContextCompat.getColor(context, R.color.backgroundTipArea))
        findViewById<AppCompatImageView>(R.id.vt_iv_close)?.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                hideListener?.onHideTip()
            }
        })
        findViewById<AppCompatImageView>(R.id.vt_iv_next)?.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                update(selectedIndex + 1)
            }
        })
        findViewById<AppCompatImageView>(R.id.vt_iv_before).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                update(selectedIndex - 1)
            }
        })

    }

    fun setTip(tip: Tip) {
        // A blank message is never displayed; the listener is told to hide instead.
        if (tip.message.isEmpty() || tip.message.isBlank()) {
            hideListener?.onHideTip()
            return
        }
        findViewById<TextViewTypeFace>(R.id.vt_tv_text).text = tip.message.trim()
        visibility = VISIBLE

        findViewById<AppCompatImageView>(R.id.vt_iv_close)?.visibility = VISIBLE

        requestLayout()

        startAnimation()

        // Remaining lifetime: with expiredTime 10000 ms and showedDate 3000 ms ago, delay is 7000
        // ms. Once the tip is past expiry the value is negative and the callback runs without
        // waiting.
        val delay = tip.expiredTime - (System.currentTimeMillis() - tip.showedDate)
        shownTip = tip
        Handler().postDelayed({
            hideListener?.onDeleteTip(tip)
            // The identity check keeps an older tip's timer from hiding a newer tip shown in the
            // meantime.
            if (shownTip === tip) visibility = GONE
        }, delay)
    }


    fun setTips(tips: List<Tip>, showAnimation: Boolean = true) {
        // Old tips are dropped before the empty check, so an empty list leaves nothing to page
        // through.
        listTips.clear()

        if (tips.isEmpty()) {
            hideListener?.onHideTip()
            return
        }

        listTips.addAll(tips)

        if (showAnimation)
            startAnimation()

        visibility = VISIBLE

        update(0)
    }

    private fun update(index: Int) {
        selectedIndex = index

        if (listTips.isEmpty()) {
            hideListener?.onHideTip()
            return
        }

        // Clamps out-of-range pages: with three tips, index 3 becomes 2 and -1 becomes 0.
        if (selectedIndex >= listTips.size) selectedIndex = listTips.size - 1
        if (selectedIndex < 0) selectedIndex = 0

        val isLast = selectedIndex == listTips.size - 1
        val isFirst = selectedIndex == 0

        val tip = listTips[selectedIndex]
        update(isLast, isFirst, tip)


    }

    private fun update(isLast: Boolean, isFirst: Boolean, tip: Tip) {
        findViewById<TextViewTypeFace>(R.id.vt_tv_text)?.text = tip.message
        shownTip = tip

        // Close appears only on the last page and next on every other page; a single tip is both
        // first and last, so only close shows.
        findViewById<AppCompatImageView>(R.id.vt_iv_close)?.visibility = if (isLast) VISIBLE else GONE
        findViewById<AppCompatImageView>(R.id.vt_iv_next)?.visibility = if (isLast) GONE else VISIBLE
        findViewById<AppCompatImageView>(R.id.vt_iv_before)?.visibility = if (isFirst) GONE else VISIBLE

        visibility = VISIBLE

        // A showedDate of -1 marks a tip that was never shown, so its countdown starts now and
        // onShowTip is sent below.
        val showedTime = if (tip.showedDate == -1L) System.currentTimeMillis() else tip.showedDate
        val delay = tip.expiredTime - (System.currentTimeMillis() - showedTime)
        // One expiry runnable is posted per tip while it is pending.
        if (!pendingTips.contains(tip)) {
            pendingTips.add(tip)
            Handler().postDelayed(PostDelay(tip), delay)
        }
        Log.e("ddd", "update " + delay)
        if (tip.showedDate == -1L) {
            hideListener?.onShowTip(tip)
        }
    }

    private fun startAnimation() {
        // Fades the background to yellow over 1400 ms, then a second animator posted 1400 ms later
        // fades it back, so the two run one after the other.
        val startYellow = ValueAnimator.ofObject(ArgbEvaluator(), ContextCompat.getColor(context, R.color.backgroundTipArea), Color.YELLOW)
        startYellow.duration = 1400
        startYellow.addUpdateListener { animator -> setBackgroundColor((animator.animatedValue as Int)) }
        startYellow.start()

        Handler().postDelayed({
            val startWhite = ValueAnimator.ofObject(ArgbEvaluator(), Color.YELLOW, ContextCompat.getColor(context, R.color.backgroundTipArea))
            startWhite.duration = 1400
            startWhite.addUpdateListener { animator -> setBackgroundColor((animator.animatedValue as Int)) }
            startWhite.start()
        }, 1400)
    }

    /**
     * Replaces only the text; the arrows, shownTip and expiry scheduling stay as they were.
     */
    fun setMessage(message: String) {
        findViewById<TextViewTypeFace>(R.id.vt_tv_text).text = message
        visibility = VISIBLE

    }

    fun setOnClickCancelListener(listener: OnClickCancelListener?) {
        hideListener = listener
    }

    /**
     * Fires at a tip's expiry: it frees the tip for rescheduling and asks the listener to delete
     * it, without hiding the view or touching listTips.
     */
    inner class PostDelay(val tip: Tip) : Runnable {
        override fun run() {
            Log.e("ddd", "PostDelay run")
            pendingTips.remove(tip)
            hideListener?.onDeleteTip(tip)
        }

    }

    interface OnClickCancelListener {
        fun onHideTip()
        fun onShowTip(tip: Tip)
        fun onDeleteTip(tip: Tip)
    }
}

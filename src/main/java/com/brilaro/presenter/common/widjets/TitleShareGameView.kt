/*
 * Shows a count of shared games as a plural-aware line, with a share button that is hidden while
 * the count is zero or less. initUi inflates the layout, wires the button to forward taps to the
 * listener and starts the count at 0. Callers then update it through initCountSharedGame.
 */
package com.brilaro.presenter.common.widjets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.ubid.R

/**
 * Custom view show title in sumary hand history page
 */
class TitleShareGameView : ConstraintLayout {
    /**
     * Listener
     */
    private var listener: OnClickShareListener? = null

    constructor(context: Context) : super(context) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initUi()
    }

    private fun initUi() {
        inflate(context, R.layout.view_title_share_games, this)

        val tvShare = findViewById<TextViewTypeFace>(R.id.vtsg_tv_share)
        // The listener is read when the tap happens, so one set after construction still receives
        // taps.
        tvShare.setOnClickListener {
            listener?.onClickShareButton()
        }

        // Starting at 0 keeps the share button hidden until a positive count arrives.
        initCountSharedGame(0)
    }

    fun initCountSharedGame(countSharedGame: Int) {
        val tvShare = findViewById<TextViewTypeFace>(R.id.vtsg_tv_share)
        tvShare.visibility = if (countSharedGame > 0) View.VISIBLE else View.GONE

        val tv = findViewById<TextViewTypeFace>(R.id.vtsg_tv_content)
        // The count both chooses the plural form for the current locale and fills the format
        // placeholder, so 1 and 3 may produce different wording, each showing its own number.
        tv.text = context.resources.getQuantityString(
            R.plurals.pl_shared_games,
            countSharedGame,
            countSharedGame
        )
    }

    fun setOnClickShareListener(l: OnClickShareListener) {
        listener = l
    }

    /**
     * Trigger event when click share button
     */
    interface OnClickShareListener {
        fun onClickShareButton()
    }
}

/*
 * Shows up to three star images in a row. An XML attribute fixes how many stars are visible, and
 * setNumFullStars marks how many of them are filled. The visible count is read in initAttr before
 * initUi inflates the layout and applies it, and it defaults to three.
 */
package com.brilaro.presenter.common.widjets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import com.brilaro.ubid.R
import kotlinx.android.synthetic.main.view_result_stars.view.*

class ResultStarsView : LinearLayoutCompat {

    constructor(context: Context) : super(context) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttr(attrs)
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        initAttr(attrs)
        initUi()
    }

    private var numStars: Int =
        DEFAULT

    private fun initAttr(attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ResultStarsView)
        if (array.hasValue(R.styleable.ResultStarsView_rsv_num_stars)) {
            numStars = array.getInt(
                R.styleable.ResultStarsView_rsv_num_stars,
                DEFAULT
            )
        }
        array.recycle()
    }

    private fun initUi() {
        inflate(context, R.layout.view_result_stars, this)
        setNumStars(numStars)
    }

    // All three stars are hidden first, then the first num are shown; any value outside 1 to 3,
    // such as 0 or 4, leaves every star hidden.
    private fun setNumStars(num: Int) {
        vrs_iv_first.visibility = GONE
        vrs_iv_second.visibility = GONE
        vrs_iv_three.visibility = GONE
        when (num) {
            1 -> {
                vrs_iv_first.visibility = VISIBLE
            }
            2 -> {
                vrs_iv_first.visibility = VISIBLE
                vrs_iv_second.visibility = VISIBLE
            }
            3 -> {
                vrs_iv_first.visibility = VISIBLE
                vrs_iv_second.visibility = VISIBLE
                vrs_iv_three.visibility = VISIBLE
            }
        }
    }

    // Every star is reset to unselected before marking, so a lower result after a higher one
    // clears the extra stars. A result of 0 marks none, 1 and 2 mark that many, and any other
    // value, such as 5, marks all three, hidden stars included.
    fun setNumFullStars(result: Int) {
        vrs_iv_first.setIsSelectedStar(false)
        vrs_iv_second.setIsSelectedStar(false)
        vrs_iv_three.setIsSelectedStar(false)
        when (result) {
            0 -> {
            }
            1 -> {
                vrs_iv_first.setIsSelectedStar(true)
            }
            2 -> {
                vrs_iv_first.setIsSelectedStar(true)
                vrs_iv_second.setIsSelectedStar(true)
            }
            else -> {
                vrs_iv_first.setIsSelectedStar(true)
                vrs_iv_second.setIsSelectedStar(true)
                vrs_iv_three.setIsSelectedStar(true)
            }
        }
    }

    companion object {

        private const val DEFAULT = 3
    }
}

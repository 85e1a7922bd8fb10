/*
 * Shows one of two platform star drawables, and both constructors start it unselected.
 */
package com.brilaro.presenter.common.widjets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * One star of ResultStarsView: a filled star when selected, an empty one otherwise.
 */
class StarImageView : AppCompatImageView {

    constructor(context: Context) : super(context) {
        setIsSelectedStar(false)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setIsSelectedStar(false)
    }

    /**
     * Keeps no state of its own: it only replaces the image and leaves the view's own selected
     * flag untouched.
     */
    fun setIsSelectedStar(isSelected: Boolean) {
        setImageResource(
            if (isSelected) android.R.drawable.btn_star_big_on
            else android.R.drawable.btn_star_big_off
        )
    }
}

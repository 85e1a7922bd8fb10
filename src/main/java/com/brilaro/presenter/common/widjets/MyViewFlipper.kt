/*
 * A ViewFlipper whose first shown child comes from the mvfa_initialView XML attribute, defaulting
 * to 0.
 */
package com.brilaro.presenter.common.widjets

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

import com.brilaro.ubid.R

class MyViewFlipper : ViewFlipper {

    private val initialView: Int

    constructor(context: Context) : super(context) {
        initialView = 0
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.MyViewFlipper, 0 , 0)
        try {
            initialView = array.getInteger(R.styleable.MyViewFlipper_mvfa_initialView, 0)
        } finally {
            array.recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The modulo wraps large values; for example, 5 with 3 children shows index 2. With no
        // children it throws ArithmeticException.
        displayedChild = initialView % childCount
    }
}

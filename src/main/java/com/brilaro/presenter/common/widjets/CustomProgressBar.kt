/*
 * Adds nothing to ProgressBar; each of its three constructors passes its arguments unchanged to
 * the matching ProgressBar constructor, for code or layout inflation.
 */
package com.brilaro.presenter.common.widjets

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class CustomProgressBar : ProgressBar {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}

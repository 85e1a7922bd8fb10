/*
 * Builds a check box label from two styled-attribute strings, plain text followed by a tappable
 * tail, and reports taps on the tail to listener. Attributes are read first, then initUi injects
 * dependencies and builds the span, so the label shows whatever initAttr set. The one-argument
 * constructor skips initAttr, so both strings stay empty.
 */
package com.brilaro.presenter.common.widjets

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatCheckBox

import com.brilaro.device.UBidApplication
import com.brilaro.device.util.appUtils.AppUtilResources
import com.brilaro.ubid.R

import javax.inject.Inject

class SpannableCheckBox : AppCompatCheckBox {
    @Inject
    lateinit var appResources: AppUtilResources
    private var text: String = ""
    private var spannableText: String = ""
    var listener: OnClickListener? = null
    /**
     * -1 means no scb_spannable_color was given, and the span then draws in plain blue.
     */
    private var resColorId: Int = -1

    constructor(context: Context) : super(context) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttr(attrs)
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttr(attrs)
        initUi()
    }

    /**
     * Each field is overwritten only when its attribute is present; a present string that resolves
     * to null becomes empty.
     */
    private fun initAttr(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpannableCheckBox)
        if (typedArray.hasValue(R.styleable.SpannableCheckBox_scb_spannable_color)) {
            typedArray.getResourceId(R.styleable.SpannableCheckBox_scb_spannable_color, -1).apply {
                resColorId = this
            }
        }
        if (typedArray.hasValue(R.styleable.SpannableCheckBox_scb_text)) {
            typedArray.getString(R.styleable.SpannableCheckBox_scb_text).apply {
                text = this ?: ""
            }
        }
        if (typedArray.hasValue(R.styleable.SpannableCheckBox_scb_spannable_text)) {
            typedArray.getString(R.styleable.SpannableCheckBox_scb_spannable_text).apply {
                spannableText = this ?: ""
            }
        }
        typedArray.recycle()
    }

    private fun initUi() {
        // Dependency injection
        UBidApplication.appComponent?.inject(this)

        val string = SpannableString(text + spannableText)
        string.setSpan(OnClickListenerText(), text.length,
                text.length + spannableText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setText(string)
        // Without LinkMovementMethod the ClickableSpan gets no touch events, so
        // onClickSpannableText would never fire.
        movementMethod = LinkMovementMethod.getInstance()
        // Hides the selection tint that is otherwise drawn over a span while it is pressed.
        highlightColor = Color.TRANSPARENT
    }

    inner class OnClickListenerText : ClickableSpan() {
        override fun onClick(widget: View) {
            listener?.onClickSpannableText()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // A custom color reads appResources, so whenever scb_spannable_color is set, the
            // injection in initUi must have succeeded.
            if (resColorId == -1)
                ds.color = Color.BLUE
            else
                ds.color = appResources.getColorRes(resColorId)
        }
    }


    interface OnClickListener {
        fun onClickSpannableText()
    }


}

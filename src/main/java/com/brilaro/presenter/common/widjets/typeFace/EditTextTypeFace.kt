/*
 * Edit text that shows one font and size while it is empty, which styles the hint, and another
 * once it holds text. Both constructors apply the hint styling and register the view as its own
 * TextWatcher. After that, afterTextChanged swaps the styling on every edit.
 */
package com.brilaro.presenter.common.widjets.typeFace

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText
import com.brilaro.ubid.R

open class EditTextTypeFace : AppCompatEditText, TextWatcher {

    companion object {
        private val DEFAULT_TEXT_FONT = Font.BSC_MEDIUM
        private val DEFAULT_HINT_FONT = Font.BSC_MEDIUM
        private const val DEFAULT_HINT_TEXT_SIZE_SP = -1
        private const val DEFAULT_TEXT_SIZE_SP = -1
    }

    private var mTextFont: Font = DEFAULT_TEXT_FONT
    private var mHintFont: Font = DEFAULT_HINT_FONT
    /**
     * -1 means unset. If either size is -1, the private setTextSize below does nothing, so the
     * platform text size stays in effect.
     */
    private var mHintTextSize: Int = -1
    private var mTextSize: Int = -1

    constructor(context: Context) : super(context) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttrs(attrs)
        initUi()
    }

    private fun initAttrs(attrs: AttributeSet?) {
        if (attrs == null) return

        val array = context.obtainStyledAttributes(attrs, R.styleable.EditTextTypeFace)

        val textFont =
            array.getInt(R.styleable.EditTextTypeFace_ettf_text_style, DEFAULT_TEXT_FONT.id)
        val hintFont =
            array.getInt(R.styleable.EditTextTypeFace_ettf_hint_style, DEFAULT_HINT_FONT.id)

        mTextFont = Font.fromId(textFont)
        mHintFont = Font.fromId(hintFont)
        mHintTextSize =
            array.getInt(R.styleable.EditTextTypeFace_ettf_hint_text_size, DEFAULT_HINT_TEXT_SIZE_SP)
        mTextSize =
            array.getInt(R.styleable.EditTextTypeFace_ettf_text_size, DEFAULT_TEXT_SIZE_SP)
        array.recycle()
    }

    private fun initUi() {
        addTextChangedListener(this)

        // The hint font is used here even if text is already present; the text font appears only
        // after a change reaches afterTextChanged.
        typeface = Font.getTypeface(mHintFont, context)
        if (text.isNullOrEmpty()) {
            // An Int argument resolves to the private overload, not the platform
            // setTextSize(Float).
            setTextSize(mHintTextSize)
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        // For example, with a hint size of 12 and a text size of 16, clearing the field gives 12sp
        // in the hint font, and typing one character gives 16sp in the text font.
        if (text == null || text.isNullOrEmpty()) {
            typeface = Font.getTypeface(mHintFont, context)
            setTextSize(mHintTextSize)
        } else {
            typeface = Font.getTypeface(mTextFont, context)
            setTextSize(mTextSize)
        }
    }

    /**
     * The chosen font lasts only until the next edit, when afterTextChanged reapplies the hint or
     * text font.
     */
    fun setTypeFace(font: Font) {
        typeface = Font.getTypeface(font, context)
    }

    // Sizes are applied in sp only when both hint and text sizes are configured
    private fun setTextSize(size: Int) {
        if (mHintTextSize != -1 && mTextSize != -1) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
        }
    }
}

/*
 * Text view that reads a font id and an optional letter spacing from XML and applies both at
 * construction. In the layout editor, attribute reading and font loading are skipped, so the
 * preview keeps the platform font.
 */
package com.brilaro.presenter.common.widjets.typeFace

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.brilaro.ubid.R

open class TextViewTypeFace : AppCompatTextView {

    companion object {
        private val DEFAULT = Font.BSC_REGULAR
        private const val DEFAULT_SPACING = -1f
    }

    private var mFont: Font = DEFAULT
    /**
     * -1 marks spacing as unset, so only an explicit attribute changes the letter spacing; the
     * value is in ems.
     */
    private var spacing: Float = DEFAULT_SPACING

    constructor(context: Context) : super(context) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        if (!isInEditMode) {
            initAttrs(attrs)
        }
        initUi()
    }

    private fun initAttrs(attrs: AttributeSet?) {
        if (attrs == null) return
        val array = context.obtainStyledAttributes(attrs, R.styleable.TextViewTypeFace)

        val textFont = array.getInt(R.styleable.TextViewTypeFace_tvtf_text_style, DEFAULT.id)
        spacing = array.getFloat(R.styleable.TextViewTypeFace_tvtf_letter_spacing, DEFAULT_SPACING)

        mFont = Font.fromId(textFont)
        array.recycle()
    }

    private fun initUi() {
        if (!isInEditMode) {
            typeface = Font.getTypeface(mFont, context)
        }
        if (spacing == DEFAULT_SPACING) return

        // letterSpacing exists only from API 21, so older devices keep the default spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            letterSpacing = spacing
        }
    }

    fun setTypeFace(font: Font) {
        typeface = Font.getTypeface(font, context)
    }
}

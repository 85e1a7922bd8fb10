/*
 * Button that takes a font id from its XML attributes and applies the matching typeface once, at
 * construction. initAttrs must run before initUi, because initUi loads whatever font mFont holds
 * at that point; the code-only constructor keeps the medium default.
 */
package com.brilaro.presenter.common.widjets.typeFace

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.brilaro.ubid.R

open class ButtonTypeFace : AppCompatButton {

    companion object {
        private val DEFAULT_TEXT_FONT = Font.BSC_MEDIUM
    }

    private var mFont: Font = DEFAULT_TEXT_FONT

    constructor(context: Context) : super(context) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttrs(attrs)
        initUi()
    }

    private fun initAttrs(attrs: AttributeSet?) {
        if (attrs == null) return

        val array = context.obtainStyledAttributes(attrs, R.styleable.ButtonTypeFace)

        // If the attribute is unset, this returns the medium font's id, 4, which fromId maps back
        // to BSC_MEDIUM.
        val textFont =
            array.getInt(R.styleable.ButtonTypeFace_btf_text_style, DEFAULT_TEXT_FONT.id)

        mFont = Font.fromId(textFont)
        array.recycle()
    }

    private fun initUi() {
        typeface = Font.getTypeface(mFont, context)
    }

}

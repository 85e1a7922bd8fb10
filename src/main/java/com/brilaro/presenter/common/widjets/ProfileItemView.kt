/*
 * A card row with a title and left and right subtitles. The title can come from the piv_title_text
 * XML attribute. The attribute is read into title before inflation, and then copied into the text
 * view. The setters overwrite the texts afterwards.
 */
package com.brilaro.presenter.common.widjets

import android.content.Context
import android.util.AttributeSet

import androidx.cardview.widget.CardView

import com.brilaro.ubid.R

import kotlinx.android.synthetic.main.view_profile_item.view.*

class ProfileItemView : CardView {

    // Empty unless the XML attribute supplies a value; the code-only constructor always keeps it
    // empty.
    private var title: String = DEFAULT_TITLE

    constructor(context: Context) : super(context) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Must run before initUi, because initUi copies title into the view.
        initAttr(attrs)
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttr(attrs)
        initUi()
    }

    private fun initAttr(attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ProfileItemView)
        if (array.hasValue(R.styleable.ProfileItemView_piv_title_text)) {
            // A null string value also falls back to the empty default.
            title = array.getString(R.styleable.ProfileItemView_piv_title_text) ?: DEFAULT_TITLE
        }
        array.recycle()
    }

    private fun initUi() {
        inflate(context, R.layout.view_profile_item, this)
        vpi_tv_title.text = title
    }

    // res is a string resource ID. It replaces whatever title the attribute set.
    fun setTitle(res: Int) {
        vpi_tv_title.setText(res)
    }

    fun setLeftSubTitle(text: String) {
        vpi_tv_left_subtitle.text = text
    }

    fun setRightSubTitle(text: String) {
        vpi_tv_right_subtitle.text = text
    }

    companion object {
        private const val DEFAULT_TITLE = ""
    }
}

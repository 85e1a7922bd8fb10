/*
 * Header with an email field and a book icon that reports edits and icon taps to one optional
 * listener. Each constructor runs initUi, which inflates the layout, sets the resting colors and
 * wires the focus, text and click handlers. The bottom line turns purple while the field has
 * focus, and callers flag invalid input by calling setTextColor(true). Text flows out through
 * onTextChanged and in through the email property.
 */
package com.brilaro.presenter.common.widjets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.brilaro.ubid.R
import kotlinx.android.synthetic.main.view_header_add_partner.view.*

class AddPartnerHeaderView : ConstraintLayout, TextWatcher {
    // Only one listener is held; events arriving while it is null are dropped.
    private var listener: OnEmailChangeListener? = null

    constructor(context: Context) : super(context) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initUi()
    }

    private fun initUi() {
        inflate(context, R.layout.view_header_add_partner, this)
        // Start in the unfocused, non-error state before any input arrives.
        setLineColor(false)
        setTextColor(false)
        vhap_ed_email.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus -> setLineColor(hasFocus) }
        vhap_ed_email.addTextChangedListener(this)
        vhap_iv_icon_book.setOnClickListener { listener?.onClickBook() }
    }

    fun setTextColor(isError: Boolean) {
        vhap_ed_email.setTextColor(
            ContextCompat.getColor(
                context,
                if (isError) R.color.redErrorButton else R.color.primaryBackgroundText
            )
        )
    }

    var email: String
        get() = vhap_ed_email.text.toString()
        set(email) {
            // setText fires the text watcher, so assigning email also calls onEmailTextChanged.
            vhap_ed_email.setText(email)
        }

    private fun setLineColor(isEmailFocused: Boolean) {
        vhap_v_bottom_line.setBackgroundResource(
            if (isEmailFocused) R.color.purplePrimary else R.color.grayLite
        )
    }

    fun setOnEmailChangeListener(l: OnEmailChangeListener?) {
        listener = l
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Called on every edit with the full current text, not just the changed span.
        listener?.onEmailTextChanged(s.toString())
    }

    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    interface OnEmailChangeListener {
        fun onClickBook()
        fun onEmailTextChanged(text: String)
    }
}

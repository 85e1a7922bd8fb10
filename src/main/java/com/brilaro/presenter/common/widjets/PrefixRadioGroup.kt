/*
 * Two radio buttons with labels, used to pick MR or MS. Because the buttons are not in a
 * RadioGroup, click listeners uncheck the other button by hand and recolour both labels.
 * setChecked sets the buttons from a UserPrefix, and userPrefix reads the choice back.
 */
package com.brilaro.presenter.common.widjets

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.brilaro.domain.entities.UserPrefix
import com.brilaro.ubid.R

import kotlinx.android.synthetic.main.view_user_prefix_radio_group.view.*

class PrefixRadioGroup : ConstraintLayout {

    constructor(context: Context) : super(context) {
        iniUi()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        iniUi()
    }

    // Starts with both buttons unchecked and both labels grey, which userPrefix reports as NONE.
    private fun iniUi() {
        inflate(context, R.layout.view_user_prefix_radio_group, this)
        setColor(vuprg_tv_mr, false)
        setColor(vuprg_tv_ms, false)
        vuprg_rb_mr.isChecked = false
        vuprg_rb_ms.isChecked = false

        vuprg_rb_mr.setOnClickListener {
            // The clicked button is already checked when this runs. So isCheck is true, the other
            // button is cleared and this label turns purple.
            val isCheck = vuprg_rb_mr.isChecked
            vuprg_rb_ms.isChecked = !isCheck
            setColor(vuprg_tv_mr, isCheck)
            setColor(vuprg_tv_ms, !isCheck)
        }

        vuprg_rb_ms.setOnClickListener {
            val isCheck = vuprg_rb_ms.isChecked
            vuprg_rb_mr.isChecked = !isCheck
            setColor(vuprg_tv_mr, !isCheck)
            setColor(vuprg_tv_ms, isCheck)
        }
    }

    private fun setColor(rb: TextView, isSelect: Boolean) {
        rb.setTextColor(ContextCompat.getColor(context, if (isSelect) R.color.purplePrimary else R.color.warmGrey))
    }

    // Changes only the buttons; label colours stay as they were until a button is clicked.
    fun setChecked(prefix: UserPrefix?) {
        // A null prefix leaves the current selection untouched.
        if (prefix == null) return
        when(prefix) {
            UserPrefix.NONE -> {
                vuprg_rb_mr.isChecked = false
                vuprg_rb_ms.isChecked = false
            }

            UserPrefix.MR -> {
                vuprg_rb_mr.isChecked = true
                vuprg_rb_ms.isChecked = false
            }

            UserPrefix.MS -> {
                vuprg_rb_mr.isChecked = false
                vuprg_rb_ms.isChecked = true
            }
        }

    }

    val userPrefix: UserPrefix
        get() = when {
            vuprg_rb_mr.isChecked -> UserPrefix.MR
            vuprg_rb_ms.isChecked -> UserPrefix.MS
            else -> UserPrefix.NONE
        }
}

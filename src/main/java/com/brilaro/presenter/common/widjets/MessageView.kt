/*
 * Shows one message's text and its formatted date as a row. Each constructor runs initUi, which
 * injects dateUtil and inflates the item layout. initMessage then binds a Message, so it must be
 * called only after construction.
 */
package com.brilaro.presenter.common.widjets

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.brilaro.device.UBidApplication
import com.brilaro.device.util.appUtils.AppUtilDate
import com.brilaro.domain.entities.hand.Message
import com.brilaro.ubid.R

import javax.inject.Inject

import kotlinx.android.synthetic.main.view_message_item.view.*

class MessageView : ConstraintLayout {

    @Inject
    lateinit var dateUtil: AppUtilDate

    constructor(context: Context) : super(context) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initUi()
    }

    private fun initUi() {
        // Injection is skipped in the layout editor and when appComponent is null, which leaves
        // dateUtil unset.
        if (!isInEditMode) {
            UBidApplication.appComponent?.inject(this)
        }
        inflate(context, R.layout.view_message_item, this)
    }

    fun initMessage(message: Message) {
        vmi_tv_message.text = message.text
        // dateUtil is lateinit, so this throws if injection never happened.
        vmi_tv_date.text = dateUtil.formatServerDateToMessage(message.date)
    }
}

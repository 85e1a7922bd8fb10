/*
 * A message input card with a send button: the text field is limited to MAX_CHAR_NUMBER
 * characters, and tapping send passes the current text to the registered OnMessageListener. The
 * field also keeps scrolling parents from taking over its touch gestures. Callers register the
 * listener, then drive the field with show, setText, getText and clean; show needs an AppUtilUi
 * passed in because this view injects nothing.
 */
package com.brilaro.presenter.common.widjets

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.cardview.widget.CardView
import com.brilaro.device.util.appUtils.AppUtilUi
import com.brilaro.presenter.common.widjets.typeFace.EditTextTypeFace
import com.brilaro.ubid.R

class EditMessageView : CardView {

    companion object {
        const val MAX_CHAR_NUMBER = 255
    }

    /**
     * Null until setOnMessageListener is called; send taps before that do nothing.
     */
    private var listener: OnMessageListener? = null

    //region Constructors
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
    //endregion

    //region public Methods
    fun setOnMessageListener(messageListener: OnMessageListener) {
        listener = messageListener
    }

    /**
     * Empties the field and drops its focus.
     */
    fun clean() {
        (findViewById<EditTextTypeFace>(R.id.vem_et_edit_message)).setText("")
        (findViewById<EditTextTypeFace>(R.id.vem_et_edit_message)).clearFocus()
    }

    /**
     * Focus is requested before the keyboard is shown so that the keyboard targets this field.
     */
    fun show(appUi: AppUtilUi) {
        (findViewById<EditTextTypeFace>(R.id.vem_et_edit_message)).requestFocus()
        appUi.showSoftKeyboard((findViewById<EditTextTypeFace>(R.id.vem_et_edit_message)))
    }

    fun setText(value: String) {
        (findViewById<EditTextTypeFace>(R.id.vem_et_edit_message)).setText(value)
    }

    fun getText(): String {
        return  (findViewById<EditTextTypeFace>(R.id.vem_et_edit_message)).text.toString()

    }
    //endregion

    //region Private Methods
    private fun initUi() {
        inflate(context, R.layout.view_edit_message, this)
        initTextFilter()

        (findViewById<CardView>(R.id.vem_iv_send_message)).setOnClickListener(object :
            OnClickListener {
            override fun onClick(view: View?) {
                // Sends the text as it is, including empty or blank text; any such check is left
                // to the listener.
                listener?.onClickSendMessage((findViewById<EditTextTypeFace>(R.id.vem_et_edit_message)).text.toString())
            }
        })

        // Keeps the parent from intercepting touch gestures while the message field is touched
        (findViewById<EditTextTypeFace>(R.id.vem_et_edit_message)).setOnTouchListener(object :
            OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (v.id == (findViewById<EditTextTypeFace>(R.id.vem_et_edit_message)).id) {
                    // The parent is told not to intercept for the whole gesture and is released on
                    // ACTION_UP; returning false lets the field still handle the touch itself.
                    v!!.parent.requestDisallowInterceptTouchEvent(true)
                    when (event!!.action and MotionEvent.ACTION_MASK) {
                        MotionEvent.ACTION_UP -> v!!.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                return false
            }
        })
    }

    private fun initTextFilter() {

        // Replaces any filters set in the layout with this single length filter, so typed or
        // pasted text beyond 255 characters is cut off.
        val filter = InputFilter.LengthFilter(MAX_CHAR_NUMBER)
        val filters = arrayOfNulls<InputFilter>(1)
        filters[0] = filter
        (findViewById<EditTextTypeFace>(R.id.vem_et_edit_message)).filters = filters
    }
    //endregion

    //region Listener
    interface OnMessageListener {
        fun onClickSendMessage(message: String)
    }

    //endregion
}

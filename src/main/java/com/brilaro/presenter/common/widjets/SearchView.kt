/*
 * Provides a search field with animated focus states, a clear button and a cancel label, reporting
 * edits and Done submissions to one OnSearchTextChangedListener. Constructors read optional colors
 * from XML attributes before initUi inflates view_search, injects AppUtilUi and wires the
 * listeners. lastText holds the last submitted text, and when the host activity reports the
 * keyboard hidden the field is reset to it, so unsent edits are dropped. Focus drives layout: a
 * focused field widens and left-aligns, an unfocused one shrinks and centers. State survives
 * recreation through a Bundle whose values are applied after delays.
 */
package com.brilaro.presenter.common.widjets

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilaro.device.UBidApplication
import com.brilaro.device.util.appUtils.AppUtilUi
import com.brilaro.presenter.common.base.BaseActivity
import com.brilaro.ubid.R
import kotlinx.android.synthetic.main.view_search.view.*
import javax.inject.Inject

class SearchView : ConstraintLayout, TextWatcher {

    /**
     * Filled by initDi through the application component; the cancel label and the Done action use
     * it to hide the keyboard.
     */
    @Inject lateinit var appUi: AppUtilUi

    /**
     * Holds a single listener; setting a new one replaces the old, and while it is null events are
     * not delivered.
     */
    private var onTextListener: OnSearchTextChangedListener? = null

    constructor(context: Context): super(context) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        initAttrs(attrs)
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
        initUi()
    }

    /**
     * -1 means no color came from XML, so initUi keeps the layout's own colors.
     */
    private var bgColor: Int = -1
    private var cancelColor: Int = -1
    /**
     * Text from the last Done action; the keyboard-hidden listener reverts the field to it.
     */
    var lastText = ""

    interface OnSearchTextChangedListener{
        fun onTextChanged(text:String)
        fun onDoneClicked(text:String)
    }

    /**
     * Only the attribute constructors call this; the one-argument constructor keeps both colors at
     * -1.
     */
    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.let {
            val array = context.obtainStyledAttributes(attrs, R.styleable.SearchView)
            bgColor = array.getColor(R.styleable.SearchView_sv_bg_color, -1)
            cancelColor = array.getColor(R.styleable.SearchView_sv_cancel_color, -1)
            array.recycle()
        }
    }

    private fun initUi() {
        // In the layout editor nothing is inflated or injected, so previews show an empty view.
        if(isInEditMode) return
        initDi()
        View.inflate(context, R.layout.view_search, this)
        initOnFocusChangeListener()
        initEditorActionListener()
        initKeyboardListener()
        initOnSearchClickListener()

        if(this.bgColor != -1) {
            setBackgroundSearchColor(bgColor)
        }

        if(this.cancelColor != -1) {
            setCancelColor(cancelColor)
        }

        // Every later setText, including clearing and reverting, also passes through onTextChanged
        // to the listener.
        vs_et.addTextChangedListener(this)
        vs_bt_cancel.setOnClickListener {
            vs_et.setText("")
        }

        // Cancel only hides the keyboard and drops focus; the focus listener then collapses the
        // field and hides this label.
        vs_tv_cancel.setOnClickListener {
            appUi.hideSoftKeyboard(vs_et)
            vs_et.clearFocus()
        }
    }

    private fun initOnSearchClickListener() {
        vs_ll_container.setOnClickListener {
            vs_et.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_FORCED opens the keyboard even though the tap landed on the container rather
            // than on the edit text.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,InputMethodManager.HIDE_IMPLICIT_ONLY)

        }
    }

    private fun initOnFocusChangeListener() {
        vs_et.onFocusChangeListener = View.OnFocusChangeListener { view, b ->
            vs_ll_container.gravity = if (b) Gravity.START else Gravity.CENTER

            vs_et.layoutParams = vs_et.layoutParams.apply {
                width = if (b) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            }

            // Moves the cursor to the end of the text; an empty field gives position 0.
            vs_et.setSelection(vs_et.text?.length ?: 0)

            // The 100 ms ChangeBounds animates the width, gravity and visibility changes made in
            // this callback.
            TransitionManager.beginDelayedTransition(this, ChangeBounds().apply {
                duration = 100
            })

            vs_tv_cancel.visibility = if (b) View.VISIBLE else View.GONE
            // The clear button appears only with both focus and text, e.g. an unfocused field
            // holding "abc" keeps it hidden.
            setVisibilityCancel(!vs_et.text.isNullOrEmpty() && b)
        }
    }

    private fun initEditorActionListener() {
        vs_et.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                return when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        // lastText is stored before the listener is notified, so a later
                        // keyboard-hide revert restores exactly the submitted text; returning true
                        // consumes the action.
                        lastText = vs_et.text.toString()
                        appUi.hideSoftKeyboard(vs_et)
                        onTextListener?.onDoneClicked(vs_et.text.toString())
                        vs_et.clearFocus()
                        true
                    }
                    else -> false
                }
            }
        })
    }

    /**
     * The hosting context must be a BaseActivity for this cast to succeed. On keyboard hide with
     * lastText "ab" and the field showing "abc", the field is set back to "ab" and the listener
     * receives "ab" via onTextChanged.
     */
    private fun initKeyboardListener() {
        (context as BaseActivity).setKeyboardVisibilityListener(
           object : BaseActivity.OnKeyboardVisibilityListener{
               override fun onVisibilityChanged(visible: Boolean) {
                   if(!visible) {
                       vs_et.setText(lastText)
                       vs_et.clearFocus()
                   }
               }

           }
       )
    }

    /**
     * Wraps the parent state in a Bundle with the submitted text, the current text and the focus
     * flag, under the companion keys.
     */
    override fun onSaveInstanceState(): Parcelable? {

        val bundle = Bundle()
        bundle.putParcelable(KEY_SUPER_STATE, super.onSaveInstanceState())
        bundle.putString(KEY_LAST_SEND_TEXT, lastText)
        bundle.putString(KEY_EDIT_TEXT, vs_et.text.toString())
        bundle.putBoolean(KEY_IS_FOCUSED, vs_et.isFocused)

        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {

        // States not produced by onSaveInstanceState go straight to the parent.
        if(state !is Bundle) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.getParcelable<Parcelable>(KEY_SUPER_STATE))
        // Values are applied DELAY_TIME (500 ms) later, and setFocused waits another 500 ms, so
        // focus returns about one second after restoration. The lines below repeat the focus
        // listener's layout changes with a slower 600 ms transition.
        Handler().postDelayed({
            lastText = state.getString(KEY_LAST_SEND_TEXT)?:""
            // setText triggers onTextChanged, so the listener also receives the restored text.
            vs_et.setText(state.getString(KEY_EDIT_TEXT))

            setFocused(state.getBoolean(KEY_IS_FOCUSED))

            val b = state.getBoolean(KEY_IS_FOCUSED)

            vs_ll_container.gravity = if (b) Gravity.START else Gravity.CENTER

            vs_et.layoutParams = vs_et.layoutParams.apply {
                width = if (b) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            }

            vs_et.setSelection(vs_et.text?.length ?: 0)

            TransitionManager.beginDelayedTransition(this, ChangeBounds().apply {
                duration = 600
            })

            vs_tv_cancel.visibility = if (b) View.VISIBLE else View.GONE
            setVisibilityCancel(!vs_et.text.isNullOrEmpty() && b)

        },DELAY_TIME)

    }

    private fun initDi() {
        UBidApplication.appComponent?.inject(this)
    }

    fun setBackgroundSearchColor(@ColorInt res: Int){
        vs_cv_search.setCardBackgroundColor(res)
    }

    fun setCancelColor(@ColorInt res: Int) {
        vs_tv_cancel.setTextColor(res)
    }

    override fun afterTextChanged(p0: Editable?) {}

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        setVisibilityCancel(!vs_et.text.isNullOrEmpty())
        onTextListener?.onTextChanged(p0.toString())
    }

    /**
     * Each call animates the clear button's change with the default transition.
     */
    private fun setVisibilityCancel(isVisible: Boolean) {
        TransitionManager.beginDelayedTransition(this)
        vs_bt_cancel.visibility = if(isVisible) View.VISIBLE else View.GONE
    }

    fun setOnSearchTextChangedListener(listener: OnSearchTextChangedListener) {
        this.onTextListener = listener
    }

    /**
     * Focus is applied on a posted 500 ms delay rather than immediately.
     */
    private fun setFocused(isFocused: Boolean) {
        Handler().postDelayed({
            if(isFocused) {
                vs_et.requestFocus()
            } else {
                vs_et.clearFocus()
            }
        },500)
    }

    companion object {

        const val KEY_SUPER_STATE = "KEY_SUPER_STATE"
        const val KEY_LAST_SEND_TEXT = "KEY_LAST_SEND_TEXT"
        const val KEY_EDIT_TEXT = "KEY_EDIT_TEXT"
        const val KEY_IS_FOCUSED="KEY_IS_FOCUSED"

        /**
         * Delay in milliseconds before restored state is applied.
         */
        const val DELAY_TIME = 500L
    }
}

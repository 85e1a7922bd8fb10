/*
 * A labeled text input: a title above an edit field and a bottom line, configured once from XML
 * attributes at construction. The constructors read the attributes into the private fields first,
 * then initUi inflates the layout and applies them, so the fields must hold their final values
 * before inflation. When editing is enabled, tapping the title reveals and focuses the field and
 * shows the keyboard, and focus changes show or hide the field and recolor the line and title.
 * Callers read and write the content through the editText view, getText/setText or the text
 * property.
 */
package com.brilaro.presenter.common.widjets

import android.content.Context
import android.content.res.TypedArray
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.brilaro.device.UBidApplication
import com.brilaro.device.util.appUtils.AppUtilUi
import com.brilaro.presenter.common.widjets.typeFace.EditTextTypeFace
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.ubid.R
import javax.inject.Inject

class CustomEditText : ConstraintLayout {

    companion object {
        /**
         * Used when the title attribute is present but resolves to null.
         */
        private const val DEFAULT_TITLE = ""
    }

    //region Constructors
    constructor(context: Context) : super(context) {
        // No attributes here, so initUi applies the field defaults: an enabled, single-line field
        // with no length limit.
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttr(attrs)
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttr(attrs)
        initUi()
    }
    //endregion

    //region Private Methods
    private fun initAttr(attrs: AttributeSet) {
        // Each attribute is applied only when it is set in XML, so absent ones keep the field
        // defaults, and the fallback values passed to the getters never take effect.
        val array: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CustomEditText)

        if (array.hasValue(R.styleable.CustomEditText_cet_title)) {
            title = array.getString(R.styleable.CustomEditText_cet_title) ?: DEFAULT_TITLE
        }

        if (array.hasValue(R.styleable.CustomEditText_cet_is_enable)) {
            isEnableEdit = array.getBoolean(R.styleable.CustomEditText_cet_is_enable, true)
        }

        if (array.hasValue(R.styleable.CustomEditText_cet_maxLine)) {
            maxLine = array.getInt(R.styleable.CustomEditText_cet_maxLine, maxLine)
        }

        if (array.hasValue(R.styleable.CustomEditText_cet_maxLength)) {
            maxLength = array.getInt(R.styleable.CustomEditText_cet_maxLength, maxLength)
        }

        // The typed array must be recycled after reading and must not be used afterwards.
        array.recycle()
    }

    private fun initUi() {
        // Injection is skipped in the layout editor preview, so appUtilUi stays uninitialized
        // there.
        if (!isInEditMode) {
            initDi()
        }
        inflate(context, R.layout.view_custom_edit_text, this)

        (findViewById<TextViewTypeFace>(R.id.vced_tv_title)).text = title
        (findViewById<EditTextTypeFace>(R.id.vced_et_edit_text)).isEnabled = isEnableEdit

        // Zero or a negative value leaves the layout's own line limit; the default of 1 also makes
        // the field single-line below.
        if (maxLine > 0)
            (findViewById<EditTextTypeFace>(R.id.vced_et_edit_text)).setMaxLines(maxLine)

        if (maxLine == 1) {
            (findViewById<EditTextTypeFace>(R.id.vced_et_edit_text)).setSingleLine()
        }

        // The default of -1 adds no limit; a positive value replaces any filters the field had
        // with one length filter, e.g. 40 caps input at 40 characters.
        if (maxLength > 0) {
            (findViewById<EditTextTypeFace>(R.id.vced_et_edit_text))?.apply {
                this.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            }
        }

        // A disabled field gets no title click or focus listeners, so its visibility and colors
        // stay as inflated.
        if (!isEnableEdit) {
            return
        }
        // Attaches the title click listener and yields the edit field it controls; if the title
        // view is absent this is null and no focus listener is set either.
        val editText: EditText? = findViewById<TextViewTypeFace>(R.id.vced_tv_title)?.let {
            OnClickTitle(
                findViewById<EditTextTypeFace>(
                    R.id.vced_et_edit_text
                )
            ).apply { it.setOnClickListener(this) }.text

        }

        editText?.let {
            findViewById<EditTextTypeFace>(
                R.id.vced_et_edit_text
            )?.onFocusChangeListener =
                OnFocus(
                    findViewById(R.id.vced_bottom_line),
                    it,
                    findViewById<TextViewTypeFace>(
                        R.id.vced_tv_title
                    )
                )
        }

    }
    //endregion

    //region Public Methods
    fun setText(text: String?) {
        (findViewById<EditTextTypeFace>(R.id.vced_et_edit_text)).setText(text)
        (findViewById<EditTextTypeFace>(R.id.vced_et_edit_text)).visibility =
            if (text == null || text.isEmpty() || text.isBlank()) View.GONE else View.VISIBLE
    }

    /**
     * Exposes the inner field directly; text set through it skips the rule in setText that hides
     * the field when the text is blank.
     */
    val editText: EditText
        get() = (findViewById<EditTextTypeFace>(R.id.vced_et_edit_text))

    fun setTextColor(res: Int) {
        ((findViewById<EditTextTypeFace>(R.id.vced_et_edit_text)) as EditText).setTextColor(res)
    }

    fun addTextChangedListener(watcher: TextWatcher) {
        (findViewById<EditTextTypeFace>(R.id.vced_et_edit_text)).addTextChangedListener(watcher)
    }

    fun getText(): String {
        return ((findViewById<EditTextTypeFace>(R.id.vced_et_edit_text)) as EditText).text.toString()
    }

    var text: String
        /**
         * The JvmName annotations keep these accessors from clashing on the JVM with getText() and
         * setText(String?), which have the same signatures.
         */
        @JvmName("text") get() = getText()
        @JvmName("text") set(value) = setText(value)
    //endregion

    //region Listeners
    inner class OnClickTitle(val text: EditText) : View.OnClickListener {

        override fun onClick(v: View?) {
            if (text.isFocused) {
                return
            }
            text.visibility = View.VISIBLE
            text.requestFocus()
            appUtilUi.showSoftKeyboard(text)
        }
    }

    inner class OnFocus(private val line: View, val text: EditText, val title: TextView) :
        View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            // The field stays visible while focused or non-empty, so an empty field collapses when
            // focus leaves, e.g. after tapping in and out without typing.
            val visibility = if (hasFocus || text.text.length != 0) View.VISIBLE else View.GONE
            text.visibility = visibility
            context?.let {
                val color = if (hasFocus) R.color.purplePrimary else R.color.grayLite
                line.setBackgroundColor(ContextCompat.getColor(it, color))
                val textColor = if (hasFocus) {
                    R.color.purplePrimary
                } else {
                    R.color.primaryBackgroundText
                }
                title.setTextColor(ContextCompat.getColor(it, textColor))
            }
        }
    }
    //endregion

    //region Variables
    var title: String = DEFAULT_TITLE
    private var isEnableEdit: Boolean = true
    private var maxLine: Int = 1
    private var maxLength: Int = -1
    //endregion

    //region injects
    @Inject
    lateinit var appUtilUi: AppUtilUi

    private fun initDi() {
        UBidApplication.getAppComponent()?.inject(this)
    }

    //endregion

}

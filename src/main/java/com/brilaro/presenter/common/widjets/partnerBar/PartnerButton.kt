/*
 * Draws one toggle button of the partner bar from a Type that fixes its icon and titles. The type
 * comes from the pb_type XML attribute. The attribute constructors call initAttr before initUi
 * inflates the layout, because initUi reads type; the plain constructor keeps EDIT. Each click
 * flips a private selected flag, swaps the title to the matching text and passes the type, the new
 * flag and this view to the registered listener.
 */
package com.brilaro.presenter.common.widjets.partnerBar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.ubid.R

class PartnerButton : ConstraintLayout {

    companion object {
        private val DEFAULT = Type.EDIT
    }

    private var type: Type = DEFAULT
    private var isSelect = false
    private var listener: OnClickButtonListener? = null

    constructor(context: Context) : super(context) {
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

    /**
     * The default EDIT is kept when pb_type is absent, and an id that matches no Type also falls
     * back to EDIT through Type.from. The typed array is recycled after reading.
     */
    private fun initAttr(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.PartnerButton).apply {
            if (hasValue(R.styleable.PartnerButton_pb_type)) {
                type =
                    Type.from(getInt(R.styleable.PartnerButton_pb_type, DEFAULT.id))
            }
        }.recycle()
    }

    private fun initUi() {
        inflate(context, R.layout.view_my_partner_button, this)
        setTitle(type)
        setTextColor()
        setIcon(type)
        // The icon and the text color are set once, in initUi; only the title reacts to the
        // toggle.
        val clickListener = object : OnClickListener {
            override fun onClick(view: View?) {
                isSelect = !isSelect
                setTitle(type)
                listener?.onClickButton(type, isSelect, this@PartnerButton)
            }

        }
        this.setOnClickListener(clickListener)
    }

    private fun setTextColor() {
        findViewById<TextViewTypeFace>(R.id.vmpb_tv_title)
            .setTextColor(
                ContextCompat.getColor(context, R.color.c_sb_unselected_text)
            )
    }

    /**
     * For EDIT the title switches between the edit and done strings. The other types use the same
     * string in both states, so their text does not change when toggled.
     */
    private fun setTitle(type: Type) {
        findViewById<TextViewTypeFace>(R.id.vmpb_tv_title).setText(if (isSelect) type.titleResEnable else type.titleRes)
    }

    private fun setIcon(type: Type) {
        findViewById<AppCompatImageView>(R.id.vmpb_iv_icon).apply {
            setImageResource(type.selectIcon)
        }
    }

    /**
     * This overloads View.setOnClickListener by parameter type. Only one listener is kept, and a
     * later call replaces it.
     */
    fun setOnClickListener(l: OnClickButtonListener) {
        this.listener = l
    }

    interface OnClickButtonListener {
        fun onClickButton(type: Type, isEditOn: Boolean, view: PartnerButton)
    }

    enum class Type(val id: Int, val selectIcon: Int, val titleRes: Int, val titleResEnable: Int) {
        NONE(
            0,
            R.drawable.ic_add_partner,
            R.string.txt_pb_add,
            R.string.txt_pb_add
        ),
        ADD(
            1,
            R.drawable.ic_add_partner,
            R.string.txt_pb_add,
            R.string.txt_pb_add
        ),
        GRANT(
            2,
            R.drawable.ic_grant,
            R.string.txt_pb_grant,
            R.string.txt_pb_grant
        ),
        EDIT(
            3,
            R.drawable.ic_edit,
            R.string.txt_pb_edit,
            R.string.txt_pb_done
        );

        companion object {
            private val DEFAULT = EDIT
            /**
             * Null, or an id matched by no entry, gives EDIT. For example, 2 gives GRANT and 9
             * gives EDIT.
             */
            fun from(integer: Int?): Type {
                return if (integer == null) DEFAULT
                else values().firstOrNull { it.id == integer } ?: DEFAULT
            }
        }
    }
}

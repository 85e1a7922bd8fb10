/*
 * Draws one sort option whose Type, read from the sb_type attribute, picks its title and its
 * selected and unselected icons. A tap does not touch the button's own state. It computes the
 * SortingType for the opposite of the current selection and reports that type, the would-be state
 * and the button itself to the listener. The highlight changes only when setIsSelectedButton is
 * called, and the text color and icon follow that flag, while the title is fixed by the type.
 */
package com.brilaro.presenter.common.widjets.sorting

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.brilaro.domain.entities.SortingType
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.ubid.R

class SortingButton : ConstraintLayout {

    companion object {
        private val DEFAULT = Type.TIME
    }

    /**
     * Stays TIME when the button is built from code or when sb_type is missing or unknown.
     */
    private var type: Type = DEFAULT
    private var isSelectedButton = false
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
     * Must run before initUi, which reads type to set the title and icon. The typed array is
     * recycled after use.
     */
    private fun initAttr(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.SortingButton).apply {
            if (hasValue(R.styleable.SortingButton_sb_type)) {
                type =
                    Type.from(getInt(R.styleable.SortingButton_sb_type, DEFAULT.id))
            }
        }.recycle()
    }

    private fun initUi() {
        inflate(context, R.layout.view_sorting_button, this)
        setTitle(type)
        setTextColor(isSelectedButton)
        setIcon(type, isSelectedButton)
        // Reports the negated flag. An unselected TIME button reports TIME_NEW_OLD with true; a
        // selected one reports TIME_OLD_NEW with false.
        val clickListener = object : OnClickListener {
            override fun onClick(view: View?) {
                listener?.onClickSortingButton(getSortedType(type, !isSelectedButton), !isSelectedButton, this@SortingButton)
            }

        }
        this.setOnClickListener(clickListener)
    }

    /**
     * newType is the selection state the button would take. True picks the first direction of each
     * pair, which is the one SortingBar.setSortType highlights, and false picks the reverse. The
     * when expression covers every Type, so adding an entry needs a branch here.
     */
    private fun getSortedType(type: Type, newType: Boolean) : SortingType {
        return when (type) {
            Type.PARTNER -> {
                if (newType) {
                    SortingType.PARTNER_A_Z
                } else {
                    SortingType.PARTNER_Z_A
                }
            }
            Type.BOARD_NUMBER -> {
                if (newType) {
                    SortingType.BOARD_NUMBER_BIG_SMALL
                } else {
                    SortingType.BOARD_NUMBER_SMALL_BIG
                }
            }
            Type.TIME -> {
                if (newType) {
                    SortingType.TIME_NEW_OLD
                } else {
                    SortingType.TIME_OLD_NEW
                }
            }
            Type.RESULT -> {
                if (newType) {
                    SortingType.RESULT_GOOD_BED
                } else {
                    SortingType.RESULT_BED_GOOD
                }
            }
            Type.CHAT -> {
                if (newType) {
                    SortingType.CHAT_UNREAD
                } else {
                    SortingType.CHAT_READ
                }
            }
        }
    }

    private fun setTextColor(isSelectedButton: Boolean) {
        findViewById<TextViewTypeFace>(R.id.vsb_tv_title)
            .setTextColor(ContextCompat.getColor(context, if (isSelectedButton) R.color.c_sb_selected_text else R.color.c_sb_unselected_text))
    }

    private fun setTitle(type: Type) {
        findViewById<TextViewTypeFace>(R.id.vsb_tv_title).setText(type.titleRes)
    }

    private fun setIcon(type: Type, isSelectedButton: Boolean) {
        findViewById<AppCompatImageView>(R.id.vsb_iv_icon).setImageResource(if (isSelectedButton)
            type.selectIcon else type.usSelectIcon)
    }

    fun setOnClickSortingButtonListener(sortingListener: OnClickButtonListener) {
        listener = sortingListener
    }

    /**
     * The only path that changes isSelectedButton. It updates the color and the icon together so
     * both stay in step with the flag.
     */
    fun setIsSelectedButton(isSelect: Boolean){
        isSelectedButton = isSelect
        setTextColor(isSelectedButton)
        setIcon(type, isSelectedButton)
    }

    interface OnClickButtonListener {
        fun onClickSortingButton(type: SortingType, isSelect: Boolean, view: SortingButton)
    }

    /**
     * Private, so outside code works only with SortingType. id is the value the sb_type attribute
     * carries.
     */
    private enum class Type(val id: Int, val usSelectIcon: Int, val selectIcon: Int, val titleRes: Int) {
        PARTNER(
            1,
            R.drawable.ic_unselected_sort_patner,
            R.drawable.ic_selected_sort_patner,
            R.string.txt_sb_partner
        ),
        BOARD_NUMBER(
            2,
            R.drawable.ic_unselected_sort_board_nr,
            R.drawable.ic_selected_sort_board_nr,
            R.string.txt_sb_board_namber
        ),
        TIME(
            3,
            R.drawable.ic_unselected_sort_time,
            R.drawable.ic_selected_sort_time,
            R.string.txt_sb_time
        ),
        RESULT(
            4,
            R.drawable.ic_unselected_sort_result,
            R.drawable.ic_selected_sort_result,
            R.string.txt_sb_result
        ),
        CHAT(
            5,
            R.drawable.ic_unselected_sort_chat_read,
            R.drawable.ic_selected_sort_chat_read,
            R.string.txt_sb_chat_read
        );

        companion object {
            private val DEFAULT = TIME
            /**
             * Null, or an id outside 1 to 5, gives TIME. For example, 4 gives RESULT and 0 gives
             * TIME.
             */
            fun from(integer: Int?): Type {
                return if (integer == null) DEFAULT
                else values().firstOrNull { it.id == integer } ?: DEFAULT
            }
        }
    }
}

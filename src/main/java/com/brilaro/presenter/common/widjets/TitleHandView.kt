/*
 * Renders a tab header showing the title for one TurnType and an arrow that flips on each tap.
 * Each constructor starts with type MY_TURN, lets the thv_type XML attribute override it, then
 * inflates the layout and fills the title. A tap flips isSelectTitle through setArrowPosition and
 * then reports the type and the new state to the registered listener.
 */
package com.brilaro.presenter.common.widjets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilaro.domain.entities.TurnType
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.ubid.R

/**
 *  View chứa Title cho từng tab ở màn hình tổng hợp tất cả hand
 */
class TitleHandView : ConstraintLayout {

    companion object {
        val DEFAULT_TYPE = TurnType.MY_TURN
    }

    /**
     * The init block sets this to MY_TURN before any constructor body runs, so initAttr and initUi
     * always find a value.
     */
    private var type: TurnType
    /**
     * When true the arrow is rotated 90 degrees, and when false it is rotated -90 degrees.
     */
    private var isSelectTitle: Boolean
    private var listener: OnClickTabListener? = null

    init {
        type = DEFAULT_TYPE
        isSelectTitle = true
    }

    constructor(context: Context) : super(context) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttr(attrs)
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initAttr(attrs)
        initUi()
    }

    private fun initAttr(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleHandView)
        // The attribute is read only when it is present, so a view declared without thv_type keeps
        // MY_TURN.
        if (typedArray.hasValue(R.styleable.TitleHandView_thv_type)) {
            type =
                TurnType.from(typedArray.getInt(R.styleable.TitleHandView_thv_type, DEFAULT_TYPE.idType))
        }
        typedArray.recycle()
    }

    private fun initUi() {
        // The child views used by setTitle and setArrowPosition exist only after this inflate, so
        // setTitle must come after it.
        inflate(context, R.layout.view_title_hands, this)

        setTitle(type)

        setBackgroundResource(R.color.c_bg_tab_hands)

        setOnClickListener {
            // The state flips before the listener call, so the listener gets the new value: true
            // becomes false, the arrow turns to -90 and onClickTab receives false.
            setArrowPosition(!isSelectTitle)
            listener?.onClickTab(type, isSelectTitle)
        }
    }

    private fun setTitle(type: TurnType) {
        val tvTitle = findViewById<TextViewTypeFace>(R.id.vths_tv_title)
        tvTitle.text = when (type) {
            TurnType.MY_TURN -> context.resources.getString(R.string.txt_title_my_turn)
            TurnType.PARTNER_TURN -> context.resources.getString(R.string.txt_title_partners_turn)
            TurnType.FINISHED -> context.resources.getString(R.string.txt_title_finished)
            else -> ""
        }
    }

    /**
     * This replaces the type after construction, and later taps report the new type.
     */
    fun initTitle(t: TurnType) {
        type = t
        setTitle(t)
    }

    fun setArrowPosition(isUp: Boolean) {
        isSelectTitle = isUp
        val ivAr = findViewById<AppCompatImageView>(R.id.vths_iv_arrow)
        ivAr.rotation = if (isSelectTitle) 90f else -90f
    }

    fun setOnClickTabListener(tabListener: OnClickTabListener) {
        this.listener = tabListener
    }

    /**
     * Trigger event when click tab
     */
    interface OnClickTabListener {
        fun onClickTab(type: TurnType, isUp: Boolean)
    }
}

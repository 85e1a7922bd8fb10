/*
 * Image-based checkbox that swaps drawables to show its state. Construction reads an optional
 * color attribute. Then initUi draws the current state and installs a click handler that flips
 * isChecked, notifies the listener and redraws. The checked icon depends on both colorType and
 * isEnableCheckBox, so every setter that changes either one ends with initIsChecked to keep the
 * image in step.
 */
package com.brilaro.presenter.common.widjets.game

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.brilaro.ubid.R

class GameCheckBox : androidx.appcompat.widget.AppCompatImageView {
    interface OnChangeCheckedListener {
        fun onClick(isChecked: Boolean)
    }

    /**
     * id is the integer the gcb_color_type attribute stores, and ids do not follow declaration
     * order: GRAY is 3 and BLACK is 2.
     */
    enum class ColorType(val id: Int, @DrawableRes val resId: Int) {
        PURPLE(1, R.drawable.ic_checkbox_marked),
        GRAY(3, R.drawable.ic_checkbox_marked_warm_gray),
        BLACK(2, R.drawable.ic_checkbox_marked_black);

        companion object {
            /**
             * A null id, or an id no entry has (for example 5), gives defaultType.
             */
            fun from(id: Int?, defaultType: ColorType): ColorType {
                if (id == null) return defaultType
                return values().find { it.id == id } ?: defaultType
            }
        }
    }

    private var colorType = ColorType.PURPLE
    private var listener: OnChangeCheckedListener? = null
    private var isEnableCheckBox = true

    private fun initAttr(attrs: AttributeSet) {
        with(context.obtainStyledAttributes(attrs, R.styleable.GameCheckBox)) {
            // Without the attribute, colorType stays PURPLE. recycle hands the TypedArray back to
            // the framework after reading.
            if (hasValue(R.styleable.GameCheckBox_gcb_color_type)) {
                colorType = ColorType.from(
                    getInt(
                        R.styleable.GameCheckBox_gcb_color_type, ColorType.PURPLE.id
                    ), ColorType.PURPLE
                )
            }
            recycle()
        }
    }

    /**
     * Assigning this directly leaves the image unchanged, while setIsChecked also redraws.
     */
    var isChecked = false

    private fun initUi() {
        initIsChecked()
        setOnClickListener {
            // While disabled, a click neither toggles the state nor reaches the listener.
            if (!isEnableCheckBox) return@setOnClickListener
            isChecked = !isChecked
            listener?.onClick(isChecked)
            initIsChecked()
        }
    }

    private fun initIsChecked() = setImageResource(if (isChecked) selectedIcon else R.drawable.ic_checkbox)

    private val selectedIcon: Int
        get() {
            // A disabled box shows the gray checked icon whatever colorType is. The unchecked icon
            // is the same in every case.
            return (if (isEnableCheckBox) colorType else ColorType.GRAY).resId
        }

    fun setIsEnableCheckBox(isEnable: Boolean) {
        isEnableCheckBox = isEnable
        initIsChecked()
    }

    fun setIsChecked(checked: Boolean) {
        isChecked = checked
        initIsChecked()
    }

    fun setOnChangeCheckedListener(listener: OnChangeCheckedListener) {
        this.listener = listener
    }

    constructor(context: Context) : super(context) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttr(attrs)
        initUi()
    }

    constructor(
        context: Context, attrs: AttributeSet, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initAttr(attrs)
        initUi()
    }
}

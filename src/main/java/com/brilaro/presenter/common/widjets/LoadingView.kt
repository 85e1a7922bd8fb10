/*
 * A loading screen with a progress bar and status text that runs in a splash or a regular mode,
 * chosen by the lv_isSplash XML attribute. The attribute is read into isSplashScreen before initUi
 * inflates the layout, so the mode is fixed at construction. Callers then report progress through
 * setProgress, which also picks the status message, or switch to the error state with setError.
 */
package com.brilaro.presenter.common.widjets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.ubid.R

class LoadingView : ConstraintLayout {

    companion object {
        const val DEFAULT_VALUE = false
    }

    //region Constructors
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

    //endregion

    //region Private Methods
    private fun initAttr(attrs: AttributeSet) {
        val array: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.LoadingView)

        // Without the attribute, and in the code-only constructor, the view stays in the regular
        // mode.
        if (array.hasValue(R.styleable.LoadingView_lv_isSplash)) {
            isSplashScreen = array.getBoolean(R.styleable.LoadingView_lv_isSplash, DEFAULT_VALUE)
        }

        array.recycle()
    }

    private fun initUi() {
        inflate(context, R.layout.view_loading, this)
        val progressBar = findViewById<ProgressBar>(R.id.vl_pb_progress)
        progressBar?.progress = 0

        val contentPlease = findViewById<TextViewTypeFace>(R.id.vl_tv_content_please)
        contentPlease?.visibility = if (isSplashScreen) View.VISIBLE else View.GONE

        val tm = findViewById<TextViewTypeFace>(R.id.vl_tv_tm)
        tm?.visibility = if (isSplashScreen) View.VISIBLE else View.GONE

        val hands = findViewById<TextViewTypeFace>(R.id.vl_tv_loading_hands)
        // Splash mode shows the extra splash texts and the loading string; regular mode hides them
        // and uses the hands string.
        hands?.text = context.getString(if (isSplashScreen) R.string.loading else R.string.txt_loading_hands)
    }
    //endregion

    //region PU
    fun setProgress(progress: Int) {
        val progressBar = findViewById<ProgressBar>(R.id.vl_pb_progress)
        progressBar.progress = progress

        val content = findViewById<TextViewTypeFace>(R.id.vl_tv_content)
        // Branches are checked in order, so 2 matches the first range: 0 to 2 shows waiting, 3 to
        // 49 loading, and anything else saving, e.g. 50. The bar's own value is read back, so the
        // message follows any clamping the bar applies.
        content.text = when (progressBar.progress) {
            in 0..2 -> "Waiting server response"
            in 2..49 -> "Loading data"
            else -> "Saving data in your device"
        }
    }

    fun setError(error: String?) {
        val progressBar = findViewById<CustomProgressBar>(R.id.vl_cpb_progress_bar)
        progressBar?.visibility = View.GONE

        val progressBarValue = findViewById<ProgressBar>(R.id.vl_pb_progress)
        progressBarValue.visibility = View.GONE
        val content = "Error: $error"
        // A null or empty error leaves the previous status text in place, while the progress views
        // are still hidden.
        if (error != null && error.isNotEmpty())
            findViewById<TextViewTypeFace>(R.id.vl_tv_content)?.text = content
        val hands = findViewById<TextViewTypeFace>(R.id.vl_tv_loading_hands)
        hands?.text = context.getString(if (isSplashScreen) R.string.loading else R.string.txt_loading_hands)
    }
    //endregion

    //region Private Variable
    private var isSplashScreen: Boolean = DEFAULT_VALUE
    //endregion
}

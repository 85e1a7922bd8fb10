/*
 * Gives activities a shared base that implements the view contract, showing messages as short
 * toasts and leaving the progress, dialog, logout and navigation callbacks empty. Subclasses
 * assign basePresenter, and the base unbinds it when the activity finishes or is destroyed. For
 * keyboard events, a subclass calls initKeyListener after its content view is set, then registers
 * a listener. That listener is told only when the keyboard changes between open and closed.
 */
package com.brilaro.presenter.common.base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.brilaro.device.UBidApplication
import com.brilaro.di.AppComponent
import com.brilaro.domain.entities.ScreenName

abstract class BaseActivity : AppCompatActivity(), IBaseView {

    protected var basePresenter: IBasePresenter<*>? = null

    private var onKeyboardVisibilityListener: OnKeyboardVisibilityListener? = null

    override fun showProgressBar() {
    }

    override fun hideProgressBar() {
    }

    /**
     * The application may return null here, so callers must handle a missing component.
     */
    fun getAppComponent(): AppComponent? {
        return UBidApplication.getAppComponent()
    }

    override fun onPause() {
        super.onPause()
        // A pause for a configuration change or for going to the background keeps the presenter
        // bound. onDestroy then unbinds it unconditionally, so a finishing activity unbinds twice.
        if (isFinishing) {
            basePresenter?.unBind()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        basePresenter?.unBind()
    }

    override fun showMessage(resId: Int) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
    }

    override fun showMessage(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun showExpiredSubscriptionDialog(errorMessage: String) {
    }

    override fun logout() {
    }

    override fun openScreen(screenName: ScreenName, isNeedLoadData: Boolean) {
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Sets the requested orientation.
     *
     * @param isTable will be used to set the orientation to landscape if true
     */
    fun setRequestedOrientation(isTable: Boolean) {
        requestedOrientation = if (isTable) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }



    // The keyboard counts as open when the visible frame is smaller than the root view by at least the estimated keyboard height.
    protected fun initKeyListener() {
        // Needs setContentView to have run first. Without a first child in the content frame,
        // parentView is null and the next line throws.
        val parentView = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        parentView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            private val defaultKeyboardHeightDP = 150
            // This is 150 dp plus 48 dp on API 21 and later, so the threshold is 198 dp there and
            // 150 dp on older versions.
            private val EstimatedKeyboardDP = (defaultKeyboardHeightDP + if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) 48 else 0).toFloat()
            private val rect = Rect()
            private var alreadyOpen = false
            override fun onGlobalLayout() {

                // The threshold is converted to pixels on each layout pass. At a density of 2.0,
                // 198 dp becomes 396 px.
                val estimatedKeyboardHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, EstimatedKeyboardDP, parentView.resources.displayMetrics)
                        .toInt()
                parentView.getWindowVisibleDisplayFrame(rect)
                val heightDiff = parentView.rootView.height - (rect.bottom - rect.top)
                val isShown = heightDiff >= estimatedKeyboardHeight
                // Layout passes that do not flip the open state return here, so the listener fires
                // only on transitions.
                if (isShown == alreadyOpen) {
                    Log.i("Keyboard state", "Ignoring global layout change...")
                    return
                }
                alreadyOpen = isShown
                if (onKeyboardVisibilityListener != null) {
                    onKeyboardVisibilityListener?.onVisibilityChanged(isShown)
                }
            }
        })
    }

    fun setKeyboardVisibilityListener(listener: OnKeyboardVisibilityListener?) {
        this.onKeyboardVisibilityListener = listener
    }

    interface OnKeyboardVisibilityListener {
        fun onVisibilityChanged(visible: Boolean)
    }
}

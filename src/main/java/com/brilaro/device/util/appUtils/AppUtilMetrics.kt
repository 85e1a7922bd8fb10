package com.brilaro.device.util.appUtils

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager

import javax.inject.Inject

/**
 * Provides information about the device screen metrics.
 * Use this for accessing information such as device height and width
 */
class AppUtilMetrics @Inject constructor(
        private val mApplication: Application,
        private val mAppUtilResources: AppUtilResources
) {

    /**
     * Returns an instance of DisplayMetrics. A display metrics object has getters of width and height of the current device
     */
    fun getDisplayMetrics(): DisplayMetrics {
        return mApplication.resources.displayMetrics
    }

    /**
     * Returns the default/current calculated action bar height
     */
    val actionBarHeight: Int
        get() {
            var actionBarHeight = 0
            val tv = TypedValue()
            // Stays 0 when the theme does not define actionBarSize.
            if (mApplication.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, mAppUtilResources.getResourcesInstance().displayMetrics)
            }
            return actionBarHeight
        }

    /**
     * Returns the current device width
     */
    val width: Int
        get() {
            // Width and height are measured once and cached in the companion object for the whole
            // process; 0 means not yet measured, so later rotation or window changes are not
            // reflected.
            if (DEVICE_WIDTH == 0) {
                val wm = mApplication.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay
                val size = Point()
                display.getSize(size)
                DEVICE_WIDTH = size.x
            }
            return DEVICE_WIDTH
        }

    /**
     * Returns the current device height
     */
    val height: Int
        get() {
            if (DEVICE_HEIGHT == 0) {
                val wm = mApplication.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay
                val size = Point()
                display.getSize(size)
                DEVICE_HEIGHT = size.y
            }
            return DEVICE_HEIGHT
        }

    /**
     * This method converts device specific dp units to pixel units.
     * dp/dip units are used to define layouts that look the same on devices with different
     * screen densities
     * @param dipValue the device specific dp value
     */
    fun convertToPixels(dipValue: Int): Int {
        val inPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue.toFloat(),
                mAppUtilResources.getResourcesInstance().displayMetrics)
        // Rounds to the nearest pixel, e.g. 3 dp at density 1.5 is 4.5 and becomes 5.
        return Math.round(inPixels)
    }

    val isPortraitOrientation: Boolean
        get() = mApplication.resources
                .configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    /**
     * Returns true if the current device is a tablet, false otherwise.
     */
    val isTablet: Boolean
        get() {
            val metrics = getDisplayMetrics()
            // Physical inches per axis, e.g. 1200 px at 240 dpi gives 5 inches; a 5 by 8 inch
            // screen has a diagonal of about 9.4.
            val widthInches = metrics.widthPixels / metrics.xdpi
            val heightInches = metrics.heightPixels / metrics.ydpi
            val diagonalInches = Math.sqrt((widthInches * widthInches + heightInches * heightInches).toDouble())

            val isLargeScreen = mApplication.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
            // Both a diagonal above 7 inches and the large-screen check must hold.
            return diagonalInches > 7 && isLargeScreen
        }

    companion object {

        private var DEVICE_WIDTH = 0
        private var DEVICE_HEIGHT = 0
    }
}

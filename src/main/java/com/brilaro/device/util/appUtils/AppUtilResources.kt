/*
 * Resolves resources and assets through the injected Application. Lookups therefore use the
 * application context's configuration, and SDK checks choose between Context and Resources calls.
 */
package com.brilaro.device.util.appUtils

import android.app.Application
import android.content.res.AssetManager
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Build

import javax.inject.Inject

/**
 * Class: AppUtilResources
 * Class to encapsulate Android Resources
 * This class will have multiple methods for easy access
 * to the various Resources under the app.
 */

class AppUtilResources @Inject
constructor(private val mApplication: Application) {


    fun getResourcesInstance(): Resources {
        return mApplication.resources
    }

    fun getStringRes(resId: Int): String {
        return mApplication.getString(resId)
    }

    fun getStringRes(resId: Int, vararg formatArgs: Any): String {
        return mApplication.getString(resId, *formatArgs)
    }

    fun getQuantityString(resId: Int, count: Int): String {
        return mApplication.resources.getQuantityString(resId, count)
    }

    fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any): String {
        return mApplication.resources.getQuantityString(resId, quantity, *formatArgs)
    }

    fun getQuantityString(resId: Int, count: Float): String {
        // The float count is truncated toward zero before plural selection, so 2.7f is treated as
        // 2.
        return mApplication.resources.getQuantityString(resId, count.toInt())
    }

    fun getIntegerRes(id: Int): Int {
        return mApplication.resources.getInteger(id)
    }

    fun getDrawableRes(id: Int): Drawable? {
        // Context.getDrawable exists from Lollipop on. Older devices fall back to
        // Resources.getDrawable, which takes no theme.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mApplication.getDrawable(id)
        } else {
            mApplication.resources.getDrawable(id)
        }
    }

    fun getColorRes(id: Int): Int {
        // Context.getColor exists from API 23. Below that, Resources.getColor is used.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mApplication.getColor(id)
        } else {
            mApplication.resources.getColor(id)
        }
    }

    fun getDimenRes(id: Int): Float {
        return mApplication.resources.getDimension(id)
    }

    fun getDimenResInt(id: Int): Int {
        // The dimension is truncated to pixels rather than rounded, so 12.75 becomes 12.
        return mApplication.resources.getDimension(id).toInt()
    }

    fun getStringArray(id: Int): Array<String> {
        return mApplication.resources.getStringArray(id)
    }

    fun getTypedArray(id: Int): TypedArray {
        // The returned TypedArray belongs to the caller, who must call recycle() on it when done.
        return mApplication.resources.obtainTypedArray(id)
    }

    fun getAssets(): AssetManager {
        return mApplication.assets
    }

}

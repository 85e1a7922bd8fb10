/*
 * A vertical linear layout manager that lays out extra space beyond the viewport, so nearby items
 * are bound early. Predictive item animations are turned off.
 */
package com.brilaro.presenter.common.widjets

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PreCachingLayoutManager(context: Context) : LinearLayoutManager(context) {

    companion object {
        private const val DEFAULT_EXTRA_LAYOUT_SPACE = 600
    }

    private var extraLayoutSpace = -1

    /**
     * Any non-positive value falls back to 600 px.
     */
    override fun getExtraLayoutSpace(state: RecyclerView.State) =
        if (extraLayoutSpace > 0) extraLayoutSpace else DEFAULT_EXTRA_LAYOUT_SPACE

    override fun supportsPredictiveItemAnimations(): Boolean = false
}

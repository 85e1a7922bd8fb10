/*
 * View-side tip display: one tip, a list (animated by default), or hidden.
 */
package com.brilaro.presenter.common.base

import com.brilaro.domain.entities.Tip

interface ITipView {
    fun showTip(tip: Tip)
    fun hideTip()
    fun showTips(tip: List<Tip>, showAnimation: Boolean = true)
}

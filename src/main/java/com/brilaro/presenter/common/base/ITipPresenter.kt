/*
 * Presenter-side tip handling: loading, showing, deleting and hiding tips.
 */
package com.brilaro.presenter.common.base

import com.brilaro.domain.entities.Tip

interface ITipPresenter {
    fun onClickHideTip()
    fun onDeleteTip(tip: Tip)
    fun loadTip()
    fun onShowTip(tip: Tip)
}

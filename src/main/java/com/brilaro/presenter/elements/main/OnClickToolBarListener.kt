/*
 * Callback for the toolbar back click, telling whether the app-bar back was used.
 */
package com.brilaro.presenter.elements.main

interface OnClickToolBarListener {
    fun onClickBack(isAppBarBack: Boolean)
}

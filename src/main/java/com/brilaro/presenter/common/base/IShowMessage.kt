/*
 * Shows a user message from either a string resource id or text.
 */
package com.brilaro.presenter.common.base

import androidx.annotation.StringRes

interface IShowMessage {
    fun showMessage(@StringRes resId: Int)
    fun showMessage(message: String?)
}

/*
 * View contract that receives one Dialog entity to display.
 */
package com.brilaro.presenter.common.base

import com.brilaro.domain.entities.Dialog

interface IDialogView {
    fun showDialog(dialog: Dialog)
}

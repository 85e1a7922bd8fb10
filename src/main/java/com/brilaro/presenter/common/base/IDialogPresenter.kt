/*
 * Presenter contract exposing one call, loadDialog, with no arguments or result.
 */
package com.brilaro.presenter.common.base

interface IDialogPresenter {

    fun loadDialog()
}

/*
 * Show/hide progress contract; BasePresenter calls it, BaseFragment forwards it to MainActivity.
 */
package com.brilaro.presenter.common.base

interface IBaseProgress {

    fun hideProgressBar()

    fun showProgressBar()
}

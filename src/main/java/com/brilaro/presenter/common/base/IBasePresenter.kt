package com.brilaro.presenter.common.base

interface IBasePresenter<T : IBaseView> {

    /**
     * Attaches the view that later results and errors are delivered to.
     */
    fun onBind(v: T)

    /**
     * Need to call when Activity/Fragment does not needed.
     */
    fun unBind()
}

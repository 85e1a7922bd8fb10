/*
 * Shows the splash screen and starts the app's first data load. onViewCreated injects the
 * presenter, binds it to this view and then asks it to load, and each step needs the one before
 * it. The presenter reports back through progress, message and screen-opening calls, and progress
 * and errors are drawn on the layout's LoadingView.
 */
package com.brilaro.presenter.elements.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.common.widjets.LoadingView
import com.brilaro.ubid.R

import javax.inject.Inject

class SplashFragment : BaseFragment(), SplashContract.IView {

    @Inject
    lateinit var presenter: SplashContract.IPresenter

    companion object {
        fun getInstance(): SplashFragment {
            return SplashFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setRootView(inflater.inflate(R.layout.fragment_splash, container, false))
        return getRootView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initDi must run before initPresenter, because the lateinit presenter stays unset until
        // injection and reading it earlier throws. If getAppComponent returns null, nothing is
        // injected and initPresenter throws.
        initDi()
        initPresenter()
        initUi()
    }

    private fun initDi() {
        val appComponent = getAppComponent()
        appComponent?.inject(this)
    }

    private fun initPresenter() {
        presenter.onBind(this)
        setBasePresenter(presenter)
    }

    private fun initUi() {
        // The toolbar setup and loadData run only when isVisible(true) returns true, so the load
        // is not started otherwise.
        if (isVisible(true)) {
            initToolBar()
            presenter.loadData()
        }
    }

    private fun initToolBar() {
        setVisibilityToolBar(false)
        setLockMode(false)
    }

    override fun hideProgressBar() {
        // BaseFragment.onDestroy calls this after the view is gone, so a missing view is skipped.
        view?.findViewById<LoadingView>(R.id.fs_lv_loading)?.setProgress(2)
    }

    override fun showProgressBar() {
        view!!.findViewById<LoadingView>(R.id.fs_lv_loading)?.setProgress(200)
    }

    override fun showMessage(message: String?) {
        // The error text goes to the loading widget first, and then the base class's message
        // handling runs as well.
        view!!.findViewById<LoadingView>(R.id.fs_lv_loading)?.setError(message)
        super.showMessage(message)
    }
}

/*
 * Shows the start screen with its login and registration buttons. onViewCreated injects the
 * presenter, binds it to this view and then wires the UI, and each step needs the one before it.
 * Both button clicks are forwarded to the presenter, which decides what happens next.
 */
package com.brilaro.presenter.elements.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.common.widjets.typeFace.ButtonTypeFace
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.ubid.R

import javax.inject.Inject

class StartFragment : BaseFragment(), StartContract.IView {

    @Inject
    lateinit var presenter: StartContract.IPresenter

    companion object {
        fun getInstance(): StartFragment {
            return StartFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setRootView(inflater.inflate(R.layout.fragment_start, container, false))
        return getRootView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first, because the lateinit presenter is read in initPresenter and
        // in the click listeners.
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
        // Only the toolbar setup depends on isVisible(true); the listeners and the content text
        // are set up in any case.
        if (isVisible(true)) {
            initToolBar()
        }
        // The safe call means that if a view with this id is not found, its click is simply left
        // unwired.
        view!!.findViewById<TextViewTypeFace>(R.id.fas_bt_login)?.apply {
            setOnClickListener { presenter.onClickLoginButton() }
        }
        view!!.findViewById<ButtonTypeFace>(R.id.fas_bt_registration)?.apply {
            setOnClickListener { presenter.onClickRegistrationButton() }
        }
        view!!.findViewById<TextViewTypeFace>(R.id.fas_tv_content)?.apply {
            // The string resource is formatted with the fixed argument "3.4".
            text = resources.getString(R.string.ubid_txt, "3.4")
        }
    }

    private fun initToolBar() {
        setVisibilityToolBar(false)
        setLockMode(false)
    }
}

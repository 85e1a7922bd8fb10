/*
 * Shows an info layout in the registration flow and forwards its continue button and toolbar back
 * icon to the injected presenter. The presenter calls back into openPersonalScreen or
 * openRegistrationScreen, which switch screens through openScreen. Setup in onViewCreated must run
 * injection, then binding, then UI, because the lateinit presenter throws if it is read before
 * injection.
 */
package com.brilaro.presenter.elements.registration.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.brilaro.domain.entities.ScreenName
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.common.widjets.typeFace.ButtonTypeFace
import com.brilaro.ubid.R
import javax.inject.Inject

class InfoFragment : BaseFragment(), InfoContract.IView {
    @Inject lateinit var presenter: InfoContract.IPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_info, container, false)
        setRootView(view)
        return getRootView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDi()
        initPresenter()
        initUi()
    }

    private fun initDi() {
        getAppComponent()?.inject(this)
    }

    private fun initPresenter() {
        presenter.onBind(this)
        setBasePresenter(presenter)
    }

    private fun initUi() {
        // The toolbar is configured only when isVisible(true) returns true; the continue button is
        // wired either way.
        if (isVisible(true)) initToolBar()

        requireView().findViewById<ButtonTypeFace>(R.id.fi_bt_continue)?.setOnClickListener {
            presenter.onClickContinueButton()
        }
    }

    private fun initToolBar() {
        setVisibilityToolBar(true)
        setLockMode(false)
        setToolBarContext(R.layout.view_app_bar_info)
        // The back icon is looked up inside the toolbar after setToolBarContext has been given
        // this screen's layout; if either lookup yields null, no listener is set.
        getToolBar()?.findViewById<AppCompatImageView>(R.id.vabi_tv_back)?.setOnClickListener { onClickBack(true) }
        setOnClickToolBarListener(this)
    }

    /**
     * The flag is ignored, so the toolbar icon and any other caller reach the same presenter
     * action.
     */
    override fun onClickBack(isAppBarBack: Boolean) {
        presenter.onClickBack()
    }

    override fun openRegistrationScreen() {
        openScreen(ScreenName.REGISTRATION)
    }

    override fun openPersonalScreen() {
        openScreen(ScreenName.PERSONAL)
    }

    companion object {
        fun getInstance(): InfoFragment = InfoFragment()
    }
}

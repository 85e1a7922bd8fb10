/*
 * Displays the forgot-password form and hands its clicks to an injected presenter. On view
 * creation it injects dependencies, binds itself to the presenter, and registers that presenter as
 * basePresenter. It then sets up the screen. The toolbar is only configured when isVisible(true)
 * holds; configuring it shows the bar, loads its layout and routes the back arrow to onClickBack.
 * The continue button sends the email field's current text to the presenter. The presenter calls
 * back into openLoginScreen and hideSoftKeyboard.
 */
package com.brilaro.presenter.elements.forgotPassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView

import com.brilaro.device.util.appUtils.AppUtilUi
import com.brilaro.domain.entities.ScreenName
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.common.widjets.CustomEditText
import com.brilaro.presenter.common.widjets.typeFace.ButtonTypeFace
import com.brilaro.presenter.elements.main.OnClickToolBarListener
import com.brilaro.ubid.R

import javax.inject.Inject

class ForgotPasswordFragment : BaseFragment(), ForgotPasswordContract.IView {

    @Inject
    lateinit var appUtilUi: AppUtilUi

    @Inject
    lateinit var presenter: ForgotPasswordContract.IPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_forgot_password, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDi()
        // Injection must come first because initPresenter uses the injected presenter, and binding
        // comes before initUi so clicks always find a bound view.
        initPresenter()
        initUi()
    }

    private fun initDi() {
        appComponent?.inject(this)
    }

    private fun initPresenter() {
        presenter.onBind(this)
        basePresenter = presenter
    }


    private fun initUi() {
        if (isVisible(true)) {
            initToolBar()
        }


        requireView().findViewById<ButtonTypeFace?>(R.id.ffp_bt_continue)?.let { buttonTypeFace ->
            buttonTypeFace.setOnClickListener {
                // The email is read from the field at click time, so edits made after the screen
                // opens are included.
                presenter.onClickForgotPassword(requireView().findViewById<CustomEditText>(R.id.ffp_fil_email).text!!)
            }
        }
    }


    private fun initToolBar() {
        setVisibilityToolBar(true)
        setLockMode(false)
        setToolBarContext(R.layout.view_app_bar_forgot_password)
        toolBar?.findViewById<AppCompatImageView?>(R.id.vabfp_bt_back)?.let { appCompatImageView ->
            appCompatImageView.setOnClickListener {
                onClickBack(true)
            }
        }
        // Registers this fragment as the toolbar listener, so the back arrow and other toolbar
        // back events both reach onClickBack.
        setOnClickToolBarListener(this)
    }

    /**
     * The isAppBarBack flag is ignored; every back path goes to the presenter.
     */
    override fun onClickBack(isAppBarBack: Boolean) {
        presenter.onClickBack()
    }

    override fun openLoginScreen() = openScreen(ScreenName.LOGIN)
    /**
     * Hides the keyboard using the root view inflated in onCreateView.
     */
    override fun hideSoftKeyboard() = appUtilUi.hideSoftKeyboard(rootView)


    companion object {

        fun getInstance() = ForgotPasswordFragment()

    }
}

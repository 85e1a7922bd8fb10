/*
 * Shows the end-of-registration screen, with three consent switches, a terms link, a continue
 * button and a custom toolbar, and passes the terms, continue and back actions to the injected
 * presenter. Presenter callbacks come back through the IView methods, which each open a screen by
 * ScreenName, except showFinishDialog. The finish dialog's result returns through onActivityResult
 * and is passed back to the presenter.
 */
package com.brilaro.presenter.elements.registration.endRegistration

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat

import com.brilaro.device.util.appUtils.AppUtilResources
import com.brilaro.domain.entities.ScreenName
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.common.widjets.typeFace.ButtonTypeFace
import com.brilaro.presenter.common.widjets.typeFace.Font
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.presenter.elements.registration.finishDialog.FinishDialogFragment
import com.brilaro.ubid.R

import javax.inject.Inject

class EndRegistrationFragment : BaseFragment(), EndRegistrationContract.IView {

    @Inject
    lateinit var appUtilResources: AppUtilResources

    @Inject
    lateinit var presenter: EndRegistrationContract.IPresenter


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setRootView(inflater.inflate(R.layout.fragment_end_registration, container, false))
        return getRootView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first because presenter and appUtilResources are lateinit. Binding
        // comes before initUi so the listeners set up there find the presenter already bound to
        // this view.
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


        if (isVisible(true))
            initToolBar()

        (requireView().findViewById(R.id.fer_tv_terms_conditions) as TextViewTypeFace?)?.setOnClickListener {
            presenter.onClickTerms()
        }

        (requireView().findViewById(R.id.fer_bt_continue) as ButtonTypeFace?)?.setOnClickListener {
            // Switch states are read at click time, not cached, and a switch missing from the
            // layout counts as false. For example, with only the newsletter switch on, the call
            // gets (false, true, false).
            presenter.onClickStartBidding(
                    (requireView().findViewById(R.id.fer_sw_publish_results) as SwitchCompat?)?.isChecked ?: false,
                    (requireView().findViewById(R.id.fer_sw_news_letter) as SwitchCompat?)?.isChecked ?: false,
                    (requireView().findViewById(R.id.fer_sw_terms_conditions) as SwitchCompat?)?.isChecked ?: false
            )
        }

        (requireView().findViewById(R.id.fer_sw_publish_results) as SwitchCompat?)?.setOnClickListener {
            // By the time the click listener runs, the switch already holds its toggled state, so
            // the label follows what the user just chose; the other two switch listeners work the
            // same way. Nothing here styles the labels before the first click.
            initTextColorAndStyle(requireView().findViewById(R.id.fer_tv_publish_results), (requireView().findViewById(R.id.fer_sw_publish_results) as SwitchCompat).isChecked)
        }

        (requireView().findViewById(R.id.fer_sw_news_letter) as SwitchCompat?)?.setOnClickListener {
            initTextColorAndStyle(requireView().findViewById(R.id.fer_tv_news_letter), (requireView().findViewById(R.id.fer_sw_news_letter) as SwitchCompat).isChecked)
        }

        (requireView().findViewById(R.id.fer_sw_terms_conditions) as SwitchCompat?)?.setOnClickListener {
            initTextColorAndStyle(requireView().findViewById(R.id.fer_tv_terms_conditions), (requireView().findViewById(R.id.fer_sw_terms_conditions) as SwitchCompat).isChecked)
        }
    }

    /**
     * Selected labels get the medium font and purple colour, and unselected ones get the regular
     * font and warm grey, with the colour resolved through appUtilResources.
     */
    private fun initTextColorAndStyle(view: TextViewTypeFace, isSelect: Boolean) {

        view.setTypeFace(if (isSelect) Font.BSC_MEDIUM else Font.BSC_REGULAR)
        view.setTextColor(appUtilResources.getColorRes(if (isSelect) R.color.purplePrimary else R.color.warmGrey))
    }

    private fun initToolBar() {
        setVisibilityToolBar(true)
        setLockMode(false)
        setToolBarContext(R.layout.view_app_bar_end_regisration)
        // Routes the toolbar back icon into onClickBack, which ignores the flag and defers to the
        // presenter.
        getToolBar()?.findViewById<AppCompatImageView>(R.id.vaber_tv_back)?.setOnClickListener { onClickBack(true) }
        setOnClickToolBarListener(this)
    }

    override fun onClickBack(isAppBarBack: Boolean) {
        presenter.onClickBack()
    }

    override fun openInvitedScreen() {
        openScreen(ScreenName.ON_BOARDING_END_REGISTRATION)
    }

    override fun openNotInvitedScreen() {
        openScreen(ScreenName.ON_BOARDING_END_REGISTRATION)
    }

    override fun openRegistrationScreen() {
        openScreen(ScreenName.REGISTRATION)
    }

    override fun openBrideProfileScreen() {
        openScreen(ScreenName.BRIDGE_PROFILE)
    }

    override fun openTermsScreen() {
        openScreen(ScreenName.TERMS)
    }

    override fun showFinishDialog() {
        FinishDialogFragment.show(this, REQUEST_CODE_FINISH_DIALOG)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for the finish dialog request, whatever resultCode holds, is reported to the
        // presenter as the OK click. Other request codes get only the base call.
        when (requestCode) {
            REQUEST_CODE_FINISH_DIALOG -> {
                presenter.onClickFinishDialogOk()
            }
        }
    }

    companion object {

        /**
         * Request code that ties the finish dialog's result to this fragment in onActivityResult.
         */
        const val REQUEST_CODE_FINISH_DIALOG = 56847

        fun getInstance() = EndRegistrationFragment()
    }
}

/*
 * Runs the permissions step of incomplete registration: three switches (publish results,
 * newsletter, terms), a terms link and a continue button. onCreateView inflates the layout, then
 * onViewCreated injects dependencies, binds the presenter and wires the listeners, in that order.
 * Button, link and back clicks go to the presenter, which picks the next screen and calls back
 * through the IView navigation methods. Switch clicks only restyle their own labels here.
 */
package com.brilaro.presenter.elements.incompleteRegistration.iRPermissions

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
import com.brilaro.ubid.R
import javax.inject.Inject

class IRPermissionFragment : BaseFragment(), IRPermissionsContract.IView {

    companion object {
        /**
         * Builds a fresh fragment with no arguments, so nothing is carried in a Bundle.
         */
        fun getInstance() = IRPermissionFragment()
    }

    // Properties .......................................................................................................
    @Inject
    lateinit var presenter: com.brilaro.presenter.elements.incompleteRegistration.iRPermissions.IRPermissionsContract.IPresenter

    /**
     * Used only to turn color resource ids into color values for the switch labels.
     */
    @Inject
    lateinit var appUtilResources: AppUtilResources

    // Base methods......................................................................................................
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        setRootView(inflater.inflate(R.layout.fragment_end_registration, container, false))
        return getRootView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initDi must come first, since reading the lateinit presenter before injection throws
        // UninitializedPropertyAccessException; if getAppComponent() returns null, no injection
        // happens and initPresenter throws.
        initDi()
        initPresenter()
        initUi()
    }

    private fun initDi() {
        getAppComponent()?.inject(this)
    }

    // Initialisations ..................................................................................................
    private fun initPresenter() {
        // Gives the presenter this view before any listener can call it, then hands the presenter
        // to the base fragment.
        presenter.onBind(this)
        setBasePresenter(presenter)
    }

    private fun initUi() {
        // The toolbar is set up only when isVisible(true) returns true; the listeners below are
        // wired either way.
        if (isVisible(true)) initToolBar()

        val tvTermsConditions = requireView().findViewById<TextViewTypeFace>(R.id.fer_tv_terms_conditions)
        tvTermsConditions.setOnClickListener {
            presenter.onClickTerms()
        }

        val btnContinue = requireView().findViewById<ButtonTypeFace>(R.id.fer_bt_continue)
        btnContinue.setOnClickListener {
            // The switches are read when the button is clicked, so the presenter gets their
            // current state; a newsletter switch that findViewById cannot find counts as
            // unchecked.
            val swPublishResults = requireView().findViewById<SwitchCompat>(R.id.fer_sw_publish_results).isChecked
            val swNewsletter = requireView().findViewById<SwitchCompat>(R.id.fer_sw_news_letter)?.isChecked ?: false
            val swTerms = requireView().findViewById<SwitchCompat>(R.id.fer_sw_terms_conditions).isChecked
            presenter.onClickStartBidding(swPublishResults, swNewsletter, swTerms)
        }

        val swPublishResults = requireView().findViewById<SwitchCompat>(R.id.fer_sw_publish_results)
        swPublishResults.setOnClickListener {
            val tvPublishResults = requireView().findViewById<TextViewTypeFace>(R.id.fer_tv_publish_results)
            // A SwitchCompat toggles before its click listener runs, so isChecked is already the
            // new state.
            initTextColorAndStyle(tvPublishResults, swPublishResults.isChecked)
        }

        val swNewsletter = requireView().findViewById<SwitchCompat>(R.id.fer_sw_news_letter)
        swNewsletter.setOnClickListener {
            val tvNewsletter = requireView().findViewById<TextViewTypeFace>(R.id.fer_tv_news_letter)
            initTextColorAndStyle(tvNewsletter, swNewsletter.isChecked)
        }

        val swTerms = requireView().findViewById<SwitchCompat>(R.id.fer_sw_terms_conditions)
        swTerms.setOnClickListener {
            val tvTerms = requireView().findViewById<TextViewTypeFace>(R.id.fer_tv_terms_conditions)
            initTextColorAndStyle(tvTerms, swTerms.isChecked)
        }
    }

    /**
     * Checked gives a medium font in purplePrimary, unchecked gives a regular font in warmGrey;
     * before the first click the label keeps the layout's own style.
     */
    private fun initTextColorAndStyle(view: TextViewTypeFace, isSelect: Boolean) {
        view.setTypeFace(if (isSelect) Font.BSC_MEDIUM else Font.BSC_REGULAR)
        view.setTextColor(appUtilResources.getColorRes(if (isSelect) R.color.purplePrimary else R.color.warmGrey))
    }

    // IRPermissionsContract ........................................................................................
    override fun openBrideProfileScreen() = openScreen(ScreenName.BRIDGE_PROFILE)
    /**
     * Each navigation method passes a fixed ScreenName to openScreen; the invited and not-invited
     * variants both open ON_BOARDING_IR_PERMISSION.
     */
    override fun openRegistrationScreen() = openScreen(ScreenName.REGISTRATION)
    override fun openTermsScreen() = openScreen(ScreenName.IR_TERMS_OF_USE)
    override fun openInvitedScreen() = openScreen(ScreenName.ON_BOARDING_IR_PERMISSION)
    override fun openNotInvitedScreen() = openScreen(ScreenName.ON_BOARDING_IR_PERMISSION)


    // ToolBar ......................................................................................................
    private fun initToolBar() {
        setVisibilityToolBar(true)
        setLockMode(false)
        // The toolbar layout must be set before the back button lookup below; the ?. calls leave
        // the button unwired if the toolbar or view is missing.
        setToolBarContext(R.layout.view_app_bar_end_regisration)

        getToolBar()?.findViewById<AppCompatImageView>(R.id.vaber_tv_back)?.setOnClickListener { onClickBack(true) }

        // Toolbar clicks come back through onClickBack, which this fragment overrides.
        setOnClickToolBarListener(this)
    }

    /**
     * isAppBarBack is ignored, so every back path asks the presenter for the previous screen.
     */
    override fun onClickBack(isAppBarBack: Boolean) {
        presenter.onClickBack()
    }

}

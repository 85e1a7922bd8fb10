/*
 * Shows the bridge-profile step of an unfinished registration, with a teacher switch, a member
 * switch and a skill-level list driven by the injected adapter. onViewCreated injects
 * dependencies, binds the presenter and then builds the UI. That order matters because both later
 * steps read lateinit fields that only injection fills. The presenter's loadData fills the
 * switches and adapter through showPlayerData, and the continue button sends the current switch
 * states and adapter selection back to it. The navigation callbacks each map to one ScreenName
 * passed to openScreen.
 */
package com.brilaro.presenter.elements.incompleteRegistration.iRBridgeProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager

import com.brilaro.device.util.appUtils.AppUtilResources
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.common.widjets.typeFace.Font
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.presenter.elements.registration.bridgeProfile.SkillLevelAdapter
import com.brilaro.ubid.R
import kotlinx.android.synthetic.main.fragment_ir_bridge_profile.*

import javax.inject.Inject

class IRBridgeProfileFragment : BaseFragment(), IRBridgeProfileContract.IView {

    /**
     * Set by initDi, so reading it before onViewCreated has run initDi throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: IRBridgeProfileContract.IPresenter

    /**
     * Holds the chosen skill level: showPlayerData seeds it and the continue button reads it back
     * with getSelectItem.
     */
    @Inject
    lateinit var adapter: SkillLevelAdapter

    /**
     * Used here only to resolve the label colors in initTextColorAndStyle.
     */
    @Inject
    lateinit var appUtilResources: AppUtilResources


    companion object {

        /**
         * create new instance of fragment
         */
        fun getInstance(): IRBridgeProfileFragment = IRBridgeProfileFragment()

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setRootView(inflater.inflate(R.layout.fragment_ir_bridge_profile, container, false))
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initDi must run before initPresenter and initUi, because both read presenter or adapter,
        // which injection sets.
        initDi()
        initPresenter()
        initUi()
    }


    /**
     * on di component
     */
    private fun initDi() {
        appComponent?.inject(this)
    }

    /**
     * on initialization presenter
     */
    private fun initPresenter() {
        presenter.onBind(this)
        basePresenter = presenter
    }

    /**
     * on initialization ui
     */
    private fun initUi() {
        // The toolbar and its back-button listener are only set when isVisible(true) returns true.
        if (isVisible(true)) {
            initToolBar()
        }
        initListSkillLevel()
        fbp_bt_continue.setOnClickListener {
            // Values are read at click time, so they reflect any changes the user made after
            // loadData filled the screen.
            presenter.onClickContinueButton(fbp_sw_teacher.isChecked,fbp_sw_member.isChecked,adapter.getSelectItem())
        }
        // Called after the adapter is attached to the list, so showPlayerData can set the
        // selection on an adapter that is already displayed.
        presenter.loadData()

        // Labels are restyled only on user clicks here; showPlayerData restyles them itself after
        // setting isChecked.
        fbp_sw_teacher.setOnClickListener {
            initTextColorAndStyle(fbp_tv_teacher,fbp_sw_teacher.isChecked)
        }

        fbp_sw_member.setOnClickListener {
            initTextColorAndStyle(fbp_tv_member,fbp_sw_member.isChecked)
        }
    }


    /**
     * set text color and style
     * @param view TextViewTypeFace
     * @param isSelect Boolean
     */
    private fun initTextColorAndStyle(view:TextViewTypeFace,isSelect:Boolean){
        // A checked switch gives its label BSC_MEDIUM and purplePrimary; an unchecked one gives
        // BSC_REGULAR and warmGrey.
        view.setTypeFace(if(isSelect)Font.BSC_MEDIUM else Font.BSC_REGULAR)
        view.setTextColor(
            appUtilResources.getColorRes(
                if (isSelect)
                    R.color.purplePrimary
                else
                    R.color.warmGrey
            )
        )
    }

    /**
     * on initialization tool bar
     */
    private fun initToolBar() {
        setVisibilityToolBar(true)
        setLockMode(false)
        setToolBarContext(R.layout.view_app_bar_bridge_profile)

        // Safe calls mean no back listener is attached if the toolbar or the back view is absent.
        toolBar?.findViewById<AppCompatImageView>(R.id.vabbp_tv_back)?.setOnClickListener {
            onClickBack(true)
        }

        setOnClickToolBarListener(this)
    }

    override fun onClickBack(isAppBarBack: Boolean) {
        // isAppBarBack is ignored, so every back path asks the presenter for the previous screen.
        presenter.onClickBack()
    }

    /**
     * on initialization list for select skill level
     */
    private fun initListSkillLevel() {
        fbp_rv_skills.layoutManager = LinearLayoutManager(context)
        fbp_rv_skills.isNestedScrollingEnabled = false
        fbp_rv_skills.adapter = adapter
    }


    /**
     * method from view interface
     * */
    override fun showPlayerData(data: TempPlayer) {
        // Comparing with true makes a null flag, if the field allows one, show as unchecked.
        fbp_sw_member.isChecked = data.isMember == true
        fbp_sw_teacher.isChecked = data.isTeacher == true
        // Setting isChecked in code does not fire the click listeners, so the label styles are
        // updated explicitly.
        initTextColorAndStyle(fbp_tv_member,fbp_sw_member.isChecked)
        initTextColorAndStyle(fbp_tv_teacher,fbp_sw_teacher.isChecked)
        adapter.setSelectContinent(data.userSkillLever)
    }

    override fun openResidenceScreen() {
        openScreen(ScreenName.RESIDENCE)
    }

    override fun openRegistrationScreen() {
        openScreen(ScreenName.REGISTRATION)
    }

    override fun openLastRegisterScreen() {
        openScreen(ScreenName.END_REGISTRATION)
    }

}

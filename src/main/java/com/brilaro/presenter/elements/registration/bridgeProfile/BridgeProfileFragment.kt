/*
 * Shows the bridge profile registration form and forwards user actions to the injected presenter,
 * which calls back through the view methods to fill the form or move to another screen. When the
 * view is created, the fragment injects dependencies and binds the presenter. It then wires the
 * toolbar, skill list, switches and continue button before asking the presenter to load saved
 * data. The skill level adapter holds the selected level, which is filled from saved data and read
 * back on continue. Switch labels are restyled whenever a switch changes, whether by the user or
 * by loaded data.
 */
package com.brilaro.presenter.elements.registration.bridgeProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilaro.device.util.appUtils.AppUtilResources
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.common.widjets.CustomEditText
import com.brilaro.presenter.common.widjets.typeFace.ButtonTypeFace
import com.brilaro.presenter.common.widjets.typeFace.Font
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.ubid.R
import javax.inject.Inject

class BridgeProfileFragment : BaseFragment(), BridgeProfileContract.IView {

    @Inject
    lateinit var presenter: BridgeProfileContract.IPresenter

    @Inject
    lateinit var adapter: SkillLevelAdapter

    @Inject
    lateinit var appUtilResources: AppUtilResources

    companion object {
        fun getInstance(): BridgeProfileFragment {
            return BridgeProfileFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setRootView(inflater.inflate(R.layout.fragment_bridge_profile, container, false))
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the lateinit presenter and adapter only exist after injection, and initUi
        // calls presenter.loadData, so the presenter must be bound before the UI is set up.
        initDi()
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
        if (isVisible(true)) initToolBar()
        initListSkillLevel()
        // Values are read at click time, so the save gets the current switch states, adapter
        // selection and texts; a missing view yields null rather than a default.
        view!!.findViewById<ButtonTypeFace>(R.id.fbp_bt_continue)?.apply {
            setOnClickListener {
                presenter.onClickContinueButton(
                    view!!.findViewById<SwitchCompat>(R.id.fbp_sw_teacher)?.isChecked,
                    view!!.findViewById<SwitchCompat>(R.id.fbp_sw_member)?.isChecked,
                    adapter.getSelectItem(),
                    view!!.findViewById<CustomEditText>(R.id.fbp_til_bidding_preferences)?.text,
                    view!!.findViewById<CustomEditText>(R.id.fbp_til_bidding_preferences_url)?.text
                )
            }
        }
        presenter.loadData()

        // Label styling follows the switch on each user click; a missing switch counts as
        // unchecked.
        view!!.findViewById<SwitchCompat>(R.id.fbp_sw_teacher).setOnClickListener {
            initTextColorAndStyle(
                view!!.findViewById(R.id.fbp_tv_teacher),
                view!!.findViewById<SwitchCompat>(R.id.fbp_sw_teacher)?.isChecked ?: false
            )
        }

        view!!.findViewById<SwitchCompat>(R.id.fbp_sw_member).setOnClickListener {
            initTextColorAndStyle(
                view!!.findViewById(R.id.fbp_tv_member),
                view!!.findViewById<SwitchCompat>(R.id.fbp_sw_member)?.isChecked ?: false
            )
        }
    }

    /**
     * Checked labels get the medium font and the purplePrimary colour, while unchecked ones get
     * the regular font and warmGrey.
     */
    private fun initTextColorAndStyle(view: TextViewTypeFace, isSelect: Boolean) {
        view.setTypeFace(if (isSelect) Font.BSC_MEDIUM else Font.BSC_REGULAR)
        view.setTextColor(
            appUtilResources.getColorRes(if (isSelect) R.color.purplePrimary else R.color.warmGrey)
        )
    }

    private fun initToolBar() {
        setVisibilityToolBar(true)
        setLockMode(false)
        setToolBarContext(R.layout.view_app_bar_bridge_profile)
        // The back icon routes through onClickBack(true), which ignores its argument and delegates
        // to the presenter.
        toolBar?.findViewById<AppCompatImageView>(R.id.vabbp_tv_back)?.setOnClickListener {
            onClickBack(true)
        }
        setOnClickToolBarListener(this)
    }

    override fun onClickBack(isAppBarBack: Boolean) {
        presenter.onClickBack()
    }

    private fun initListSkillLevel() {
        view!!.findViewById<RecyclerView>(R.id.fbp_rv_skills)?.layoutManager =
            LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.fbp_rv_skills)?.isNestedScrollingEnabled =
            false
        view!!.findViewById<RecyclerView>(R.id.fbp_rv_skills)?.adapter = adapter
    }

    /**
     * A null isMember or isTeacher is shown as off. Setting isChecked from code does not fire the
     * switches' click listeners, so both labels are restyled explicitly afterwards.
     */
    override fun showPlayerData(data: TempPlayer) {
        view!!.findViewById<SwitchCompat>(R.id.fbp_sw_member)?.isChecked =
            data.isMember ?: false
        view!!.findViewById<SwitchCompat>(R.id.fbp_sw_teacher)?.isChecked =
            data.isTeacher ?: false


        initTextColorAndStyle(
            view!!.findViewById(R.id.fbp_tv_member),
            view!!.findViewById<SwitchCompat>(R.id.fbp_sw_member)?.isChecked ?: false
        )

        initTextColorAndStyle(
            view!!.findViewById(R.id.fbp_tv_teacher),
            view!!.findViewById<SwitchCompat>(R.id.fbp_sw_teacher)?.isChecked ?: false
        )

        view!!.findViewById<CustomEditText>(R.id.fbp_til_bidding_preferences)
            ?.setText(data.bidingPreferences)
        view!!.findViewById<CustomEditText>(R.id.fbp_til_bidding_preferences_url)
            ?.setText(data.bidingUrl)
        // Restores the saved skill level into the adapter, which is where the continue button
        // later reads the selection from.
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

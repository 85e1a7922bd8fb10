/*
 * Shows and edits the user's bridge profile through two switches, a skill-level list and two
 * bidding text fields. Once the view exists, dependencies are injected, the presenter is bound,
 * and the UI is wired before the presenter is asked to load the profile and tips. The presenter
 * answers through showPlayerData, showTip, showTips and showDialog. The save button reads the
 * current widget state at click time and hands it to the presenter. Tip and dialog broadcast
 * receivers exist only between onResume and onPause, and they react only to events for
 * MY_BRIDGE_PROFILE by asking the presenter to reload.
 */
package com.brilaro.presenter.elements.profile.bridgeProfile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brilaro.device.notification.receivers.DialogReceiver
import com.brilaro.device.notification.receivers.NewTipReceiver
import com.brilaro.device.util.appUtils.AppUtilResources
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.entities.player.BridgeProfile
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.common.widjets.CustomEditText
import com.brilaro.presenter.common.widjets.TipView
import com.brilaro.presenter.common.widjets.typeFace.ButtonTypeFace
import com.brilaro.presenter.common.widjets.typeFace.Font
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.presenter.elements.registration.bridgeProfile.SkillLevelAdapter
import com.brilaro.ubid.R

import javax.inject.Inject

class MyBridgeProfileFragment : BaseFragment(), MyBridgeProfileContract.IView, TipView.OnClickCancelListener {
    /**
     * Holds the skill-level rows; its current selection is what save sends, and showPlayerData
     * sets it from the loaded profile.
     */
    @Inject
    lateinit var adapter: SkillLevelAdapter

    @Inject
    lateinit var presenter: MyBridgeProfileContract.IPresenter

    @Inject
    lateinit var appUtilResources: AppUtilResources

    /**
     * Non-null only while the fragment is resumed; onPause clears it so the next onResume
     * registers a fresh instance.
     */
    private var receiverTip: NewTipReceiver? = null
    private var receiverDialog: DialogReceiver? = null

    companion object {
        fun getInstance(): MyBridgeProfileFragment {
            return MyBridgeProfileFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_my_bridge_profile, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: injection must run before initPresenter and initUi read the lateinit
        // fields, or they throw UninitializedPropertyAccessException.
        initDi()
        initPresenter()
        initUi()
    }

    private fun initDi() {
        getAppComponent()?.inject(this)
    }

    private fun initPresenter() {
        presenter.onBind(this)
        // Hands the same presenter to the base class through its basePresenter field.
        basePresenter = presenter
    }

    private fun initUi() {
        if (isVisible(true)) {
            initToolBar()
        }

        initListSkillLevel()

        view?.findViewById<ButtonTypeFace>(R.id.fmbp_bt_save)?.setOnClickListener {
            // Values are read when the button is clicked; the !! throws NullPointerException if a
            // switch is missing from the layout, while a missing text field just passes null.
            presenter.onClickSaveButton(view?.findViewById<SwitchCompat>(R.id.fmbp_sw_teacher)!!.isChecked,
                view?.findViewById<SwitchCompat>(R.id.fmbp_sw_member)!!.isChecked,
                adapter.getSelectItem(),
                view?.findViewById<CustomEditText>(R.id.fmbp_til_bidding_preferences)?.text,
                view?.findViewById<CustomEditText>(R.id.fmbp_til_bidding_preferences_url)?.text)
        }
        // The loaded profile comes back through showPlayerData, which overwrites the switches,
        // fields and selected level.
        presenter.loadData()


        // Restyles the label after each toggle so its font and colour follow the new checked
        // state.
        view?.findViewById<SwitchCompat>(R.id.fmbp_sw_teacher)?.setOnClickListener {
            initTextColorAndStyle(view?.findViewById<TextViewTypeFace>(R.id.fmbp_tv_teacher)!!,
                view?.findViewById<SwitchCompat>(R.id.fmbp_sw_teacher)?.isChecked!!)
        }

        view?.findViewById<SwitchCompat>(R.id.fmbp_sw_member)?.setOnClickListener {
            initTextColorAndStyle(view?.findViewById<TextViewTypeFace>(R.id.fmbp_tv_member)!!,
                view?.findViewById<SwitchCompat>(R.id.fmbp_sw_member)?.isChecked!!)
        }

        view?.findViewById<TipView>(R.id.fmbp_tv_tip)?.setOnClickCancelListener(this)
        presenter.loadTip()
    }

    /**
     * Checked labels get BSC_MEDIUM and purplePrimary, while unchecked ones get BSC_REGULAR and
     * warmGrey.
     */
    private fun initTextColorAndStyle(view: TextViewTypeFace,
                                      isSelect: Boolean) {
        view.setTypeFace(if (isSelect) Font.BSC_MEDIUM else Font.BSC_REGULAR)
        view.setTextColor(appUtilResources.getColorRes(if (isSelect) R.color.purplePrimary else R.color.warmGrey))
    }

    private fun initToolBar() {
        setVisibilityToolBar(true)
        setLockMode(false)
        setToolBarContext(R.layout.view_app_bar_my_bridge_profile)
        // The back arrow routes into onClickBack(true), which ignores the flag and delegates to
        // the presenter.
        getToolBar()?.findViewById<AppCompatImageView>(R.id.vabmbp_bt_back)?.setOnClickListener { onClickBack(true) }
        setOnClickToolBarListener(this)
    }

    override fun onClickBack(isAppBarBack: Boolean) {
        presenter.onClickBack()
    }

    private fun initListSkillLevel() {
        view?.findViewById<RecyclerView>(R.id.fmbp_rv_skills)?.layoutManager = LinearLayoutManager(context)
        // Nested scrolling is turned off so the list does not scroll on its own inside its parent.
        view?.findViewById<RecyclerView>(R.id.fmbp_rv_skills)?.isNestedScrollingEnabled = false
        view?.findViewById<RecyclerView>(R.id.fmbp_rv_skills)?.adapter = adapter
    }

    override fun showPlayerData(data: BridgeProfile) {
        // The switches are set first because the label styling below reads their checked state
        // back.
        view?.findViewById<SwitchCompat>(R.id.fmbp_sw_teacher)?.isChecked = data.isBridgeTeacher
        view?.findViewById<SwitchCompat>(R.id.fmbp_sw_member)?.isChecked = data.isFederationMember
        initTextColorAndStyle(view?.findViewById(R.id.fmbp_tv_member)!!,
            view?.findViewById<SwitchCompat>(R.id.fmbp_sw_member)?.isChecked!!)
        initTextColorAndStyle(view?.findViewById(R.id.fmbp_tv_teacher)!!,
            view?.findViewById<SwitchCompat>(R.id.fmbp_sw_teacher)?.isChecked!!)
        view?.findViewById<CustomEditText>(R.id.fmbp_til_bidding_preferences)?.setText(data.biddingPreferences)
        view?.findViewById<CustomEditText>(R.id.fmbp_til_bidding_preferences_url)!!.setText(data.biddingUrl)
        // Marks data.level as the selected row in the adapter.
        adapter.setSelectContinent(data.level)
    }

    override fun onPause() {
        super.onPause()
        // Receivers are removed on pause, so broadcasts sent while the screen is not resumed are
        // not handled here.
        unregisterReceivers()
    }

    private fun unregisterReceivers() {
        unregisterReceivers(receiverTip)
        receiverTip = null
        unregisterReceivers(receiverDialog)
        receiverDialog = null
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause: each resume registers new receiver instances.
        initNewDialogReceiver()
        initNewTipReceiver()
    }

    private fun initNewTipReceiver() {
        receiverTip = TipReceiver()
        registerReceiver(receiverTip!!, NewTipReceiver.getIntentFilter())
    }

    private fun initNewDialogReceiver() {
        receiverDialog = NewDialogReceiver()
        registerReceiver(receiverDialog!!, DialogReceiver.getIntentFilter())
    }

    override fun showDialog(dialog: Dialog) {
        showNotificationDialog(dialog.message, dialog.title)
    }

    inner class NewDialogReceiver : DialogReceiver() {
        override fun onReceive(context: Context?, gameId: String, screen: ScreenName) {
            // Dialog broadcasts meant for other screens are ignored, and gameId is not used.
            if (screen != ScreenName.MY_BRIDGE_PROFILE) {
                return
            }
            presenter.loadDialog()
        }
    }

    override fun showTip(tip: Tip) {
        view?.findViewById<TipView>(R.id.fmbp_tv_tip)?.setTip(tip)
    }

    override fun hideTip() {
        view?.findViewById<TipView>(R.id.fmbp_tv_tip)?.setVisibility(View.GONE)
    }

    /**
     * These TipView callbacks only forward to the presenter, which decides what to show next.
     */
    override fun onHideTip() {
        presenter.onClickHideTip()
    }

    override fun onDeleteTip(tip: Tip) {
        presenter.onDeleteTip(tip)
    }

    override fun onShowTip(tip: Tip) {
        presenter.onShowTip(tip)
    }

    override fun showTips(tip: List<Tip>, showAnimation: Boolean) {
        view?.findViewById<TipView>(R.id.fmbp_tv_tip)?.setTips(tip, showAnimation)
    }

    inner class TipReceiver : NewTipReceiver() {
        override fun onReceive(context: Context?, gameId: String, screen: ScreenName) {
            // Uses the same screen filter as the dialog receiver; a match reloads the tips.
            if (screen != ScreenName.MY_BRIDGE_PROFILE) {
                return
            }
            presenter.loadTip()
        }
    }
}

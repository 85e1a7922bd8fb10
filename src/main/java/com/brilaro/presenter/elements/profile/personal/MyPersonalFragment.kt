/*
 * Hosts the personal-details form and passes user actions to its presenter. onViewCreated injects
 * dependencies, binds the presenter and builds the UI, which asks the presenter for data and tips;
 * the presenter answers through showPlayerData and showTip(s). Save reads the field texts, the
 * prefix and the age held by AgeAdapter. Tip and dialog receivers exist only between onResume and
 * onPause.
 */
package com.brilaro.presenter.elements.profile.personal

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brilaro.device.notification.receivers.DialogReceiver
import com.brilaro.device.notification.receivers.NewTipReceiver
import com.brilaro.device.util.appUtils.AppUtilUi
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.entities.UserPrefix
import com.brilaro.domain.entities.player.Personal
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.common.widjets.CustomEditText
import com.brilaro.presenter.common.widjets.PrefixRadioGroup
import com.brilaro.presenter.common.widjets.TipView
import com.brilaro.presenter.common.widjets.typeFace.ButtonTypeFace
import com.brilaro.ubid.R

import javax.inject.Inject

class MyPersonalFragment : BaseFragment(), MyPersonalContract.IView,
    TipView.OnClickCancelListener {

    @Inject
    lateinit var presenter: MyPersonalContract.IPresenter

    @Inject
    lateinit var appUtilUi: AppUtilUi

    @Inject
    lateinit var adapter: AgeAdapter

    private var receiverTip: NewTipReceiver? = null
    private var receiverDialog: DialogReceiver? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every later lookup goes through rootView!!, so calling any of them before this
        // assignment throws a NullPointerException.
        rootView = inflater.inflate(R.layout.fragment_my_personal, container, false)
        return rootView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: injection must come before initPresenter reads the lateinit
        // presenter, or an UninitializedPropertyAccessException is thrown. The view must also be
        // bound before initUi calls loadData, so the presenter has a view to call back.
        initDi()
        initPresenter()
        initUi()
    }

    private fun initDi() {
        getAppComponent()?.inject(this)
    }

    private fun initPresenter() {
        presenter.onBind(this)
        basePresenter = presenter
    }

    private fun initUi() {
        if (isVisible(true)) {
            initToolBar()
        }
        rootView!!.findViewById<ButtonTypeFace>(R.id.fmp_bt_save)?.setOnClickListener {
            onClickSave()
        }
        // The adapter is attached before loadData, so the age that showPlayerData sets is drawn by
        // a list that already has its adapter.
        initAgeList()
        presenter.loadData()
        rootView!!.findViewById<TipView>(R.id.fmp_tv_tip)?.setOnClickCancelListener(this)
        presenter.loadTip()
    }

    private fun initAgeList() {
        val layoutManager = LinearLayoutManager(context)
        rootView!!.findViewById<RecyclerView>(R.id.fmp_rv_age)?.layoutManager = layoutManager
        rootView!!.findViewById<RecyclerView>(R.id.fmp_rv_age)?.adapter = adapter
    }

    private fun initToolBar() {
        setVisibilityToolBar(true)
        setLockMode(false)
        setToolBarContext(R.layout.view_app_bar_my_personal)
        toolBar?.findViewById<AppCompatImageView>(R.id.vabmp_bt_back)?.setOnClickListener {
            onClickBack(true)
        }
        setOnClickToolBarListener(this)
    }

    /**
     * The isAppBarBack flag is ignored, so every back path ends in the same presenter call.
     */
    override fun onClickBack(isAppBarBack: Boolean) {
        presenter.onClickBack()
    }

    private fun onClickSave() {
        // A missing view gives an empty string rather than null, so the presenter always receives
        // non-null text. The prefix likewise falls back to NONE.
        val firstName = rootView!!.findViewById<CustomEditText>(R.id.fmp_til_first_name)?.text ?: ""

        val lastName = rootView!!.findViewById<CustomEditText>(R.id.fmp_fil_last_name)?.text ?: ""

        val email = rootView!!.findViewById<CustomEditText>(R.id.fmp_fil_email)?.text ?: ""

        val prefix = rootView!!.findViewById<PrefixRadioGroup>(R.id.fmp_prg_user_prefix)?.userPrefix
            ?: UserPrefix.NONE

        // The age is read from the adapter's state rather than from a view. It stays NONE if
        // neither the user nor the loaded data set it.
        val age = adapter.selectItem
        presenter.onClickSaveButton(firstName, lastName, email, prefix, age)
    }

    override fun showPlayerData(data: Personal) {
        rootView!!.findViewById<CustomEditText>(R.id.fmp_fil_email)?.setText(data.email)
        // Assigning selectItem triggers a full redraw of the age list.
        adapter.selectItem = data.age

        rootView!!.findViewById<CustomEditText>(R.id.fmp_til_first_name)?.setText(data.firstName)
        rootView!!.findViewById<CustomEditText>(R.id.fmp_fil_last_name)?.setText(data.lastName)
        rootView!!.findViewById<PrefixRadioGroup>(R.id.fmp_prg_user_prefix)?.setChecked(data.prefix)
    }

    override fun hideSoftKeyboard() {
        appUtilUi.hideSoftKeyboard(rootView)
    }

    companion object {
        fun getInstance(): MyPersonalFragment {
            return MyPersonalFragment()
        }
    }

    override fun showTip(tip: Tip) {
        rootView!!.findViewById<TipView>(R.id.fmp_tv_tip)?.setTip(tip)
    }

    override fun hideTip() {
        rootView!!.findViewById<TipView>(R.id.fmp_tv_tip)?.visibility = View.GONE
    }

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
        rootView!!.findViewById<TipView>(R.id.fmp_tv_tip)?.setTips(tip, showAnimation)
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here matches the registration in onResume. Clearing the fields lets the
        // next onResume create fresh receiver instances.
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
        // New receiver objects are created on each resume, because onPause dropped the previous
        // ones.
        initNewDialogReceiver()
        initNewTipReceiver()
    }

    private fun initNewTipReceiver() {
        receiverTip = TipReceiver()
        registerReceiver(receiverTip, NewTipReceiver.getIntentFilter())
    }

    inner class TipReceiver : NewTipReceiver() {
        override fun onReceive(context: Context?, gameId: String, screen: ScreenName) {
            // Broadcasts meant for other screens are ignored, and gameId is not used.
            if (screen != ScreenName.MY_PERSONAL) return
            presenter.loadTip()
        }
    }

    inner class NewDialogReceiver : DialogReceiver() {
        override fun onReceive(context: Context?, gameId: String, screen: ScreenName) {
            // Same screen filter as TipReceiver, but it reloads the dialog instead of the tip.
            if (screen != ScreenName.MY_PERSONAL) return
            presenter.loadDialog()
        }
    }

    private fun initNewDialogReceiver() {
        receiverDialog = NewDialogReceiver()
        registerReceiver(receiverDialog, DialogReceiver.getIntentFilter())
    }

    override fun showDialog(dialog: Dialog) {
        showNotificationDialog(dialog.message, dialog.title)
    }

}

/*
 * Shows a partnership's grouped themes and hands every user action to an injected presenter, which
 * reports back through the view methods to fill the list, nickname, tips, dialogs and submit
 * button. onViewCreated injects dependencies first, then binds the presenter and then wires the
 * UI, because the later steps read the lateinit fields. Selected themes are taken from the adapter
 * when a click happens and passed to the presenter on submit or when a new hand is created. Two
 * broadcast receivers are registered only between onResume and onPause, and they ask the presenter
 * to reload a tip or dialog when a broadcast names this screen. A bidding preference dialog is
 * opened for a result, and an OK result makes the presenter open the bidding URL.
 */
package com.brilaro.presenter.elements.partners.partnerLevel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.brilaro.device.notification.receivers.DialogReceiver
import com.brilaro.device.notification.receivers.NewTipReceiver
import com.brilaro.device.util.appUtils.AppUtilResources
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.GroupTheme
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.Tip
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.common.widjets.TipView
import com.brilaro.presenter.common.widjets.partnerBar.ParentBar
import com.brilaro.presenter.common.widjets.partnerBar.PartnerButton
import com.brilaro.presenter.elements.gameDetails.BiddingPreferenceDialogFragment
import com.brilaro.presenter.elements.partners.TwoLevelThemesAdapter
import com.brilaro.ubid.R

import kotlinx.android.synthetic.main.fragment_partner_levels.*
import kotlinx.android.synthetic.main.view_app_bar_partner_level.view.*

import javax.inject.Inject

class MyPartnerLevelsFragment : BaseFragment(),
    MyPartnerLevelsContract.IView,
    TipView.OnClickCancelListener,
    ParentBar.OnClickButtonListener {

    @Inject
    lateinit var presenter: MyPartnerLevelsContract.IPresenter

    @Inject
    lateinit var adapter: TwoLevelThemesAdapter

    @Inject
    lateinit var appUtilResources: AppUtilResources

    /**
     * Created in onResume and set back to null in onPause, so it is non-null only while the
     * fragment is resumed.
     */
    private var receiver: NewTipReceiver? = null

    private var receiverDialog: DialogReceiver? = null

    companion object {
        fun getInstance(): MyPartnerLevelsFragment {
            return MyPartnerLevelsFragment()
        }
        /**
         * Used both to open the bidding preference dialog and to match its result in
         * onActivityResult.
         */
        const val REQUEST_BIDDING_PREF = 3400
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        setRootView(inflater.inflate(R.layout.fragment_partner_levels, container, false))
        return getRootView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If injection were skipped, reading presenter or adapter in the next two calls would
        // throw UninitializedPropertyAccessException.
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
        // The toolbar is set up only when isVisible(true) returns true, but the themes list and
        // buttons are wired in every case.
        if (isVisible(true)) initToolBar()
        initThemesList()
        fpl_bt_submit?.setOnClickListener {
            // The selection is read at click time, so it matches the current checks in the list
            // and not the state at setup.
            presenter.onClickSubmit(adapter.getAllSelectedThemes())
        }
        fpl_rv_bottom_bar?.setOnClickButtonListener(this)
        fpl_rv_bottom_bar?.setVisibilityEditButton(false)
        fpl_tv_tip?.setOnClickCancelListener(this)
        // This runs last so that data arriving through setThemeList or setSelectedThemesId reaches
        // an adapter already attached to the RecyclerView.
        presenter.loadData()
    }

    private fun initToolBar() {
        setVisibilityToolBar(true)
        setLockMode(false)
        setToolBarContext(R.layout.view_app_bar_partner_level)
        getToolBar()?.vabpl_bt_back?.setOnClickListener {
            onClickBack(true)
        }
        getToolBar()?.vabpl_iv_add_new_hand?.setOnClickListener {
            presenter.onClickCreateNewHand(adapter.getAllSelectedThemes())
        }
        getToolBar()?.vabpl_iv_help?.setOnClickListener {
            presenter.onClickHelp()
        }
        // With this listener, toolbar back events come to onClickBack, which forwards to the
        // presenter whatever isAppBarBack is.
        setOnClickToolBarListener(this)
    }

    override fun onClickBack(isAppBarBack: Boolean) {
        presenter.onClickBack()
    }

    private fun initThemesList() {
        val manager = LinearLayoutManager(context)
        fpl_rv_themes?.setLayoutManager(manager)
        fpl_rv_themes?.setAdapter(adapter)
    }

    override fun onClickButton(type: PartnerButton.Type, isEditOn: Boolean) {
        // isEditOn is not passed on, since the edit button is hidden in initUi.
        presenter.onClickBarButton(type)
    }

    override fun setThemeList(list: List<GroupTheme>) {
        adapter.setItemList(list)
    }

    override fun setSelectedThemesId(list: List<String>) {
        adapter.setSelectedThemesId(list)
    }

    override fun setPartnershipNickname(nickname: String, isClickable: Boolean) {
        fpl_tv_nickname?.setText(nickname)
        // When isClickable is false nothing is changed, so any underline or listener set by an
        // earlier call stays.
        if (isClickable) {
            // setPaintFlags replaces the whole flag set, so this leaves only the underline flag on
            // the text paint.
            fpl_tv_nickname?.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
            fpl_tv_nickname?.setOnClickListener {
                presenter.onClickNickname()
            }
        }
    }

    override fun showGrantTip(nickname: String) {
        fpl_tv_tip?.setMessage(
            appUtilResources.getStringRes(R.string.txt_grant_message, nickname)
        )
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here pairs with registering in onResume, so each receiver is registered at
        // most once and gets broadcasts only while the fragment is resumed.
        unregisterReceivers()
    }

    private fun unregisterReceivers() {
        unregisterReceivers(receiver)
        receiver = null
        unregisterReceivers(receiverDialog)
        receiverDialog = null
    }

    override fun onResume() {
        super.onResume()
        initNewTipReceiver()
        initNewDialogReceiver()
    }

    private fun initNewTipReceiver() {
        // A new receiver is made on every resume because the one before it was released and set to
        // null in onPause.
        receiver = TipReceiver()
        registerReceiver(receiver, NewTipReceiver.getIntentFilter())
    }

    private fun initNewDialogReceiver() {
        receiverDialog = NewDialogReceiver()
        registerReceiver(receiverDialog, DialogReceiver.getIntentFilter())
    }

    override fun showCannotUpdateDialog(nickname: String) {
        CannotUpdateDialogFragment.show(
            fragment = this,
            requestCode = 4400,
            text = "You cannot update the themescope of player $nickname ",
            title = "Warning!"
        )
    }

    override fun showDialog(dialog: Dialog) {
        showNotificationDialog(
            content = dialog.message,
            title = dialog.title
        )
    }

    override fun setVisibilityButton(isVisible: Boolean) {
        // INVISIBLE hides the button but keeps its layout space, so the views around it do not
        // shift.
        fpl_bt_submit.setVisibility(if (isVisible) View.VISIBLE else View.INVISIBLE)
    }

    override fun hideTip() {
        fpl_tv_tip?.let { it.visibility = View.GONE }
    }

    override fun showTip(tip: Tip) {
        fpl_tv_tip?.setTip(tip)
    }

    override fun onHideTip() {
        presenter.onClickHideTip()
    }

    override fun showTips(tip: List<Tip>, showAnimation: Boolean) {
        fpl_tv_tip?.setTips(tip, showAnimation)
    }

    override fun onDeleteTip(tip: Tip) {
        presenter.onDeleteTip(tip)
    }

    override fun onShowTip(tip: Tip) {
        presenter.onShowTip(tip)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes, such as the 4400 used for the cannot-update
        // dialog, are ignored here.
        if (requestCode == REQUEST_BIDDING_PREF && resultCode == Activity.RESULT_OK) {
            presenter.openBiddingUrl()
        }
    }

    override fun showBiddingPrefDialog(nickname: String, biddingPref: String, biddingUrl: String) {
        BiddingPreferenceDialogFragment.show(
            this, REQUEST_BIDDING_PREF, biddingPref, nickname, biddingUrl
        )
    }

    inner class TipReceiver : NewTipReceiver() {
        override fun onReceive(context: Context?, gameId: String, screen: ScreenName) {
            // Broadcasts aimed at other screens are dropped, and gameId is not used.
            if (screen != ScreenName.PARTNER_LEVELS) return
            presenter.loadTip()
        }
    }

    inner class NewDialogReceiver : DialogReceiver() {
        override fun onReceive(context: Context?, gameId: String, screen: ScreenName) {
            // As with tips, only broadcasts for the partner levels screen make the presenter load
            // a dialog.
            if (screen != ScreenName.PARTNER_LEVELS) return
            presenter.loadDialog()
        }
    }
}

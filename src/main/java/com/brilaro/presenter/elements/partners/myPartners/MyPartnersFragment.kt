/*
 * Shows the user's partnerships in a list. Taps on items, checkboxes, delete buttons, the bottom
 * bar, the toolbar and the tip view are passed to an injected presenter, which calls back through
 * the IView methods to fill the adapter, switch edit mode, and show tips, dialogs and
 * confirmations. Deleting is a round trip: a dialog fragment is shown with a request code, and a
 * RESULT_OK in onActivityResult tells the presenter to confirm. Broadcast receivers are registered
 * in onResume and unregistered in onPause, so reloads triggered from outside happen only while the
 * fragment is resumed.
 */
package com.brilaro.presenter.elements.partners.myPartners

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.brilaro.device.notification.receivers.DialogReceiver
import com.brilaro.device.notification.receivers.NewTipReceiver
import com.brilaro.device.notification.receivers.RemoveHandsOrPartnershipReceiver
import com.brilaro.device.util.appUtils.AppUtilResources
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.PartnerShipsDomain
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.Tip
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.common.widjets.TipView
import com.brilaro.presenter.common.widjets.partnerBar.ParentBar
import com.brilaro.presenter.common.widjets.partnerBar.PartnerButton
import com.brilaro.presenter.elements.partners.deletePartnership.DeletePartnershipDialogFragment
import com.brilaro.presenter.elements.partners.deletePartnershipHands.DeletePartnershipHandsDialogFragment
import com.brilaro.ubid.R

import kotlinx.android.synthetic.main.fragment_my_partners.view.*
import kotlinx.android.synthetic.main.view_app_bar_my_partners.view.*

import javax.inject.Inject

class MyPartnersFragment :
        BaseFragment(),
        MyPartnersContract.IView,
        MyPartnersAdapter.OnClickItemListener,
        ParentBar.OnClickButtonListener,
        TipView.OnClickCancelListener {

    companion object {
        /**
         * The two codes must stay distinct, because onActivityResult tells the two confirmation
         * dialogs apart only by request code.
         */
        private const val DELETE_PARTNERSHIP_REQUEST_CODE = 300
        private const val DELETE_PARTNERSHIP_HANDS_REQUEST_CODE = 400

        fun getInstance(): MyPartnersFragment = MyPartnersFragment()
    }

    @Inject
    lateinit var appUtilResources: AppUtilResources

    @Inject
    lateinit var adapter: MyPartnersAdapter

    @Inject
    lateinit var presenter: MyPartnersContract.IPresenter

    /**
     * These fields keep the exact registered instances so that onPause can unregister them;
     * onResume creates fresh ones each time.
     */
    private var removeHandsReceiver: RemoveHandsOrPartnershipReceiver? = null
    private var receiver: NewTipReceiver? = null
    private var receiverDialog: DialogReceiver? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // The layout is stored in the base class field rootView as well as being returned.
        rootView = inflater.inflate(R.layout.fragment_my_partners, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This order is required. Injection fills the lateinit fields, initPresenter reads
        // presenter, and initUi calls presenter.loadData(). Swapping them would throw
        // UninitializedPropertyAccessException.
        initDi()
        initPresenter()
        initUi()
    }

    private fun initDi() {
        getAppComponent()?.inject(this)
    }

    private fun initPresenter() {
        presenter.onBind(this)
        // Hands the same presenter to BaseFragment through basePresenter.
        basePresenter = presenter
    }

    private fun initUi() {
        if (isVisible(true)) initToolBar()
        initPartnerList()
        // The first load passes no flag. Swipe-to-refresh passes true, and the presenter later
        // ends the spinner through hideRefresh.
        presenter.loadData()
        // view!! is non-null here because initUi runs from onViewCreated; calling it outside that
        // window would throw.
        view!!.fmp_rv_bottom_bar.setOnClickButtonListener(this)
        view!!.fmp_srl_refresh.setOnRefreshListener {
            presenter.loadData(true)
        }
        view!!.fmp_tv_tip?.setOnClickCancelListener(this)
    }

    private fun initToolBar() {
        setVisibilityToolBar(true)
        setLockMode(false)
        setToolBarContext(R.layout.view_app_bar_my_partners)
        getToolBar()?.vabmp_bt_back?.setOnClickListener {
            onClickBack(true)
        }
        getToolBar()?.vabmp_iv_help?.setOnClickListener {
            presenter.onClickHelp()
        }
        getToolBar()?.vabmp_iv_add_new_hand?.setOnClickListener {
            presenter.onClickAddNewHand()
        }
        // The toolbar back button and this listener both lead to onClickBack, which ignores
        // isAppBarBack and always delegates to presenter.onClickBack().
        setOnClickToolBarListener(this)
    }

    override fun onClickBack(isAppBarBack: Boolean) {
        presenter.onClickBack()
    }

    private fun initPartnerList() {
        val linearLayoutManager = LinearLayoutManager(context)
        view!!.fmp_rv_my_partners.layoutManager = linearLayoutManager
        view!!.fmp_rv_my_partners.adapter = adapter
        adapter.setOnClickMyPartnerListener(this)
    }

    override fun onCheckedListener(isChecked: Boolean, partner: PartnerShipsDomain?) {
        // Null partners from the adapter are dropped here, so the presenter's handlers only ever
        // receive non-null items; the same guard appears in the other adapter callbacks.
        if (partner == null) return
        presenter.onClickCheckedPartner(isChecked, partner)
    }

    override fun onClickDeletePartner(partner: PartnerShipsDomain?) {
        if (partner == null) return
        presenter.onClickDeletePartner(partner)
    }

    override fun onClickDeleteHands(partner: PartnerShipsDomain?) {
        if (partner == null) return
        presenter.onClickDeleteHands(partner)
    }

    override fun setListProgressBar(isVisible: Boolean) {
        adapter.setVisibilityProgressBar(isVisible)
    }

    override fun setupPartnersList(list: List<PartnerShipsDomain>) {
        adapter.setItemList(list)
    }

    override fun onClickButton(type: PartnerButton.Type, isEditOn: Boolean) {
        // The adapter's current list is passed along so the presenter can act on whatever items
        // are checked at the moment the button is pressed.
        presenter.onClickBottomBarButton(type, isEditOn, adapter.getList())
    }

    override fun selectOnePartnerShip(partner: PartnerShipsDomain) {
        adapter.selectOnePartnerShip(partner)
    }

    override fun hideRefresh() {
        view!!.fmp_srl_refresh?.isRefreshing = false
    }

    override fun onClickItem(partner: PartnerShipsDomain?) {
        if (partner == null) return
        presenter.onClickPartnership(partner)
    }

    override fun setEditModeOn(isOn: Boolean) {
        // The add-new-hand icon is hidden while edit mode is on and shown again when it is turned
        // off.
        getToolBar()?.vabmp_iv_add_new_hand?.isVisible = !isOn
        adapter.setIsEditMode(isOn)
    }

    override fun showGrantTip(nickname: String) {
        view!!.fmp_tv_tip.setMessage(appUtilResources.getStringRes(R.string.txt_grant_message, nickname))
    }

    override fun showDeletePartnershipDialog(nickname: String) {
        // This fragment is passed as the target along with the request code, so the dialog's
        // answer comes back through onActivityResult below.
        DeletePartnershipDialogFragment.show(this, DELETE_PARTNERSHIP_REQUEST_CODE, nickname)
    }

    override fun showDeletePartnershipHandsDialog(nickname: String) {
        DeletePartnershipHandsDialogFragment.show(this, DELETE_PARTNERSHIP_HANDS_REQUEST_CODE, nickname)
    }

    override fun showDeletedPartnershipDialog(nickname: String) {
        val notification = getString(R.string.txt_your_partnership_has_been_removed, nickname)
        showNotificationDialog(notification)
    }

    override fun showDeletedPartnershipHandsDialog(nickname: String) {
        val notification = getString(R.string.txt_hands_have_been_removed, nickname)
        showNotificationDialog(notification)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK triggers a confirm, so a cancelled or dismissed dialog changes nothing.
        // No partner is passed here, so the confirm calls carry no item of their own.
        if (DELETE_PARTNERSHIP_REQUEST_CODE == requestCode && resultCode == Activity.RESULT_OK) {
            presenter.confirmDeletePartner()
        }

        if (DELETE_PARTNERSHIP_HANDS_REQUEST_CODE == requestCode && resultCode == Activity.RESULT_OK) {
            presenter.confirmDeleteHands()
        }
    }

    override fun deletePartnership(partner: PartnerShipsDomain) {
        adapter.deletePartnership(partner)
    }

    override fun onResume() {
        // All three receivers are registered before super.onResume(), and they are paired
        // one-to-one with the unregister calls in onPause.
        initRemoveHandsReceiver()
        initNewTipReceiver()
        initNewDialogReceiver()
        super.onResume()
    }

    private fun initRemoveHandsReceiver() {
        removeHandsReceiver = RemoveReceiver()
        registerReceiver(removeHandsReceiver, RemoveHandsOrPartnershipReceiver.getIntentFilter())
    }

    override fun onPause() {
        unregisterReceivers(removeHandsReceiver)
        unregisterReceivers(receiver)
        unregisterReceivers(receiverDialog)
        // Only the dialog receiver reference is cleared here. The other two references are
        // overwritten by new instances on the next onResume.
        receiverDialog = null
        super.onPause()
    }

    private fun initNewTipReceiver() {
        receiver = TipReceiver()
        registerReceiver(receiver, NewTipReceiver.getIntentFilter())
    }

    private fun initNewDialogReceiver() {
        receiverDialog = NewDialogReceiver()
        registerReceiver(receiverDialog, DialogReceiver.getIntentFilter())
    }

    override fun showDialog(dialog: Dialog) {
        showNotificationDialog(dialog.message, dialog.title)
    }

    override fun hideTip() {
        view!!.fmp_tv_tip?.isVisible = false
    }

    override fun onHideTip() {
        presenter.onClickHideTip()
    }

    override fun showTip(tip: Tip) {
        view!!.fmp_tv_tip?.setTip(tip)
    }

    override fun onDeleteTip(tip: Tip) {
        presenter.onDeleteTip(tip)
    }

    override fun onShowTip(tip: Tip) {
        presenter.onShowTip(tip)
    }

    override fun showTips(tip: List<Tip>, showAnimation: Boolean) {
        view!!.fmp_tv_tip?.setTips(tip, showAnimation)
    }

    inner class RemoveReceiver : RemoveHandsOrPartnershipReceiver() {
        override fun onReceive(context: Context?, isOnlyHands: Boolean) {
            // Broadcasts about removing only hands are ignored. A full partnership removal forces
            // a refresh of the list.
            if (isOnlyHands) return
            presenter.loadData(true)
        }
    }

    inner class TipReceiver : NewTipReceiver() {
        override fun onReceive(context: Context?, gameId: String, screen: ScreenName) {
            // Tip broadcasts meant for other screens are dropped, and gameId is not used.
            if (screen != ScreenName.MY_PARTNERS) return
            presenter.loadTip()
        }
    }

    inner class NewDialogReceiver : DialogReceiver() {
        override fun onReceive(context: Context?, gameId: String, screen: ScreenName) {
            // As with tips, only broadcasts for MY_PARTNERS lead to a presenter.loadDialog() call,
            // and gameId is ignored.
            if (screen != ScreenName.MY_PARTNERS) return
            presenter.loadDialog()
        }
    }
}

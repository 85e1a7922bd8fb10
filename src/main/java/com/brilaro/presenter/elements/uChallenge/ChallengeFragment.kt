/*
 * Hosts the challenge screen: it inflates the layout, wires a swipe-to-refresh list, a tip widget
 * and app-bar buttons, and forwards every user action to an injected presenter. The presenter
 * drives the view back through the IView callbacks (addItems, list and saving progress, tips,
 * dialogs, bidding preferences). Set-up in onViewCreated has a fixed order: injection, then
 * binding the presenter, then UI wiring that already calls the presenter. While the fragment is
 * resumed, two broadcast receivers ask the presenter to reload tips or dialogs when a notification
 * targets this screen.
 */
package com.brilaro.presenter.elements.uChallenge

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.brilaro.device.notification.receivers.DialogReceiver
import com.brilaro.device.notification.receivers.NewTipReceiver
import com.brilaro.domain.entities.Challenge
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.Tip
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.common.widjets.TipView
import com.brilaro.presenter.elements.gameDetails.BiddingPreferenceDialogFragment
import com.brilaro.ubid.R
import kotlinx.android.synthetic.main.fragment_challenge.view.*
import kotlinx.android.synthetic.main.view_app_bar_challenge.view.*

import javax.inject.Inject

class ChallengeFragment : BaseFragment(), ChallengeContract.IView,
    TipView.OnClickCancelListener, ChallengeAdapter.OnSelectListener {


    /**
     * Filled by initDi; reading it or adapter before injection throws
     * UninitializedPropertyAccessException.
     */
    @field:[Inject]
    lateinit var presenter: ChallengeContract.IPresenter
    @field:[Inject]
    lateinit var adapter: ChallengeAdapter

    /**
     * Set in onResume and reset to null in onPause, so a new receiver instance is created on each
     * resume.
     */
    private var receiver: NewTipReceiver? = null
    private var receiverDialog: DialogReceiver? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_challenge, container, false)
        return rootView
    }

    /**
     * initUi calls the presenter and adapter, so injection and presenter binding must run before
     * it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDi()
        initPresenter()
        initUi()
    }

    private fun initDi() {
        appComponent?.inject(this)
    }

    private fun initPresenter() {
        presenter.onBind(this)
        // Also stores the presenter in BaseFragment's basePresenter field.
        basePresenter = presenter
    }

    private fun initUi() {
        // Only the toolbar and the first data and dialog loads depend on isVisible(true). The
        // list, the tip listener, the tip load and the refresh listener are set up in every case.
        if (isVisible(true)) {
            initToolBar()
            presenter.loadData()
            presenter.loadDialog()
        }
        initList()
        requireView().fch_tip?.setOnClickCancelListener(this)
        presenter.loadTip()
        requireView().fch_srl_challenges?.setOnRefreshListener(object :
            SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Clears the current rows and hides the empty-state label before the reload with
                // isRefresh = true.
                adapter.clean()
                requireView().fch_tv_no_challenges.visibility = View.GONE
                presenter.loadData(isRefresh = true)
            }
        })
    }

    private fun initToolBar() {
        setVisibilityToolBar(isVisible = true)
        setLockMode(isUnlocked = false)
        setToolBarContext(R.layout.view_app_bar_challenge)
        // The back button empties the adapter first, then goes through onClickBack, which only
        // asks the presenter to handle navigation.
        toolBar?.vabch_bt_back?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                adapter.clean()
                onClickBack(isAppBarBack = true)
            }

        })
        setOnClickToolBarListener(this)
        toolBar?.vabch_tv_save?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                presenter.onClickSave()
            }
        })
    }

    /**
     * The isAppBarBack flag is ignored, so app-bar back and other back paths reach the same
     * presenter call.
     */
    override fun onClickBack(isAppBarBack: Boolean) {
        presenter.onClickBack()
    }

    private fun initList() {
        requireView().fch_rv_challenges?.layoutManager = LinearLayoutManager(context)
        requireView().fch_rv_challenges?.adapter = adapter
        adapter.setOnSelectListener(this)
    }

    override fun onSelect(challengeId: String, isChecked: Boolean) {
        presenter.onSelectItem(challengeId, isChecked)
    }

    override fun onClickAvatar(challengeId: String) {
        presenter.onClickAvatar(challengeId)
    }

    /**
     * The dialog is opened with REQUEST_BIDDING_PREF, so its result comes back through
     * onActivityResult.
     */
    override fun showBiddingPreferences(preferences: String, nickName: String, url: String) {
        BiddingPreferenceDialogFragment.show(
            fragment = this,
            requestCode = REQUEST_BIDDING_PREF,
            url = url,
            title = nickName,
            text = preferences
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK for the bidding dialog opens the URL; a cancel or any other request
        // code does nothing here.
        if (requestCode == REQUEST_BIDDING_PREF && resultCode == RESULT_OK) {
            presenter.openBiddingUrl()
        }
    }


    /**
     * These view callbacks use requireView(), so the presenter must call them only while the
     * fragment's view exists. hideProgressBar also runs from BaseFragment.onDestroy, after the view
     * is gone, so it skips a missing view.
     */
    override fun hideProgressBar() {
        view?.fch_pb_saving_progress?.visibility = View.GONE
        view?.fch_v_progress_background?.visibility = View.GONE
    }

    override fun showProgressBar() {
        requireView().fch_pb_saving_progress?.visibility = View.VISIBLE
        requireView().fch_v_progress_background?.visibility = View.VISIBLE
    }

    override fun addItems(items: List<Challenge>) {
        adapter.addItems(items)
    }


    override fun showListProgress() {
        requireView().fch_tv_no_challenges.visibility = View.GONE
        adapter.setIsLoading(true)
    }

    override fun hideListProgress() {
        // At most one adapter row counts as empty: with itemCount 1 the label is shown, with 2 it
        // is hidden.
        requireView().fch_tv_no_challenges.visibility = if (adapter.itemCount <= 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Stops the swipe spinner that a pull-to-refresh started.
        requireView().fch_srl_challenges?.isRefreshing = false
        adapter.setIsLoading(false)
    }

    override fun showTip(tip: Tip) {
        requireView().fch_tip?.setTip(tip)
    }

    override fun showTips(tip: List<Tip>, showAnimation: Boolean) {
        requireView().fch_tip?.setTips(tip, showAnimation)
    }

    override fun hideTip() {
        requireView().fch_tip?.visibility = View.GONE
    }

    override fun onDeleteTip(tip: Tip) {
        presenter.onDeleteTip(tip)
    }

    override fun onShowTip(tip: Tip) {
        presenter.onShowTip(tip)
    }

    override fun onHideTip() {
        presenter.onClickHideTip()
    }

    /**
     * Receivers live only between onResume and onPause, so broadcasts are handled only while the
     * fragment is in the foreground.
     */
    override fun onPause() {
        super.onPause()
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

    private fun initNewDialogReceiver() {
        receiverDialog = NewDialogReceiver()
        registerReceiver(receiverDialog, DialogReceiver.getIntentFilter())
    }

    override fun showDialog(dialog: Dialog) {
        showNotificationDialog(
            content = dialog.message, title = dialog.title
        )
    }

    /**
     * Acts only on broadcasts whose screen is U_CHALLENGE; gameId is not used, and the presenter
     * fetches the dialog itself.
     */
    inner class NewDialogReceiver : DialogReceiver() {
        override fun onReceive(context: Context?, gameId: String, screen: ScreenName) {
            if (screen != ScreenName.U_CHALLENGE) {
                return
            }
            presenter.loadDialog()
        }
    }

    private fun initNewTipReceiver() {
        receiver = TipReceiver()
        registerReceiver(receiver, NewTipReceiver.getIntentFilter())
    }

    /**
     * Same screen filter as NewDialogReceiver, but it reloads the tip.
     */
    inner class TipReceiver : NewTipReceiver() {
        override fun onReceive(context: Context?, gameId: String, screen: ScreenName) {
            if (screen != ScreenName.U_CHALLENGE) {
                return
            }
            presenter.loadTip()
        }
    }

    companion object {
        /**
         * Links the bidding-preference dialog result to the check in onActivityResult.
         */
        private const val REQUEST_BIDDING_PREF = 23200
        fun getInstance(): ChallengeFragment {
            return ChallengeFragment()
        }
    }

}

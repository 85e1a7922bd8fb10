/*
 * Shows the user's games in a RecyclerView and acts as the view side of GameListContract. User
 * input from the adapter, sorting bar, search field, share title, tip view and toolbar goes to the
 * presenter, which calls back into this fragment to fill the adapter, toggle shared mode, show
 * progress and show or hide tips. onViewCreated injects dependencies, binds the presenter and
 * builds the UI, in that order. onResume registers six broadcast receivers that send outside
 * events to the presenter. onPause unregisters them and saves the adapter's expanded settings.
 */
package com.brilaro.presenter.elements.gameList

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.brilaro.device.notification.receivers.DialogReceiver
import com.brilaro.device.notification.receivers.NewMessageReceiver
import com.brilaro.device.notification.receivers.NewTipReceiver
import com.brilaro.device.notification.receivers.UpdateGameReceiver
import com.brilaro.device.util.appUtils.AppUtilMetrics
import com.brilaro.device.util.appUtils.AppUtilResources
import com.brilaro.device.util.appUtils.AppUtilUi
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.ExpandedSetting
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.SortingType
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.entities.hand.HandItems
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.common.widjets.CustomProgressBar
import com.brilaro.presenter.common.widjets.PreCachingLayoutManager
import com.brilaro.presenter.common.widjets.SearchView
import com.brilaro.presenter.common.widjets.TipView
import com.brilaro.presenter.common.widjets.TitleShareGameView
import com.brilaro.presenter.common.widjets.sorting.SortingBar
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.presenter.elements.gameDetails.GameDetailsUpdatedReceiver
import com.brilaro.presenter.elements.invitePartner.InvitePartnerDialogFragment
import com.brilaro.presenter.elements.pagerGameDetails.GameDetailsReceiver
import com.brilaro.ubid.R

import javax.inject.Inject

/**
 * Implements the adapter and widget listener interfaces itself, so each widget is handed this
 * fragment and its callbacks arrive here directly.
 */
class GameListFragment :
    BaseFragment(),
    GameListContract.IView,
    GameListAdapter.OnClickItemListener,
    SortingBar.OnClickSortingButtonListener,
    SearchView.OnSearchTextChangedListener,
    TitleShareGameView.OnClickShareListener,
    TipView.OnClickCancelListener {

    /**
     * Filled by initDi. Reading it before onViewCreated has run throws, because it is lateinit.
     */
    @Inject
    lateinit var presenter: GameListContract.IPresenter

    /**
     * The single adapter behind the list. It also keeps the expanded settings that are read back
     * in sendBroadcast and onPause.
     */
    @Inject
    lateinit var gameAdapter: GameListAdapter

    @Inject
    lateinit var appUtilMetrics: AppUtilMetrics

    @Inject
    lateinit var appUtilResources: AppUtilResources

    @Inject
    lateinit var appUtilUi: AppUtilUi

    /**
     * Each receiver field is created in onResume and passed to unregisterReceivers in onPause, so
     * registration stays paired with the resume/pause cycle.
     */
    private var receiver: NewMessageReceiver? = null
    private var gameReceiver: UpdateGameReceiver? = null
    private var receiverCurrentGame: CurrentGameReceiver? = null
    private var receiverDialog: DialogReceiver? = null
    private var updateGameDetails: GameDetailsUpdatedReceiver? = null
    private var receiverTip: NewTipReceiver? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Keeps the inflated root in rootView. Every later lookup goes through it with safe calls,
        // so the lookups do nothing while it is null.
        return inflater.inflate(R.layout.fragment_game_list, container, false).also { rootView = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: injection fills presenter and the utilities, binding needs presenter,
        // and initUi uses appUtilMetrics, gameAdapter and presenter.
        initDi()
        initPresenter()
        initUi()
    }

    private fun initDi() {
        appComponent?.inject(this)
    }

    private fun initPresenter() {
        presenter.onBind(this)
        // Also hands the presenter to BaseFragment through basePresenter.
        basePresenter = presenter
    }

    private fun initUi() {
        // The toolbar is built here only on non-tablet devices and only when isVisible(false) is
        // true. Tablets get no toolbar from this fragment.
        if (!appUtilMetrics.isTablet && isVisible(false)) {
            initToolBar()
        }

        initList()
        // Pull-to-refresh asks for an update with isRefresh = true. The spinner stays until the
        // presenter calls hideSwipeRefresh.
        rootView?.findViewById<SwipeRefreshLayout>(R.id.fgl_srl_refresh)?.setOnRefreshListener {
            updateGame(true)
        }

        rootView?.findViewById<SortingBar>(R.id.fgl_sb_sorting_bar)?.setOnClickSortingButtonListener(this)
        rootView?.findViewById<TitleShareGameView>(R.id.fgl_tsgv_title_shared_game)?.setOnClickShareListener(this)
        rootView?.findViewById<TipView>(R.id.fch_tip)?.setOnClickCancelListener(this)
        // Runs last, after the TipView cancel listener is attached, so a tip shown in response can
        // already be dismissed.
        loadTip()
    }

    override fun onClickShareButton() {
        presenter.onClickShareButton()
    }

    /**
     * Defaults to a non-refresh update. Only the swipe gesture passes true.
     */
    fun updateGame(isRefresh: Boolean = false) {
        presenter.updateData(isRefresh)
    }

    fun loadData() {
        presenter.loadData()
    }

    fun loadTip() {
        presenter.loadTip()
    }

    fun loadGameListFinished(data: HandItems) {
        presenter.loadAllGames(data)
    }

    fun initToolBar() {
        setVisibilityToolBar(true)
        setLockMode(true)
        setToolBarContext(R.layout.view_app_bar_game_list)
        toolBar?.findViewById<AppCompatImageView>(R.id.vabgl_bt_menu)?.setOnClickListener {
            openNavigationMenu()
        }

        // Adding a hand and sharing are ignored while isLoadingHands is true. Menu, cancel and
        // help stay active.
        toolBar?.findViewById<AppCompatImageView>(R.id.vabgl_iv_add_new_hand)?.setOnClickListener {
            if (!isLoadingHands) createNewGame()
        }

        toolBar?.findViewById<AppCompatImageView>(R.id.vabgl_iv_share)?.setOnClickListener {
            if (!isLoadingHands) onClickShareViaSocial()
        }

        toolBar?.findViewById<TextViewTypeFace>(R.id.vabgl_tv_cancel_shared)?.setOnClickListener {
            onClickCancelShareMode()
        }

        toolBar?.findViewById<AppCompatImageView>(R.id.vabgl_iv_help)?.setOnClickListener {
            presenter.onClickHelpLink()
        }

        setOnClickToolBarListener(this)
        // When the toolbar is rebuilt while the share title is visible, shared mode is applied
        // again so the toolbar buttons match the list's check boxes.
        if (rootView?.findViewById<TitleShareGameView>(R.id.fgl_tsgv_title_shared_game)?.visibility == View.VISIBLE) showSharedMode()
    }

    fun onClickShareViaSocial() {
        presenter.onClickShareViaSocial()
    }

    fun onClickCancelShareMode() {
        presenter.onClickCancelShareMode()
    }

    /**
     * The parameter isVisible shadows the fragment's own name, so this.isVisible(false) calls the
     * member function. With true, add, help and share are hidden and cancel is shown. With false,
     * it is the reverse. Tablets skip this because they have no such toolbar.
     */
    private fun setVisibilityShareCancel(isVisible: Boolean) {
        if (!appUtilMetrics.isTablet) {
            if (this.isVisible(false)) {
                toolBar?.findViewById<AppCompatImageView>(R.id.vabgl_iv_add_new_hand)?.visibility = if (isVisible) View.GONE else View.VISIBLE
                toolBar?.findViewById<AppCompatImageView>(R.id.vabgl_iv_help)?.visibility = if (isVisible) View.GONE else View.VISIBLE
                toolBar?.findViewById<AppCompatImageView>(R.id.vabgl_iv_share)?.visibility = if (isVisible) View.GONE else View.VISIBLE
                toolBar?.findViewById<TextViewTypeFace>(R.id.vabgl_tv_cancel_shared)?.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }
    }

    private fun initList() {
        val layoutManager = PreCachingLayoutManager(requireContext())
        rootView?.findViewById<RecyclerView>(R.id.fgl_rv_my_turn)?.layoutManager = layoutManager
        rootView?.findViewById<RecyclerView>(R.id.fgl_rv_my_turn)?.adapter = gameAdapter
        // The adapter reports item clicks, check-box clicks and search text back to this fragment.
        gameAdapter.setOnClickItemListener(this)
        gameAdapter.setOnSearchTextChangedListener(this)
    }

    override fun onTextChanged(text: String) {
        presenter.onSearchTextChanged(text)
    }

    override fun onClickItem(gameItem: String?) {
        // A null item id is dropped before it reaches the presenter.
        gameItem ?: return
        presenter.onClickItem(gameItem)
    }

    override fun onClickSortingButton(type: SortingType) {
        presenter.saveSortingType(type)
    }

    override fun hideSwipeRefresh() {
        // The refreshing flag is cleared only when a refresh is actually running.
        if (rootView?.findViewById<SwipeRefreshLayout>(R.id.fgl_srl_refresh)?.isRefreshing() == true) {
            rootView?.findViewById<SwipeRefreshLayout>(R.id.fgl_srl_refresh)?.isRefreshing = false
        }
    }

    override fun setGameList(list: HandItems) {
        gameAdapter.setGameList(list)
    }

    override fun updateGameList(list: HandItems) {
        gameAdapter.updateGameList(list)
    }

    override fun setSortType(type: SortingType) {
        rootView?.findViewById<SortingBar>(R.id.fgl_sb_sorting_bar)?.setSortType(type)
    }

    override fun showInvitePartnerDialog() {
        // The request code lets onActivityResult recognise this dialog's result.
        InvitePartnerDialogFragment.show(this, REQUEST_INVITE_PARTNER_DIALOG)
    }

    override fun initExpandedSetting(setting: ExpandedSetting) {
        gameAdapter.setExpandedSettings(setting)
    }

    override fun starLoadAllGameList() {
        loadAllGameList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for the invite request opens the invite game. Any other request code or
        // result is ignored.
        when (requestCode) {
            REQUEST_INVITE_PARTNER_DIALOG -> {
                when (resultCode) {
                    AppCompatActivity.RESULT_OK -> presenter.onClickOpenInviteGame()
                }
            }
        }
    }

    /**
     * Announces whether the list changed, then persists the adapter's current expanded settings.
     */
    override fun sendBroadcast(isGameListChanged: Boolean) {
        val intent = GameListChangeReceiver.getIntent(isGameListChanged)
        activity?.sendBroadcast(intent)
        presenter.saveExpandedSettings(gameAdapter.getExpandedSettings())
    }

    override fun showProgressBar() {
        rootView?.findViewById<CustomProgressBar>(R.id.fgl_pb_progress)?.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        rootView?.findViewById<CustomProgressBar>(R.id.fgl_pb_progress)?.visibility = View.GONE
    }

    fun cleanGameList() {
        gameAdapter.cleanGameList()
    }

    override fun showSharedMode() {
        // Turns on per-item check boxes and the share title, then swaps the toolbar buttons for
        // cancel.
        gameAdapter.setCheckBoxVisibility(true)
        rootView?.findViewById<TitleShareGameView>(R.id.fgl_tsgv_title_shared_game)?.visibility = View.VISIBLE
        setVisibilityShareCancel(true)
    }

    override fun hindSharedMode() {
        // Reverses showSharedMode: the check boxes and the cancel button go first, then the share
        // title is hidden.
        gameAdapter.setCheckBoxVisibility(false)
        setVisibilityShareCancel(false)
        rootView?.findViewById<TitleShareGameView>(R.id.fgl_tsgv_title_shared_game)?.visibility = View.GONE
    }

    override fun onClickCheckBox(gameItem: String?, isChecked: Boolean) {
        presenter.onClickCheckBox(gameItem, isChecked)
    }

    override fun updateSharedTitle(countSharedGames: Int) {
        rootView?.findViewById<TitleShareGameView>(R.id.fgl_tsgv_title_shared_game)?.initCountSharedGame(countSharedGames)
    }

    override fun setSelectItem(gameId: String) {
        // Selection highlighting applies only on tablets. On phones the call returns without
        // touching the adapter.
        if (!appUtilMetrics.isTablet) return
        gameAdapter.setSelectItem(gameId)
    }

    override fun onPause() {
        super.onPause()
        // Receivers come off before the settings are saved, so no broadcast can reach the
        // presenter after the pause.
        unregisterReceivers()
        presenter.saveExpandedSettings(gameAdapter.getExpandedSettings())
    }

    private fun unregisterReceivers() {
        unregisterReceivers(receiver)
        receiver = null
        unregisterReceivers(gameReceiver)
        gameReceiver = null
        unregisterReceivers(receiverTip)
        receiverTip = null
        unregisterReceivers(receiverCurrentGame)
        unregisterReceivers(updateGameDetails)
        unregisterReceivers(receiverDialog)
        receiverDialog = null
    }

    override fun onResume() {
        super.onResume()
        // Every resume creates new receiver instances, matching the ones unregistered in the
        // preceding onPause.
        initMessageReceiver()
        initGameReceiver()
        initNewTipReceiver()
        initCurrentSelectGameReceiver()
        initUpdateGameDetails()
        initNewDialogReceiver()
    }

    private fun initMessageReceiver() {
        receiver = MessageReceiver()
        registerReceiver(receiver, NewMessageReceiver.getIntentFilter())
    }

    private fun initGameReceiver() {
        gameReceiver = GameReceiver()
        registerReceiver(gameReceiver, UpdateGameReceiver.getIntentFilter())
    }

    private fun initNewTipReceiver() {
        receiverTip = TipReceiver()
        registerReceiver(receiverTip, NewTipReceiver.getIntentFilter())
    }

    private fun initCurrentSelectGameReceiver() {
        receiverCurrentGame = CurrentGameReceiver()
        registerReceiver(receiverCurrentGame, GameDetailsReceiver.getIntentFilter())
    }

    private fun initUpdateGameDetails() {
        updateGameDetails = UpdateGameDetailsReceiver()
        registerReceiver(updateGameDetails, GameDetailsUpdatedReceiver.getIntentFilter())
    }

    private fun initNewDialogReceiver() {
        receiverDialog = NewDialogReceiver()
        registerReceiver(receiverDialog, DialogReceiver.getIntentFilter())
    }

    override fun showDialog(dialog: Dialog) {
        showNotificationDialog(dialog.message, dialog.title)
    }

    override fun hideKeyBard() {
        appUtilUi.hideSoftKeyboard(rootView)
    }

    override fun showTip(tip: Tip) {
        // isBlank already covers the empty case. A tip with only whitespace leaves the sorting bar
        // and tip view unchanged.
        if (tip.message.isBlank() || tip.message.isEmpty()) return
        // The sorting bar becomes INVISIBLE, keeping its layout space, while showTips uses GONE,
        // which collapses it.
        rootView?.findViewById<SortingBar>(R.id.fgl_sb_sorting_bar)?.visibility = View.INVISIBLE
        rootView?.findViewById<TipView>(R.id.fch_tip)?.setTip(tip)
    }

    override fun hideTip() {
        // Brings back the sorting bar that showTip or showTips hid.
        rootView?.findViewById<SortingBar>(R.id.fgl_sb_sorting_bar)?.visibility = View.VISIBLE
        rootView?.findViewById<TipView>(R.id.fch_tip)?.visibility = View.GONE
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

    override fun onDoneClicked(text: String) {

    }

    override fun showTips(tip: List<Tip>, showAnimation: Boolean) {
        rootView?.findViewById<SortingBar>(R.id.fgl_sb_sorting_bar)?.visibility = View.GONE
        rootView?.findViewById<TipView>(R.id.fch_tip)?.setTips(tip, showAnimation)
    }

    /**
     * The receivers are inner classes so they can reach presenter and the isChatScreenVisible
     * value that is passed along with each game update.
     */
    inner class MessageReceiver : NewMessageReceiver() {
        override fun onReceive(context: Context?, gameId: String) {
            presenter.localUpdateGame(gameId, isChatScreenVisible)
        }
    }

    inner class GameReceiver : UpdateGameReceiver() {
        override fun onReceive(context: Context?, gameId: String, isRemoteLoading: Boolean, isUpdateOnlyDetails: Boolean) {
            // Broadcasts that only update details are skipped here. UpdateGameDetailsReceiver
            // handles those details updates instead.
            if (isUpdateOnlyDetails) return
            presenter.localUpdateGame(gameId, isChatScreenVisible)
        }
    }

    inner class TipReceiver : NewTipReceiver() {
        override fun onReceive(context: Context?, gameId: String, screen: ScreenName) {
            // Tip broadcasts meant for other screens are ignored. A GAME_LIST one makes the
            // presenter load tips again.
            if (screen != ScreenName.GAME_LIST) return
            presenter.loadTip()
        }
    }

    inner class CurrentGameReceiver : GameDetailsReceiver() {
        override fun onReceive(context: Context) {
            // A change of the selected game in the details screen asks the presenter to update the
            // selection, which may come back through setSelectItem.
            presenter.changeSelectGame()
        }
    }

    inner class UpdateGameDetailsReceiver : GameDetailsUpdatedReceiver() {
        override fun onReceive(context: Context?, gameId: String) {
            presenter.localUpdateGame(gameId, isChatScreenVisible)
        }
    }

    inner class NewDialogReceiver : DialogReceiver() {
        override fun onReceive(context: Context?, gameId: String, screen: ScreenName) {
            // Only dialogs aimed at the game list screen trigger loading. Others are left for
            // their own screens.
            if (screen != ScreenName.GAME_LIST) return
            presenter.loadDialog()
        }
    }

    companion object {
        /**
         * Used both to start InvitePartnerDialogFragment and to match its result in
         * onActivityResult.
         */
        private const val REQUEST_INVITE_PARTNER_DIALOG = 300

        /**
         * Returns a new fragment with no arguments. All its state comes from injection and the
         * presenter once the view is created.
         */
        fun getInstance(): GameListFragment {
            return GameListFragment()
        }
    }
}

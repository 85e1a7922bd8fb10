/*
 * Shows one game's details (player cards and avatars, a bid table, a bid keyboard, suggestion,
 * hint-change and tip views, and a score board) and forwards user actions to an injected
 * presenter, which answers through the IView methods. A null gameId makes the fragment the
 * standalone screen with its own toolbar, footer bar and message receiver; a non-null gameId
 * scopes it to that one game. onViewCreated has to read the arguments and inject dependencies
 * before binding the presenter and building the UI. Broadcast receivers are created in onResume
 * and unregistered in onPause, and each one checks the broadcast against gameId before asking the
 * presenter to reload.
 */
package com.brilaro.presenter.elements.gameDetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView

import com.brilaro.device.notification.receivers.DialogReceiver
import com.brilaro.device.notification.receivers.NewMessageReceiver
import com.brilaro.device.notification.receivers.NewTipReceiver
import com.brilaro.device.notification.receivers.UpdateGameReceiver
import com.brilaro.device.util.appUtils.AppUtilMetrics
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.GameDetails
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.entities.bid.BidBoard
import com.brilaro.domain.entities.hand.Detail
import com.brilaro.domain.entities.hand.Side
import com.brilaro.domain.entities.hand.Status
import com.brilaro.domain.entities.initial.packages.PackageType
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.common.model.GameDetailsBarButtonType
import com.brilaro.presenter.common.widjets.ChangeHintView
import com.brilaro.presenter.common.widjets.SuggestedView
import com.brilaro.presenter.common.widjets.TipView
import com.brilaro.presenter.common.widjets.WrapContentLinearLayoutManager
import com.brilaro.presenter.common.widjets.game.GameTitleView
import com.brilaro.presenter.common.widjets.gameDetails.bidKeyboard.BidKeyboard
import com.brilaro.presenter.common.widjets.gameDetailsBar.GameDetailsBar
import com.brilaro.presenter.elements.gameActivity.GameActivityDialogFragment
import com.brilaro.presenter.elements.gameList.GameListChangeReceiver
import com.brilaro.presenter.elements.pagerGameDetails.UpdateHintReceiver
import com.brilaro.presenter.elements.upgradePurchase.UpgradePurchaseDialogFragment
import com.brilaro.ubid.R

import kotlinx.android.synthetic.main.fragment_game_details.*

import javax.inject.Inject

class GameDetailsFragment : BaseFragment(), GameDetailsContract.IView, GameDetailsBar.OnClickBarButtonListener, BidTableAdapter.OnClickBidListener, BidKeyboard.OnClickSendButtonListener, SuggestedView.OnItemClickListener,
    TipView.OnClickCancelListener, ChangeHintView.OnClickChangeHintButtonsListener {
    /**
     * Injected in initDi; any use before onViewCreated runs throws because the property is
     * lateinit.
     */
    @Inject
    lateinit var presenter: GameDetailsContract.IPresenter

    @Inject
    lateinit var appUtilMetrics: AppUtilMetrics

    /**
     * This adapter also holds the pending "my turn" bid that the suggestion and hint callbacks
     * read and clear.
     */
    @Inject
    lateinit var adapter: BidTableAdapter

    /**
     * Null means standalone mode, and most UI and receiver branches test it. When non-null it is
     * also compared with the id carried by each broadcast.
     */
    var gameId: String? = null

    /**
     * Filled from the arguments by getBundle and stays 0 when the fragment comes from the
     * no-argument getInstance.
     */
    var position: Int = 0

    /**
     * Each receiver is kept in a field so that onPause can unregister the exact instance that
     * onResume registered.
     */
    private var receiver: NewMessageReceiver? = null
    private var gameListUpdated: GameListUpdated? = null
    private var gameReceiver: UpdateGameReceiver? = null
    private var receiverTip: NewTipReceiver? = null
    private var receiverDialog: DialogReceiver? = null
    private var hintReceiver: HintReceiver? = null

    /**
     * The three request codes let onActivityResult tell the upgrade, game-activity and
     * bidding-preference results apart.
     */
    companion object {
        private const val GAME_ID = "game_id"
        private const val POSTION = "position"
        private const val REQUEST_UPGRADE_PURCHASE = 4000
        private const val REQUEST_GAME_ACTIVITY = 3000
        private const val REQUEST_BIDDING_PREF_ = 4410

        /**
         * No arguments are set here, so getBundle leaves gameId null and the fragment runs in
         * standalone mode.
         */
        fun getInstance(): GameDetailsFragment = GameDetailsFragment()

        /**
         * Stores both values in a Bundle so they survive fragment recreation and are read back by
         * getBundle.
         */
        fun getInstance(gameId: String, position: Int): GameDetailsFragment = GameDetailsFragment().apply {
            val bundle = Bundle()
            bundle.putInt(POSTION, position)
            bundle.putString(GAME_ID, gameId)
            arguments = bundle
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_game_details, container, false).also {
        // Saves the inflated view into the BaseFragment field so the base class can use it.
        rootView = it
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getBundle has to run before initUi because initUi branches on gameId. initDi has to come
        // before initPresenter because the presenter is lateinit and only injection sets it.
        getBundle()
        initDi()
        initPresenter()
        initUi()
    }

    /**
     * If there are no arguments nothing is assigned, so gameId stays null and position stays 0.
     */
    private fun getBundle() = arguments?.let {
        gameId = it.getString(GAME_ID)
        position = it.getInt(POSTION)
    }

    private fun initDi() {
        appComponent?.inject(this)
    }

    private fun initPresenter() {
        presenter.onBind(this)
        // Passes the presenter to BaseFragment through basePresenter.
        basePresenter = presenter
    }

    private fun initUi() {
        if (gameId == null) {
            fgd_gdb_footer_bar?.visibility = View.VISIBLE
        }

        // The toolbar is built only on non-tablet devices in standalone mode. On a tablet
        // setupGame's toolbar lookups have nothing of this layout to update.
        if (!appUtilMetrics.isTablet && gameId == null) initToolBar()

        fgd_srl_swipe?.setOnRefreshListener {
            // Pull-to-refresh passes isSwipe = true, while updateGame and GameReceiver pass false.
            presenter.updateData(gameId, isSwipe = true)
        }

        fgd_gdb_footer_bar?.setOnClickBarButtonListener(this)

        fgd_bk_bidKeyboard?.setOnClickSendButtonListener(this)

        fgd_sv_suggested_dialog?.setOnItemClickListener(this)

        fgd_chv_change_hint?.setOnClickChangeHintButtonsListener(this)

        // The listener returns false so the event is not consumed and the bar still gets its own
        // touch handling after gameDetailsTouch sees it.
        fgd_tv_bar?.setOnTouchListener { _, event ->
            gameDetailsTouch(event)
            false
        }

        // The adapter is attached before loadData starts, so setupGame always has a table to fill.
        initBidTable()
        presenter.loadData(gameId)

        fgd_tv_tip?.setOnClickCancelListener(this)
        presenter.loadTip()
    }

    private fun initToolBar() {
        setVisibilityToolBar(true)
        setLockMode(false)
        setToolBarContext(R.layout.view_app_bar_game_details)
        toolBar?.findViewById<AppCompatImageView>(R.id.vabgd_tv_back)?.setOnClickListener {
            onClickBack(true)
        }
        toolBar?.findViewById<AppCompatImageView>(R.id.vabgd_iv_add_new_hand)?.setOnClickListener { createNewGame(true) }
        setOnClickToolBarListener(this)
    }

    override fun onClickBack(isAppBarBack: Boolean) = presenter.onClickBack()

    override fun onClickBid(bid: BidBoard) = presenter.onClickBid(bid, gameId)

    private fun initBidTable() {
        val llm = WrapContentLinearLayoutManager(context)
        fgd_rv_bid_table?.layoutManager = llm
        fgd_rv_bid_table?.adapter = adapter
        adapter.setOnClickBidListener(this)
    }

    /**
     * Inverts isSelect before passing it, so the presenter gets the opposite of the bar's reported
     * selection.
     */
    override fun onClickButton(type: GameDetailsBarButtonType, isSelect: Boolean) =
        presenter.onClickBarButton(type, !isSelect, gameId)

    /**
     * The card and avatar flags for each side are exact complements, so one of them is always
     * shown. For example, when the login user is west and the game is not finished, the west card
     * shows if westCard is non-empty (otherwise the avatar), and the east avatar shows while the
     * east card stays hidden.
     */
    override fun setupGame(game: GameDetails) {
        with(game) {
            val isLoginUser = westPlayer.isLoginUser
            fgd_gdh_players_cards?.setEastCardFormat(eastCard)
            fgd_gdh_players_cards?.setVisibilityEastCard(
                if (isLoginUser) {
                    status == Status.FINISHED && isShowResult
                } else {
                    eastCard.isNotEmpty()
                }
            )
            fgd_gdh_players_cards?.setWestCardFormat(westCard)
            fgd_gdh_players_cards?.setVisibilityWestCard(
                if (isLoginUser) {
                    westCard.isNotEmpty()
                } else {
                    status == Status.FINISHED && isShowResult
                }
            )
            fgd_gdh_players_cards?.setVisibilityEastAvatar(
                if (isLoginUser) {
                    status != Status.FINISHED || !isShowResult
                } else {
                    eastCard.isEmpty()
                }
            )
            fgd_gdh_players_cards?.setVisibilityWestAvatar(
                if (isLoginUser) {
                    westCard.isEmpty()
                } else {
                    status != Status.FINISHED || !isShowResult
                }
            )
            fgd_gdh_players_cards?.setEastAvatar(eastPlayer.playerProfile.avatar)
            fgd_gdh_players_cards?.setWestAvatar(westPlayer.playerProfile.avatar)
            // Title, subtitle, hint state and chat info are only written in standalone mode, the
            // one mode where initUi shows the toolbar and footer bar.
            if (this@GameDetailsFragment.gameId == null) {
                toolBar?.findViewById<GameTitleView>(R.id.vabgd_tv_title)?.setTitle(this)
                toolBar?.findViewById<GameTitleView>(R.id.vabgd_tv_sub_title)?.setSubTitle(this)
                fgd_gdb_footer_bar?.setIsSetHintsOn(isSideKick)
                fgd_gdb_footer_bar?.setChatInfo(chatNumber, isShowChat, isHaveUnreadMessage)
            }

            adapter.setGameDetails(this)

            // For a finished game the table jumps to its last row, index itemCount - 1.
            if (status == Status.FINISHED) fgd_rv_bid_table?.scrollToPosition(adapter.itemCount - 1)

            fgd_rv_bid_table?.setBackgroundResource(if (isNotDefaultBackground) {
                R.color.backgroundTipArea
            } else {
                R.color.backgroundScreen
            })

            // The score board is visible only when the game is FINISHED and isShowResult is true.
            // setResults still runs when it is hidden.
            fgd_sbv_score?.visibility = if (status == Status.FINISHED && isShowResult) View.VISIBLE else View.GONE
            fgd_sbv_score?.setResults(scoreBoard)
        }
    }

    /**
     * The elvis operator to Unit keeps the return type Unit when the footer bar view is absent.
     */
    override fun setHintStatus(isHintOn: Boolean) = fgd_gdb_footer_bar?.setIsSetHintsOn(isHintOn) ?: Unit

    override fun hideSwipeRefresh() { fgd_srl_swipe?.let { if (it.isRefreshing) it.isRefreshing = false } }

    override fun showExplanation(explanation: String, bid: BidBoard) = showHintInBoard(explanation, bid)

    override fun showErrorExplanation(bid: BidBoard) = showHintInBoard(resources.getString(R.string.txt_no_explanation_available), bid)

    /**
     * The adapter stores the explanation for that bid, and the table then scrolls smoothly to its
     * final row.
     */
    private fun showHintInBoard(explanation: String, bidBoard: BidBoard) {
        adapter.setExplanation(explanation, bidBoard)
        fgd_rv_bid_table?.smoothScrollToPosition(adapter.itemCount - 1)
    }

    override fun showNoPermissionDialog(packageType: PackageType) =
        UpgradePurchaseDialogFragment.show(this, REQUEST_UPGRADE_PURCHASE, packageType.id)

    override fun setKeyboardVisibility(isVisible: Boolean) {
        fgd_bk_bidKeyboard?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onClickSendBid(bidDetail: Detail) = presenter.onClickSendBid(bidDetail, false, gameId)

    override fun setKeyboardActive(isActive: Boolean) { fgd_bk_bidKeyboard?.setIsActive(isActive) }

    override fun setAllUnSelectButtons() { fgd_bk_bidKeyboard?.setAllUnSelectButton() }

    /**
     * Records the proposed bid in the adapter as a temporary entry. onClickConsiderOtherBid and
     * onClickCancel clear it, and onClickGetHint reads it back.
     */
    override fun showSuggestedDialog(bidDetail: Detail, isHideAnywayButton: Boolean) {
        fgd_sv_suggested_dialog?.show(bidDetail, isHideAnywayButton)
        adapter.setTempMyTurnBid(bidDetail)
    }

    override fun onClickNickName(side: Side) = presenter.onClickNickName(side)

    override fun showGameActivityDialog() = GameActivityDialogFragment.show(this, REQUEST_GAME_ACTIVITY)

    /**
     * The checks are independent ifs. The upgrade result is forwarded whatever the result code, as
     * a boolean. The other two codes act only on RESULT_OK, and the game-activity code also needs
     * non-null data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_UPGRADE_PURCHASE) {
            presenter.onUpgradePurchaseResult(resultCode == Activity.RESULT_OK, gameId)
        }
        if (requestCode == REQUEST_GAME_ACTIVITY && resultCode == Activity.RESULT_OK && data != null) {
            presenter.onClickGameActivity(GameActivityDialogFragment.getResult(data), gameId)
        }
        if (requestCode == REQUEST_BIDDING_PREF_ && resultCode == Activity.RESULT_OK) {
            presenter.openBiddingUrl()
        }
    }

    override fun onClickConsiderOtherBid() {
        adapter.setTempMyTurnBid(null)
        setAllUnSelectButtons()
    }

    /**
     * The hint request uses the adapter's stored my-turn bid, not the argument. The argument only
     * gates the call, and a null one does nothing.
     */
    override fun onClickGetHint(bid: Detail?) {
        adapter.getMyTurnBid()?.run {
            if (bid != null) presenter.onClickBid(this, this@GameDetailsFragment.gameId)
        }
    }

    override fun onClickCancel() {
        adapter.setTempMyTurnBid(null)
    }

    /**
     * Differs from onClickSendBid only in the true flag. A null bid returns Unit and the presenter
     * is not called.
     */
    override fun onClickSendAnyway(bid: Detail?) =
        bid?.run { presenter.onClickSendBid(this, true, this@GameDetailsFragment.gameId) } ?: Unit

    /**
     * This refreshes without the loader, unlike pull-to-refresh, which passes isSwipe = true.
     */
    fun updateGame() = presenter.updateData(gameId, isSwipe = false)

    /**
     * Delegates to the BaseFragment overload that takes the game id.
     */
    override fun replayGame() = replayGame(gameId)

    override fun showProgressBar() { fgd_pb_progress_bar?.visibility = View.VISIBLE }

    override fun hideProgressBar() { fgd_pb_progress_bar?.visibility = View.GONE }

    /**
     * Receivers are unregistered before super.onPause so none fire while the fragment is paused.
     */
    override fun onPause() {
        unregisterReceivers()
        super.onPause()
    }

    private fun unregisterReceivers() {
        unregisterReceivers(receiver)
        receiver = null
        unregisterReceivers(gameReceiver)
        gameReceiver = null
        unregisterReceivers(receiverTip)
        receiverTip = null
        unregisterReceivers(hintReceiver)
        unregisterReceivers(receiverDialog)
        receiverDialog = null
        unregisterReceivers(gameListUpdated)
        gameListUpdated = null
    }

    /**
     * New receiver instances are created on every resume, matching the teardown in onPause.
     */
    override fun onResume() {
        super.onResume()
        initMessageReceiver()
        initGameReceiver()
        initNewTipReceiver()
        initGameListUpdatedReceiver()
        initHintReceiver()
        initNewDialogReceiver()
    }

    private fun initMessageReceiver() {
        // The message receiver exists only in standalone mode.
        if (gameId != null) return
        registerReceiver(MessageReceiver().also { receiver = it }, NewMessageReceiver.getIntentFilter())
    }

    private fun initHintReceiver() {
        registerReceiver(HintReceiver().also { hintReceiver = it }, UpdateHintReceiver.getIntentFilter())
    }

    private fun initGameReceiver() {
        registerReceiver(GameReceiver().also { gameReceiver = it }, UpdateGameReceiver.getIntentFilter())
    }

    private fun initGameListUpdatedReceiver() {
        registerReceiver(GameListUpdated().also { gameListUpdated = it }, GameListChangeReceiver.getIntentFilter())
    }

    private fun initNewTipReceiver() {
        registerReceiver(TipReceiver().also { receiverTip = it }, NewTipReceiver.getIntentFilter())
    }

    private fun initNewDialogReceiver() {
        registerReceiver(NewDialogReceiver().also { receiverDialog = it }, DialogReceiver.getIntentFilter())
    }

    override fun showDialog(dialog: Dialog) {
        showNotificationDialog(dialog.message, dialog.title)
    }

    override fun showBiddingPreferences(preferences: String, nickName: String, url: String) =
        BiddingPreferenceDialogFragment.show(this, REQUEST_BIDDING_PREF_, preferences, nickName, url)

    override fun broadcastGameUpdated(gameId: String) {
        val intent = GameDetailsUpdatedReceiver.getIntent(gameId)
        activity?.sendBroadcast(intent)
    }

    override fun showChangeHintView(bid: BidBoard) = fgd_chv_change_hint?.show(bid) ?: Unit

    override fun onClickSend(bid: BidBoard) {
        hideKeyboard()
        presenter.onClickChangeHint(bid)
    }

    override fun onClickCancelChanging() {
        hideKeyboard()
    }

    override fun hideChangeHintView() { fgd_chv_change_hint.visibility = View.GONE }

    override fun onDeleteTip(tip: Tip) { presenter.onDeleteTip(tip) }

    override fun onShowTip(tip: Tip) { presenter.onShowTip(tip) }

    override fun showTips(tip: List<Tip>, showAnimation: Boolean) {
        fgd_tv_tip?.setTips(tip, showAnimation)
    }

    override fun showTip(tip: Tip) { fgd_tv_tip?.setTip(tip) }

    override fun hideTip() { fgd_tv_tip?.visibility = View.GONE }

    override fun onHideTip() {
        presenter.onClickHideTip()
    }

    /**
     * In Kotlin && binds tighter than ||, and the inner pair is grouped anyway. Tips reload only
     * while details are visible, and then either when the broadcast names GAME_DETAILS or when
     * both ids equal "0".
     */
    inner class TipReceiver : NewTipReceiver() {
        override fun onReceive(context: Context?, gameId: String, screen: ScreenName) {
            if (isGameDetailsVisible() && (screen == ScreenName.GAME_DETAILS
                        || this@GameDetailsFragment.gameId == gameId && this@GameDetailsFragment.gameId == "0")) {
                presenter.loadTip()
            }
        }
    }

    /**
     * The dialog loads when the broadcast targets GAME_DETAILS or carries this fragment's gameId.
     * Only when both fail does it return early.
     */
    inner class NewDialogReceiver : DialogReceiver() {
        override fun onReceive(context: Context?, gameId: String, screen: ScreenName) {
            if (screen != ScreenName.GAME_DETAILS && this@GameDetailsFragment.gameId != gameId) return
            presenter.loadDialog()
        }
    }

    /**
     * In standalone mode any message refreshes the current game, whatever id it carries. Otherwise
     * only a matching id triggers a local reload.
     */
    inner class MessageReceiver : NewMessageReceiver() {
        override fun onReceive(context: Context?, gameId: String) {
            if (this@GameDetailsFragment.gameId == null) {
                presenter.updateCurrentGame()
                return
            }
            if (this@GameDetailsFragment.gameId != gameId) return
            presenter.getLocalGame(gameId)
        }
    }

    /**
     * Broadcasts reporting no change are ignored.
     */
    inner class GameListUpdated : GameListChangeReceiver() {
        override fun onReceive(context: Context?, isGameListChanged: Boolean) {
            if (!isGameListChanged) return
            presenter.updateCurrentGame()
        }
    }

    /**
     * For a matching game the tips are reloaded first. isRemoteLoading then picks between a remote
     * update without the swipe loader and a local database read.
     */
    inner class GameReceiver : UpdateGameReceiver() {
        override fun onReceive(
            context: Context?,
            gameId: String,
            isRemoteLoading: Boolean,
            isUpdateOnlyDetails: Boolean
        ) {
            if (this@GameDetailsFragment.gameId != gameId) return

            presenter.loadTip()

            if (isRemoteLoading) {
                presenter.updateData(this@GameDetailsFragment.gameId, false)
            } else {
                presenter.getLocalGame(gameId)
            }
        }
    }

    /**
     * For a matching game the local game is reloaded with the extra true flag, and the dialog is
     * fetched only while the details are visible.
     */
    inner class HintReceiver : UpdateHintReceiver() {
        override fun onReceive(context: Context?, gameId: String) {
            if (this@GameDetailsFragment.gameId != gameId) return
            presenter.getLocalGame(gameId, true)
            if (isGameDetailsVisible()) {
                presenter.loadDialog()
            }
        }
    }
}

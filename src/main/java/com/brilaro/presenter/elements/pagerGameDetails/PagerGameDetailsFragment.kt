/*
 * Shows a swipeable pager of games, one page per game id, with a footer action bar and, on phones,
 * a game toolbar. The fragment is a passive view: lifecycle callbacks, page swipes, bar clicks,
 * dialog results and broadcasts are forwarded to the injected presenter. The presenter answers
 * through the view callbacks (initList, initTitle, initBar, initCurrentGame and the progress
 * methods) to update the widgets. Broadcast receivers are rebuilt and registered on each resume
 * and unregistered on pause and destroy.
 */
package com.brilaro.presenter.elements.pagerGameDetails

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.brilaro.device.notification.receivers.DialogReceiver
import com.brilaro.device.notification.receivers.NewMessageReceiver
import com.brilaro.device.notification.receivers.UpdateGameReceiver
import com.brilaro.device.util.appUtils.AppUtilMetrics
import com.brilaro.domain.entities.BiddingSystemType
import com.brilaro.domain.entities.GameDetails
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.hand.Status
import com.brilaro.domain.entities.initial.packages.PackageType
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.common.model.GameDetailsBarButtonType
import com.brilaro.presenter.common.widjets.gameDetailsBar.GameDetailsBar
import com.brilaro.presenter.elements.gameActivity.GameActivityDialogFragment
import com.brilaro.presenter.elements.gameDetails.GameDetailsUpdatedReceiver
import com.brilaro.presenter.elements.gameList.GameListChangeReceiver
import com.brilaro.presenter.elements.upgradePurchase.SecondUpgradePurchaseDialogFragment
import com.brilaro.ubid.R
import kotlinx.android.synthetic.main.fragment_pager_game_details.*
import kotlinx.android.synthetic.main.view_app_bar_game_details.view.*
import javax.inject.Inject

/**
 * Implements the contract view, listens to page changes so the selected game can be saved, and
 * receives footer-bar button clicks.
 */
class PagerGameDetailsFragment : BaseFragment(),
    PagerGameDetailsContract.IView,
    ViewPager.OnPageChangeListener,
    GameDetailsBar.OnClickBarButtonListener {

    /**
     * Holds the ordered game ids behind the pager. It is replaced by a fresh adapter whenever
     * initViewPager runs.
     */
    private var adapter: GamePagerAdapter? = null
    /**
     * Receiver fields hold the instances registered in onResume, so onPause and onDestroy can
     * unregister the same objects.
     */
    private var receiver: NewMessageReceiver? = null
    private var gameListReceiver: GameListChangeReceiver? = null
    private var receiverGame: GameDetailsUpdatedReceiver? = null
    private var hintReceiver: HintReceiver? = null

    @Inject
    lateinit var presenter: PagerGameDetailsContract.IPresenter
    @Inject
    lateinit var appUtilMetrics: AppUtilMetrics

    companion object {
        /**
         * Request codes passed to the dialogs this fragment opens. onActivityResult tells the
         * results apart by these codes.
         */
        private const val REQUEST_UPGRADE_PURCHASE = 4000
        private const val REQUEST_GAME_ACTIVITY = 3000
        private const val REQUEST_LEARN_MORE = 5000

        fun getInstance(): PagerGameDetailsFragment = PagerGameDetailsFragment()
    }

    //region ** fragment life cycle **
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_pager_game_details, container, false).also { rootView = it }

    /**
     * The order matters here. presenter and appUtilMetrics are lateinit and filled by initDi, so
     * binding and UI setup must come after injection. initToolBar also calls the presenter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDi()
        initPresenter()
        initUi()
    }

    /**
     * Mirrors onResume. Each receiver registered there is unregistered here, so no broadcasts
     * reach the fragment while it is paused.
     */
    override fun onPause() {
        unregisterReceivers(receiver)
        unregisterReceivers(gameListReceiver)
        unregisterReceivers(receiverGame)
        unregisterReceivers(hintReceiver)
        super.onPause()
    }

    override fun onDestroy() {
        unregisterReceivers(receiver)
        unregisterReceivers(gameListReceiver)
        unregisterReceivers(receiverGame)
        unregisterReceivers(hintReceiver)
        super.onDestroy()
    }

    /**
     * New receiver objects are created on every resume, overwriting the fields that were
     * unregistered at the last pause.
     */
    override fun onResume() {
        initMessageReceiver()
        initGameReceiver()
        initGameUpdatedReceiver()
        initHintReceiver()
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Reloads on every start with the defaults: show progress and refresh the game list.
        loadData()
    }
    //endregion

    private fun initDi() {
        appComponent?.inject(this)
    }

    private fun initPresenter() {
        presenter.onBind(this)
        basePresenter = presenter
    }

    private fun initUi() {
        // The toolbar is set up only on non-tablet devices, and only when isVisible(false) returns
        // true.
        if (!appUtilMetrics.isTablet && isVisible(false)) {
            initToolBar()
        }
        fpgd_gdb_footer_bar?.setOnClickBarButtonListener(this)
        initViewPager()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViewPager() {
        // View elevation exists only from Lollipop on, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fpgd_vp_pager?.elevation = resources.getDimension(R.dimen.view_pager)
        }

        // Touches on the container are not consumed
        container?.setOnTouchListener { _, _ ->
            false
        }

        // A new adapter discards any previous id list. cleanGameList relies on this to empty the
        // pager.
        adapter = GamePagerAdapter(childFragmentManager)
        fpgd_vp_pager?.adapter = adapter
        // Keeps two pages on each side of the current one alive, so nearby games do not rebuild
        // while swiping.
        fpgd_vp_pager?.offscreenPageLimit = 2
        fpgd_vp_pager?.addOnPageChangeListener(this)
    }

    fun loadData(isShowProgress: Boolean = true, isGameListNeedUpData: Boolean = true) {
        presenter.loadData(isShowProgress, isGameListNeedUpData)
    }

    //region ** initUi **
    fun initToolBar() {
        setVisibilityToolBar(true)
        setLockMode(false)
        setToolBarContext(R.layout.view_app_bar_game_details)
        toolBar?.vabgd_tv_back?.setOnClickListener { onClickBack(true) }
        toolBar?.vabgd_iv_add_new_hand?.setOnClickListener { presenter.createNewGame() }
        setOnClickToolBarListener(this)
        // On phones this loads data a second time, besides onStart. It also asks the presenter
        // whether a dialog should be shown.
        presenter.loadData(true)
        presenter.showDialog()
    }

    override fun sendDialogBroadcast(gameId: String) {
        sendBroadcast(DialogReceiver.getIntent(gameId, ScreenName.GAME_DETAILS))
    }

    override fun onClickBack(isAppBarBack: Boolean) {
        presenter.onClickBack()
    }

    override fun initList(listGameId: List<String>) {
        // Only replaces the ids. The pager redraws when the presenter later calls
        // notifyDataChangeList.
        adapter?.setList(listGameId)
    }

    override fun notifyDataChangeList() {
        adapter?.notifyDataSetChanged()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Maps the page to its game id. The presenter gets an empty string when there is no
        // adapter.
        presenter.saveCurrentGame(adapter?.getGameId(position) ?: "")
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun initTitle(game: GameDetails) {
        if (!appUtilMetrics.isTablet && isVisible(false)) {
            // The subtitle is hidden first and shown again only for finished games, so a reused
            // toolbar does not keep a stale subtitle.
            toolBar?.vabgd_tv_sub_title?.visibility = View.GONE
            if (game.status == Status.FINISHED) {
                toolBar?.vabgd_tv_sub_title?.visibility = View.VISIBLE
                toolBar?.vabgd_tv_sub_title?.setSubTitle(game)
                toolBar?.vabgd_tv_title?.setTitle(game)
            } else {
                toolBar?.vabgd_tv_title?.setTitle(game)
            }
        }
    }

    override fun initBar(game: GameDetails) {
        // Phones always get the actions button. Tablets get it only for a FINISHED game, so an
        // unfinished game on a tablet gets false.
        fpgd_gdb_footer_bar?.setEnableActionsButton(!appUtilMetrics.isTablet || game.status == Status.FINISHED)
        fpgd_gdb_footer_bar?.setIsSetHintsOn(game.isSideKick)
        fpgd_gdb_footer_bar?.setEnableHintButton(!game.isHintBlock)
        fpgd_gdb_footer_bar?.setEnableLearMore(game.status == Status.FINISHED)
        // Discussed mode turns on only for the RANDOM or SPECIAL bidding systems.
        fpgd_gdb_footer_bar?.setDiscussedModeOn(game.biddingSystemType == BiddingSystemType.RANDOM
                || game.biddingSystemType == BiddingSystemType.SPECIAL)
        fpgd_gdb_footer_bar?.setDiscussedLearnMore(game.isCommentedBoard && game.isFollowedBoard)
        fpgd_gdb_footer_bar?.setChatInfo(game.chatNumber, game.isShowChat, game.isHaveUnreadMessage)
    }

    override fun initCurrentGame(position: Int) {
        // Jumps only when the page differs and lies within the adapter's range. For example, with
        // 3 games, position 3 is ignored. The jump is not animated, and a real change also fires
        // onPageSelected, which saves the game.
        if (fpgd_vp_pager?.currentItem != position && (adapter?.count ?: 0) > position) {
            fpgd_vp_pager?.setCurrentItem(position, false)
        }
    }

    override fun sendBroadcastCurrentGameChanged() {
        activity?.sendBroadcast(GameDetailsReceiver.getIntent())
    }
    //endregion

    //region ** bar **
    override fun onClickButton(type: GameDetailsBarButtonType, isSelect: Boolean) {
        presenter.onClickBarButton(type, isSelect)
    }

    override fun showGameActivityDialog() {
        GameActivityDialogFragment.show(this, REQUEST_GAME_ACTIVITY)
    }
    //endregion

    //region ** broadcasts **
    override fun updateCurrentGame(gameId: String?, isRemote: Boolean, isOnlyDetails: Boolean) {
        // A null id sends no broadcast.
        gameId?.let {
            val intent = UpdateGameReceiver.getIntent(gameId, isRemote, isOnlyDetails)
            activity?.sendBroadcast(intent)
        }
    }

    override fun updateHintInGameDetails(gameId: String?) {
        gameId?.let {
            // Other screens showing this game are told its hint state changed. The HintReceiver
            // below listens for the same broadcast type.
            activity?.sendBroadcast(UpdateHintReceiver.getIntent(gameId))
        }
    }
    //endregion

    fun cleanGameList() {
        // Resets the pager with an empty adapter rather than clearing the current one.
        initViewPager()
    }

    override fun setHintStatus(isHintOn: Boolean) {
        fpgd_gdb_footer_bar?.setIsSetHintsOn(isHintOn)
    }

    //region ** progress bar **
    override fun showProgressBar() {
        // The background view is shown with the progress bar, covering the pager while loading.
        fpgd_v_background?.visibility = View.VISIBLE
        fpgd_pb_progress?.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        fpgd_v_background?.visibility = View.GONE
        fpgd_pb_progress?.visibility = View.GONE
    }
    //endregion

    //region ** initReceivers **
    inner class GameListReceiver : GameListChangeReceiver() {
        /**
         * Passes the list-changed flag to the presenter, which decides whether to reload.
         */
        override fun onReceive(context: Context?, isGameListChanged: Boolean) {
            presenter.gameListChanged(isGameListChanged)
        }
    }

    private fun initGameReceiver() {
        gameListReceiver = GameListReceiver()
        // Registered on the activity, unlike the other receivers, which use the base fragment's
        // registerReceiver.
        activity?.registerReceiver(gameListReceiver, GameListChangeReceiver.getIntentFilter())
    }

    inner class MessageReceiver : NewMessageReceiver() {
        override fun onReceive(context: Context?, gameId: String) {
            // Uses page 0 when the pager view is gone. New messages for any game other than the
            // one shown are ignored.
            val currenGameId = adapter?.getGameId(fpgd_vp_pager?.currentItem ?: 0)

            if (currenGameId != gameId) {
                return
            }
            presenter.getCurrentGame()
        }
    }

    private fun initMessageReceiver() {
        val receiver = MessageReceiver()
        this.receiver = receiver
        registerReceiver(receiver, NewMessageReceiver.getIntentFilter())
    }

    inner class UpdateCurrentGameReceiver : GameDetailsUpdatedReceiver() {
        override fun onReceive(context: Context?, gameId: String) {
            // Every update refreshes the data silently, with no progress and no game-list refresh.
            // The current game is re-fetched only when the id is not "-1" and matches the page on
            // screen.
            presenter.loadData(false, false)
            if (gameId != "-1" && adapter?.getGameId(fpgd_vp_pager.currentItem) == gameId) {
                presenter.getCurrentGame()
            }
        }
    }

    private fun initGameUpdatedReceiver() {
        val receiverAllGame = UpdateCurrentGameReceiver()
        this.receiverGame = receiverAllGame
        registerReceiver(receiverAllGame, GameDetailsUpdatedReceiver.getIntentFilter())
    }

    inner class HintReceiver : UpdateHintReceiver() {
        override fun onReceive(context: Context?, gameId: String) {
            // The presenter receives the id of the game whose hint setting changed.
            presenter.updateCurrentGame(gameId)
        }
    }

    private fun initHintReceiver() {
        val receiverHint = HintReceiver()
        this.hintReceiver = receiverHint
        registerReceiver(receiverHint, UpdateHintReceiver.getIntentFilter())
    }

    override fun showHintChangeDialog(game: GameDetails?) {
        game?.let {
            // Builds the notice text: the hint state, the game id, and the partner's nickname. The
            // partner is West when the logged-in user sits East, otherwise East.
            val hintStatus = if (it.isSideKick) getString(R.string.txt_hint_on) else getString(R.string.txt_hint_off)
            val partnerNik = if (it.eastPlayer.isLoginUser)
                it.westPlayer.playerProfile.nickname
            else
                it.eastPlayer.playerProfile.nickname
            val message = getString(R.string.txt_hint_content, it.gameId, hintStatus, partnerNik)
            showNotificationDialog(message)
        }
    }
    //endregion

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The upgrade result is always forwarded, as a success flag. Game-activity results are
        // acted on only when they are OK and carry data.
        if (requestCode == REQUEST_UPGRADE_PURCHASE) {
            presenter.onUpgradePurchaseResult(resultCode == Activity.RESULT_OK)
        }
        if (requestCode == REQUEST_GAME_ACTIVITY && resultCode == Activity.RESULT_OK) {
            data?.let {
                presenter.onClickGameActivity(GameActivityDialogFragment.getResult(data))
            }
        }
    }

    override fun showNoPermissionDialog(plus: PackageType) {
        // Opens the upgrade dialog for the package the presenter says is required, with its result
        // routed back through REQUEST_UPGRADE_PURCHASE.
        SecondUpgradePurchaseDialogFragment.show(this, REQUEST_UPGRADE_PURCHASE, plus.id)
    }

    //region ** handle touch **
    fun onClickGameDetailsBar(event: MotionEvent) {
        // Lets a parent hand touch events to the footer bar, as if the user had touched the bar
        // directly.
        fpgd_gdb_footer_bar?.dispatchTouchEvent(event)
    }

    override fun showLearnMoreDialog() {
        // Opens the learn-more dialog with its own request code. onActivityResult has no branch
        // for this code.
        LearnMoreDialogFragment.show(this, REQUEST_LEARN_MORE)
    }

    //endregion


}

/*
 * Hosts the main screen and switches between a game list, a game-details pager, a chat panel and a
 * general fragment container, choosing the arrangement from device type and orientation. User
 * actions go to an injected presenter, which answers through the MainContract.IView methods here.
 * Four panel flags and isLoading record what is shown; they are saved in the instance-state
 * bundle, restored before the UI is built and reapplied by initVisibility. onCreate must inject
 * first, because choosing the layout reads appUtilMetrics. A Play Billing client connects at
 * startup, and two broadcast receivers live only between onResume and onPause.
 */
package com.brilaro.presenter.elements.main

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.brilaro.device.notification.receivers.RemoveHandsOrPartnershipReceiver
import com.brilaro.device.notification.receivers.UpdateGameReceiver
import com.brilaro.device.util.appUtils.AppUtilMetrics
import com.brilaro.device.util.appUtils.AppUtilUi
import com.brilaro.domain.entities.GameDetails
import com.brilaro.domain.entities.GamePdf
import com.brilaro.domain.entities.PartnerShipsDomain
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.hand.HandItems
import com.brilaro.domain.entities.hand.Status
import com.brilaro.domain.entities.initial.packages.PackageType
import com.brilaro.presenter.common.FragmentHelper
import com.brilaro.presenter.common.base.BaseActivity
import com.brilaro.presenter.common.widjets.CustomProgressBar
import com.brilaro.presenter.common.widjets.LoadingView
import com.brilaro.presenter.common.widjets.game.GameTitleView
import com.brilaro.presenter.common.widjets.navigation.NavigationItem
import com.brilaro.presenter.common.widjets.navigation.ViewNavigation
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.presenter.elements.chat.ChatFragment
import com.brilaro.presenter.elements.expiredSubscription.ExpiredSubscriptionDialogFragment
import com.brilaro.presenter.elements.gameList.GameListFragment
import com.brilaro.presenter.elements.invitePartner.InvitePartnerDialogFragment
import com.brilaro.presenter.elements.notificationDialog.NotificationDialogFragment
import com.brilaro.presenter.elements.pagerGameDetails.GameDetailsReceiver
import com.brilaro.presenter.elements.pagerGameDetails.PagerGameDetailsFragment
import com.brilaro.presenter.elements.partners.newGame.NewGameDialogFragment
import com.brilaro.presenter.elements.partners.partnerDeletePartnership.PartnerDeletePartnershipDialogFragment
import com.brilaro.presenter.elements.partners.partnerDelteteHands.PartnerDeleteHandsDialogFragment
import com.brilaro.presenter.elements.purchase.PurchaseFragment
import com.brilaro.presenter.elements.upgradePurchase.SecondUpgradePurchaseDialogFragment
import com.brilaro.ubid.R

import javax.inject.Inject

/**
 * Serves as the presenter's view, receives drawer navigation clicks, and is the listener for both
 * the Play Billing purchase updates and the billing connection state.
 */
class MainActivity : BaseActivity(), MainContract.IView,
    ViewNavigation.OnNavigationClickListener, PurchasesUpdatedListener,
    BillingClientStateListener {

    /**
     * Panel flags. Each phone screen sets exactly one of the four to true. Tablet landscape keeps
     * list, details and chat true together. Tablet portrait shows the list with either the details
     * pager or the chat. isContainerVisible means a screen opened through fragmentHelper fills the
     * container.
     */
    var isGameListVisible = false
    var isGameDetailsVisible = false
    var isChatVisible = false
    var isContainerVisible = false
    /**
     * While true, the toolbar's add and share buttons ignore taps, and showMessage also writes
     * errors into the loading view.
     */
    var isLoading = false

    /**
     * Built once in initBillingClient and reused if initUi runs again on the same instance. While
     * it stays null, restorePurchase does nothing.
     */
    private var billingClient: BillingClient? = null

    /**
     * The bar most recently inflated by initToolBar. initTitle and setVisibilityShareCancel look
     * up their views inside it, so before the first initToolBar they have no effect.
     */
    var toolBar: View? = null

    @Inject
    lateinit var appUtilMetrics: AppUtilMetrics

    @Inject
    lateinit var appUtilUi: AppUtilUi

    @Inject
    lateinit var fragmentHelper: FragmentHelper

    @Inject
    lateinit var presenter: MainContract.IPresenter

    @Inject
    lateinit var builderBilling: BillingClient.Builder

    /**
     * Set from outside this class. While it is non-null, onBackPressed may hand the back press to
     * it instead of going back itself.
     */
    var onClickToolBarListener: OnClickToolBarListener? = null
    /**
     * The registered instances are kept so onPause can unregister exactly the objects that
     * onResume registered.
     */
    private var gameDetailsReceiver: GameDetailsReceiver? = null
    private var removeHandsReceiver: RemoveHandsOrPartnershipReceiver? = null

    //*************************** Base Methods ************************************************************** Base Methods //

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate, so it is in place before any view is inflated.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        // Must precede setContentView: resView reads the lateinit appUtilMetrics, which throws if
        // injection has not happened yet.
        initDi()
        setContentView(resView)
        // Flags are restored before initUi, so initVisibility and the toolbar choice see the saved
        // state rather than the defaults.
        getBundle(savedInstanceState)
        initPresenter()
        initUi(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(IS_GAME_LIST_VISIBLE_EXTRA, isGameListVisible)
        outState.putBoolean(IS_GAME_DETAILS_VISIBLE_EXTRA, isGameDetailsVisible)
        outState.putBoolean(IS_CHAT_VISIBLE_EXTRA, isChatVisible)
        outState.putBoolean(IS_CONTAINER_VISIBLE_EXTRA, isContainerVisible)
        outState.putBoolean(IS_LOADING_GAME_LIST, isLoading)
        super.onSaveInstanceState(outState)
    }

    fun initDi() {
        // If getAppComponent() returns null, nothing is injected, and the first read of any
        // lateinit field below throws.
        getAppComponent()?.inject(this)
    }

    /**
     * Every read also passes the tablet flag to setRequestedOrientation. Tablet in portrait gives
     * the portrait tablet layout, tablet otherwise gives the landscape layout, and a phone gets
     * activity_main in either orientation. All three layouts must contain the same view and
     * fragment ids used below.
     */
    private val resView : Int
        get() {
            setRequestedOrientation(appUtilMetrics.isTablet)
            return if(appUtilMetrics.isTablet) {
                if(appUtilMetrics.isPortraitOrientation) {
                    R.layout.activity_main_tablet_portret
                } else{
                    R.layout.activity_main_landspace
                }
            } else {
                R.layout.activity_main
            }
        }

    private fun getBundle(savedInstanceState: Bundle?) {
        // On a fresh start every flag keeps its initial false. On restore, a bundle missing the
        // container key defaults isContainerVisible to true, but the other keys default to false.
        if(savedInstanceState == null) return
        isGameListVisible = savedInstanceState.getBoolean(IS_GAME_LIST_VISIBLE_EXTRA, false)
        isGameDetailsVisible = savedInstanceState.getBoolean(IS_GAME_DETAILS_VISIBLE_EXTRA, false)
        isChatVisible = savedInstanceState.getBoolean(IS_CHAT_VISIBLE_EXTRA, false)
        isContainerVisible = savedInstanceState.getBoolean(IS_CONTAINER_VISIBLE_EXTRA, true)
        isContainerVisible = savedInstanceState.getBoolean(IS_CONTAINER_VISIBLE_EXTRA, true)
        isLoading = savedInstanceState.getBoolean(IS_LOADING_GAME_LIST, false)
    }

    fun initPresenter() {
        // The presenter is bound to this view before the UI is built, because initUi immediately
        // asks it for navigation items and other data.
        presenter.onBind(this)
        basePresenter = presenter
    }

    fun initUi(savedInstanceState: Bundle?) {
        // Runs after setContentView, so the layout's fragments already exist when initVisibility
        // calls into them. The billing connection is started last.
        initKeyListener()
        openSplashScreen(savedInstanceState)
        initNavigationView()
        initVisibility()
        initBillingClient()
    }

    private fun initBillingClient() {
        if(billingClient == null) {
            // setListener(this) routes purchase updates to onPurchasesUpdated on this activity.
            billingClient = builderBilling
                .setListener(this)
                .build()
        }

        // Only a client that is not yet ready starts connecting. The connection result arrives in
        // onBillingSetupFinished or onBillingServiceDisconnected.
        if(billingClient != null && !billingClient!!.isReady) {
            billingClient!!.startConnection(this)
        }
    }

    /**
     * Queries the subscription purchase history. A null list never reaches the presenter.
     */
    private fun restorePurchase() {
        if(billingClient != null) {
            // Only subscription history is asked for. The response code is forwarded with every
            // non-null list, including failed responses.
            billingClient!!.queryPurchaseHistoryAsync(
                BillingClient.SkuType.SUBS,
                object : PurchaseHistoryResponseListener{
                override fun onPurchaseHistoryResponse(result: BillingResult, list: List<PurchaseHistoryRecord>?){
                    if(list != null) {
                        presenter.updatePurchase(list, result.responseCode)
                    }
                }
            })
        }
    }

    /**
     * The presenter's entry point for restoring purchases; it just starts the asynchronous history
     * query.
     */
    override fun startInAppService() {
        restorePurchase()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so the next onResume passes the newest intent to
        // presenter.initNotification instead of the one the activity was launched with.
        setIntent(intent)
    }

    private fun openSplashScreen(savedInstanceState: Bundle?) {
        // The splash screen opens only on first creation, and only when the "game" extra is
        // missing or empty (null is treated as ""). A launch carrying a non-empty game id skips
        // the splash.
        if(savedInstanceState == null) {
            if((intent.getStringExtra("game") ?: "").isEmpty()) {
                openScreen(ScreenName.SPLASH)
            }
        }
    }

    private fun initNavigationView() {
        // The listener is registered before the items are requested. The presenter delivers them
        // later through initNavigationMenu.
        getNavigationView().setNavigationClickListener(this)
        presenter.getNavigationItem()
    }

    override fun initNavigationMenu(list: List<NavigationItem>, rankingTitle: String) {
        getNavigationView().setNavigationList(list, rankingTitle)
    }

    private fun initVisibility() {
        // Reapplies the flags, which are restored or still at their defaults. The loading view
        // uses GONE rather than INVISIBLE, so it takes no space when hidden.
        getFragmentContainerLayout().visibility = if(isContainerVisible) View.VISIBLE else View.INVISIBLE
        getGameListFragment().setVisibility(if(isGameListVisible) View.VISIBLE else View.INVISIBLE)
        getChatFragment().setVisibility(if(isChatVisible) View.VISIBLE else View.INVISIBLE)
        getPagerGameListFragment().setVisibility(if(isGameDetailsVisible) View.VISIBLE else View.INVISIBLE)
        getLoadingView().visibility = if(isLoading) View.VISIBLE else View.GONE

        getGameListFragment().loadData()

        // On a phone, only the first true flag in this order builds a toolbar: list, then chat,
        // then details. For example, restored state with only isChatVisible true installs the chat
        // fragment's toolbar.
        if(!appUtilMetrics.isTablet) {
            when {
                isGameListVisible -> getGameListFragment().initToolBar()
                isChatVisible -> getChatFragment().initToolBar()
                isGameDetailsVisible -> getPagerGameListFragment().initToolBar()
            }
        } else {
            // Tablet portrait overrides the restored flags: it shows list and details, hides chat
            // and installs the activity's own toolbar.
            if(appUtilMetrics.isPortraitOrientation) {
                if(appUtilMetrics.isPortraitOrientation) {
                    isGameListVisible = true
                    isGameDetailsVisible = true
                    isChatVisible = false
                    getGameListFragment().setVisibility(View.VISIBLE)
                    getChatFragment().setVisibility(View.INVISIBLE)
                    getPagerGameListFragment().setVisibility(View.VISIBLE)
                    getGameListFragment().loadData()
                    initToolBar()
                }
            } else {
                // Tablet landscape forces all three panels visible, whatever the flags were
                // before.
                isGameListVisible = true
                isGameDetailsVisible = true
                isChatVisible = true
                getGameListFragment().setVisibility(View.VISIBLE)
                getChatFragment().setVisibility(View.VISIBLE)
                getPagerGameListFragment().setVisibility(View.VISIBLE)
                getGameListFragment().loadData()
                initToolBar()
            }
        }


    }

    override fun setPlayerSideKick(isOn: Boolean) {
        getNavigationView().setSideKick(isOn)
    }

    /**
     * Checks run in order: first close an open drawer; then hand the press to the toolbar
     * listener, on a phone or on a tablet when the container is showing; then, on a tablet in
     * portrait with chat open, go back to the details pager; otherwise use the default back
     * behaviour.
     */
    override fun onBackPressed() {
        when {
            isNavigationMenuOpen() -> hideNavigationMenu()
            onClickToolBarListener != null && (!appUtilMetrics.isTablet || isContainerVisible) -> {

                onClickToolBarListener!!.onClickBack(false)
            }
            appUtilMetrics.isTablet && appUtilMetrics.isPortraitOrientation && isChatVisible -> {
                openScreen(ScreenName.GAME_DETAILS_PAGER)
            }
            else -> onClickBack()
        }
    }

    override fun hideNavigationMenu() {
        getDrawerLayout().closeDrawer(GravityCompat.START)
    }

    fun onClickBack(){
        // Calls the framework's back handling directly and skips the branching above, so calling
        // it can never loop back into onClickToolBarListener.
        super.onBackPressed()
    }

    private fun isNavigationMenuOpen(): Boolean {
        return getDrawerLayout().isDrawerOpen(GravityCompat.START)
    }

    fun openNavigationMenu(){
        hideSoftKeyboard()
        getDrawerLayout().openDrawer(Gravity.LEFT)
    }

    override fun logout() {
        presenter.logout()
    }

    private fun getNavigationView(): ViewNavigation {
        // Views are looked up by id on each call and not cached, so they always reflect the layout
        // chosen by resView.
        return findViewById(R.id.am_vn_content)
    }

    override fun hideSoftKeyboard(){
        appUtilUi.hideSoftKeyboard(getFragmentContainerLayout())
    }

    private fun getFragmentContainerLayout(): FrameLayout {
        return findViewById(R.id.am_fl_fragment_container)
    }

    private fun getDrawerLayout(): DrawerLayout {
        return findViewById(R.id.am_dl_drawer)
    }

    override fun onClickTerms() {
        presenter.onClickTerms()
    }

    override fun onClickNavigationItem(item: NavigationItem, isSetHintOn: Boolean) {
        presenter.onClickNavigationItem(item, isSetHintOn)
    }

    override fun onClickLogout() {
        presenter.logout()
    }

    override fun openScreen(screenName: ScreenName, isNeedLoadData: Boolean) {
        // The enum is reduced to its id. The other overload holds all the routing.
        openScreen(screenName.id, isNeedLoadData)
    }

    override fun cleanGameList() {
        // Clears all three panels. hideLoadingScreen then also resets isLoading and asks the
        // presenter for the current game again.
        getGameListFragment().cleanGameList()
        getChatFragment().cleanChatList()
        getPagerGameListFragment().cleanGameList()
        hideLoadingScreen()
    }

    fun  openScreen(screenId: Int, isNewedLoadData: Boolean = true) {
        // Opening the game list also reloads the navigation menu data. Any screen is then routed
        // by device type and orientation, and data is reloaded by default (isNewedLoadData =
        // true).
        if(screenId == ScreenName.GAME_LIST.id) {
            presenter.loadNavigationMenuData()
        }
        if(appUtilMetrics.isTablet) {
            if(appUtilMetrics.isPortraitOrientation) {
                openScreenTabletPortrait(screenId, isNewedLoadData)
            } else {
                openScreenTablet(screenId, isNewedLoadData)
            }
        } else {
            openScreenMobile(screenId, isNewedLoadData)
        }
    }

    fun getAppBarLayout(): AppBarLayout? {
        return findViewById(R.id.am_abl)
    }

    /**
     * Removes everything in the app bar and inflates res into it. attachToRoot is false, so the
     * view is added explicitly. If the app bar is missing, the view is inflated with no parent and
     * never added, but it is still returned.
     */
    fun setToolBarContext(res: Int): View {
        getAppBarLayout()?.visibility = View.VISIBLE
        getAppBarLayout()?.removeAllViews()
        val view = LayoutInflater
            .from(this)
            .inflate(res,  getAppBarLayout(), false)
        getAppBarLayout()?.addView(view)
        return view
    }

    /**
     * Unlocks the drawer and installs the activity's bar, then wires its buttons. Because each
     * call inflates a fresh bar, any share-mode button visibility set earlier is lost.
     */
    fun initToolBar() {
        getAppBarLayout()?.visibility = View.VISIBLE
        setLockMode(true)
        toolBar = setToolBarContext(R.layout.view_app_bar_activity_main)
        toolBar?.findViewById<AppCompatImageView>(R.id.vabam_bt_menu)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                openNavigationMenu()

            }
        })
        toolBar?.findViewById<AppCompatImageView>(R.id.vabam_iv_add_new_hand)?.setOnClickListener(object :
            View.OnClickListener{
            override fun onClick(view: View?) {
                if(isLoading) return
                createNewGame()
            }
        })
        toolBar?.findViewById<AppCompatImageView>(R.id.vabam_iv_help)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                presenter.onClickHelpLink()
            }
        })
        // Requested after toolBar is assigned, so a title that comes back through initTitle is
        // written into the new bar.
        presenter.getCurrentGame()
        toolBar?.findViewById<AppCompatImageView>(R.id.vabam_iv_share)?.setOnClickListener(object :
            View.OnClickListener{
            override fun onClick(view: View?) {
                if(isLoading) return
                getGameListFragment().onClickShareViaSocial()
                // Switches the bar into share mode. The cancel label leaves it through
                // hideShareMode.
                setVisibilityShareCancel(true)
            }
        })

        toolBar?.findViewById<TextViewTypeFace>(R.id.vabam_tv_cancel_shared)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                hideShareMode()
            }
        })
    }

    override fun hideShareMode() {
        getGameListFragment().onClickCancelShareMode()
        setVisibilityShareCancel(false)
    }

    private fun setVisibilityShareCancel(isVisible: Boolean){
        // The buttons change only on a tablet with the container hidden; elsewhere the bar stays
        // as it is. isVisible = true hides add, share and help and shows cancel; false does the
        // reverse.
        if(appUtilMetrics.isTablet && !isContainerVisible) {
            toolBar?.findViewById<AppCompatImageView>(R.id.vabam_iv_add_new_hand)?.visibility = if(isVisible) AppCompatImageView.GONE else AppCompatImageView.VISIBLE
            toolBar?.findViewById<AppCompatImageView>(R.id.vabam_iv_share)?.visibility =  if(isVisible) AppCompatImageView.GONE else AppCompatImageView.VISIBLE
            toolBar?.findViewById<AppCompatImageView>(R.id.vabam_iv_help)?.visibility =  if(isVisible) AppCompatImageView.GONE else AppCompatImageView.VISIBLE
            toolBar?.findViewById<TextViewTypeFace>(R.id.vabam_tv_cancel_shared)?.visibility =  if(isVisible) View.VISIBLE else View.GONE
        }
    }

    override fun initTitle(game: GameDetails) {
            // The subtitle is hidden first and shown again only for a FINISHED game. The title is
            // set in both branches.
            toolBar?.findViewById<GameTitleView>(R.id.vabam_tv_sub_title)?.visibility = View.GONE
        if(game.status == Status.FINISHED) {
            toolBar?.findViewById<GameTitleView>(R.id.vabam_tv_sub_title)?.visibility = View.VISIBLE
            toolBar?.findViewById<GameTitleView>(R.id.vabam_tv_sub_title)?.setSubTitle(game)
            toolBar?.findViewById<GameTitleView>(R.id.vabam_tv_title)?.setTitle(game)
        } else {
            toolBar?.findViewById<GameTitleView>(R.id.vabam_tv_title)?.setTitle(game)
        }
    }

    override fun showLoadingScreen() {
        // Setting isLoading blocks the add and share taps. The title is reset from a
        // default-constructed GameDetails.
        getLoadingView()?.visibility = View.VISIBLE
        isLoading = true
        initTitle(GameDetails())
    }

    override fun showProgress(progress: Int) {
        getLoadingView()?.setProgress(progress)
    }

    override fun hideLoadingScreen() {
        getLoadingView()?.visibility = View.GONE
        // Clears the flag and asks for the current game again, so the title is filled back in
        // through initTitle.
        isLoading = false
        presenter.getCurrentGame()
    }

    private fun getLoadingView() : LoadingView {
        return findViewById(R.id.am_lv_loading_hands)
    }

    override fun setupGameList(list: HandItems) {
        getGameListFragment().loadGameListFinished(list)
    }

    override fun loadAllGameList() {
        presenter.loadAllGames()
    }

    override fun loadLastAllGameList() {
        getGameListFragment().updateGame()
    }

    /**
     * In tablet landscape the three known screens only change flags and hide the container; panel
     * visibilities stay as initVisibility left them. Only GAME_LIST loads data and the tip, and
     * both GAME_LIST and GAME_DETAILS_PAGER rebuild the activity toolbar. Any other id clears the
     * panel flags and opens a fragment in the container.
     */
    private fun openScreenTablet(screenId: Int, isNewedLoadData: Boolean = true) {
        if(screenId == ScreenName.GAME_LIST.id) {
            getFragmentContainerLayout().visibility = View.INVISIBLE
            isGameListVisible = true
            isGameDetailsVisible = true
            isChatVisible = true
            isContainerVisible = false
            if(isNewedLoadData) {
                getGameListFragment().loadData()
            }
            getGameListFragment().loadTip()
            initToolBar()
        } else  if(screenId == ScreenName.GAME_DETAILS_PAGER.id) {
            getFragmentContainerLayout().visibility = View.INVISIBLE
            isGameListVisible = true
            isGameDetailsVisible = true
            isChatVisible = true
            isContainerVisible = false
            initToolBar()
        } else if(screenId == ScreenName.GAME_CHAT.id){
            getFragmentContainerLayout().visibility = View.INVISIBLE
            isGameListVisible = true
            isGameDetailsVisible = true
            isChatVisible = true
            isContainerVisible = false
        } else {
            isGameListVisible = false
            isGameDetailsVisible = false
            isChatVisible = false
            isContainerVisible = true
            getFragmentContainerLayout().visibility = View.VISIBLE
            fragmentHelper.openFragment(this, screenId)
        }
    }

    /**
     * In tablet portrait the list stays visible, and the pager and the chat swap which one is
     * shown. For any other id only isContainerVisible changes; the panel flags keep their values
     * from before the container opened.
     */
    private fun openScreenTabletPortrait(screenId: Int, isNewedLoadData: Boolean = true) {

        if(screenId == ScreenName.GAME_LIST.id) {
            isGameListVisible = true
            isGameDetailsVisible = true
            isChatVisible = false
            isContainerVisible = false
            getFragmentContainerLayout().visibility = View.INVISIBLE
            getGameListFragment().setVisibility(View.VISIBLE)
            getChatFragment().setVisibility(View.INVISIBLE)
            getPagerGameListFragment().setVisibility(View.VISIBLE)
            initToolBar()
            if(isNewedLoadData) {
                getGameListFragment().loadData()
            }
            getGameListFragment().loadTip()

        } else  if(screenId == ScreenName.GAME_DETAILS_PAGER.id) {
            isGameListVisible = true
            isGameDetailsVisible = true
            isChatVisible = false
            isContainerVisible = false
            getFragmentContainerLayout().visibility = View.INVISIBLE
            getGameListFragment().setVisibility(View.VISIBLE)
            getChatFragment().setVisibility(View.INVISIBLE)
            getPagerGameListFragment().setVisibility(View.VISIBLE)


        } else if(screenId == ScreenName.GAME_CHAT.id){
            isGameListVisible = true
            isGameDetailsVisible = true
            isChatVisible = true
            isContainerVisible = false
            getFragmentContainerLayout().visibility = View.INVISIBLE
            getGameListFragment().setVisibility(View.VISIBLE)
            getChatFragment().setVisibility(View.VISIBLE)
            getPagerGameListFragment().setVisibility(View.INVISIBLE)
        } else {
            isContainerVisible = true
            getFragmentContainerLayout().visibility = View.VISIBLE
            fragmentHelper.openFragment(this, screenId)
        }
    }

    /**
     * On a phone exactly one of list, pager, chat or container is visible, and the container uses
     * GONE rather than INVISIBLE. Each panel screen installs that panel fragment's own toolbar
     * instead of the activity's.
     */
    private fun openScreenMobile(screenId: Int, isNewedLoadData: Boolean = true) {
        when {
            screenId == ScreenName.GAME_LIST.id -> {
                isGameListVisible = true
                isGameDetailsVisible = false
                isChatVisible = false
                isContainerVisible = false
                getFragmentContainerLayout().visibility = View.GONE
                getGameListFragment().setVisibility(View.VISIBLE)
                getChatFragment().setVisibility(View.INVISIBLE)
                getPagerGameListFragment().setVisibility(View.INVISIBLE)
                if(isNewedLoadData) {
                    getGameListFragment().loadData()
                }
                getGameListFragment().loadTip()
                getGameListFragment().initToolBar()
            }
            screenId == ScreenName.GAME_DETAILS_PAGER.id -> {
                isGameListVisible = false
                isGameDetailsVisible = true
                isChatVisible = false
                isContainerVisible = false
                getFragmentContainerLayout().visibility = View.GONE
                getGameListFragment().setVisibility(View.INVISIBLE)
                getChatFragment().setVisibility(View.INVISIBLE)
                getPagerGameListFragment().setVisibility(View.VISIBLE)
                getPagerGameListFragment().initToolBar()
            }
            screenId == ScreenName.GAME_CHAT.id -> {
                isGameListVisible = false
                isGameDetailsVisible = false
                isChatVisible = true
                isContainerVisible = false
                getFragmentContainerLayout().visibility = View.GONE
                getGameListFragment().setVisibility(View.INVISIBLE)
                getChatFragment().setVisibility(View.VISIBLE)
                getPagerGameListFragment().setVisibility(View.INVISIBLE)
                getChatFragment().initToolBar()

            }
            else -> {
                isGameListVisible = false
                isGameDetailsVisible = false
                isChatVisible = false
                isContainerVisible = true
                getGameListFragment().setVisibility(View.INVISIBLE)
                getChatFragment().setVisibility(View.INVISIBLE)
                getPagerGameListFragment().setVisibility(View.INVISIBLE)

                getFragmentContainerLayout().visibility = View.VISIBLE
                fragmentHelper.openFragment(this, screenId)
            }
        }
    }

    /**
     * true lets the drawer open. false locks it closed, so even a swipe cannot open it.
     */
    fun setLockMode(isUnlocked: Boolean) {
        getDrawerLayout().setDrawerLockMode(
            if(!isUnlocked) {
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED
            } else {
                DrawerLayout.LOCK_MODE_UNLOCKED
            })
    }

    override fun showProgressBar() {
        getProgressBar()?.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        getProgressBar()?.visibility = View.GONE
    }

    private fun getProgressBar() : CustomProgressBar? {
        return findViewById(R.id.am_pb_progress_bar)
    }

    override fun showMessage(resId: Int) {
        showMessage(resources.getString(resId))
    }

    override fun showMessage(message: String?) {
        // A null or blank message is dropped. While loading, the error goes to the loading view
        // and the snackbar is shown as well.
        if(message == null || message.isBlank()) return
        if(isLoading) {
            getLoadingView().setError(message)
        }
        val snackbar = Snackbar.make(getCoordinatorLayout(), message, Snackbar.LENGTH_LONG)
        snackbar.view.apply {
            // The cast holds because the snackbar is made from a CoordinatorLayout. The gravity
            // change moves the snackbar to the top centre instead of the bottom.
            layoutParams = (layoutParams as CoordinatorLayout.LayoutParams).apply {
                gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            }
        }
        snackbar.show()
    }

    private fun getCoordinatorLayout() : CoordinatorLayout {
        return findViewById(R.id.am_cl)
    }

    private fun getGameListFragment(): GameListFragment {
        // Fragments come from the layout by id. The non-null cast throws if the current layout
        // lacks the fragment or holds a different type, so every layout variant must declare all
        // three.
        return supportFragmentManager.findFragmentById(R.id.am_f_list) as GameListFragment
    }

    private fun getChatFragment(): ChatFragment {
        return supportFragmentManager.findFragmentById(R.id.am_f_chat) as ChatFragment
    }

    private fun getPagerGameListFragment(): PagerGameDetailsFragment {
        return supportFragmentManager.findFragmentById(R.id.am_f_pager_game_list) as PagerGameDetailsFragment
    }

    override fun replayGame(gameId: String?) {
        // A null gameId returns before the presenter is called.
        presenter.replayGame(gameId ?: return)
    }

    override fun createNewGame(isGameDetails: Boolean) {
        presenter.createNewGame(isGameDetails)
    }

    override fun showInvitePartnerDialog() {
        // Skipped while finishing, and on a phone while the details pager shows: a hand made there
        // is opened at once.
        if(isFinishing || (isGameDetailsVisible && !appUtilMetrics.isTablet)) return
        InvitePartnerDialogFragment.show(this, INVITE_PARTNER_REQUEST)
    }

    override fun showNewHandDialog(nickname: String) {
        // Like the other dialog methods below, this shows nothing once the activity is finishing.
        // Each dialog's result comes back through onActivityResult under its own request code.
        if(isFinishing) return
        NewGameDialogFragment.show(this, NEW_HAND_REQUEST, nickname)
    }

    override fun createNewGame(partnership: PartnerShipsDomain) {
        presenter.createNewGame(partnership)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super always receives a non-null Intent. initActivityResult and the fragment tagged with
        // PurchaseFragment's simple class name receive data as delivered, which may be null.
        val intent = data ?: Intent()
        super.onActivityResult(requestCode, resultCode, intent)
        initActivityResult(requestCode, resultCode, data)
        intent.putExtra("REQUEST_CODE", requestCode)
        val fragment = supportFragmentManager.findFragmentByTag(PurchaseFragment::class.java.simpleName)
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    private fun initActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each request code maps to one presenter call. The upgrade result is forwarded for every
        // result code, as a success flag; the others need RESULT_OK. For example,
        // REQUEST_UPGRADE_PURCHASE with RESULT_CANCELED calls onUpgradePurchaseResult(false).
        // Codes not listed here, such as NAVIGATION_REQUEST, cause no call.
        if(requestCode == REQUEST_UPGRADE_PURCHASE) {
            presenter.onUpgradePurchaseResult(resultCode == Activity.RESULT_OK)
        } else if(requestCode == INVITE_PARTNER_REQUEST) {
            if(resultCode == Activity.RESULT_OK) {
                presenter.openInvitedGame()
            }
        } else if(requestCode == NEW_HAND_REQUEST) {
            if(resultCode == Activity.RESULT_OK) {
                presenter.openInvitedGame()
            }
        } else if(requestCode == PARTNER_DELETE_HANDS_REQUEST) {
            if(resultCode == Activity.RESULT_OK) {
                presenter.resultPartnerHandsDialog(PartnerDeleteHandsDialogFragment.getDataFrom(data))
            }
        } else if(requestCode == PARTNER_DELETE_PARTNERSHIP_REQUEST) {
            if(resultCode == Activity.RESULT_OK) {
                presenter.resultPartnerPartnershipDialog(PartnerDeletePartnershipDialogFragment.getDataFrom(data))
            }
        } else if(requestCode == REQUEST_EXPIRED_SUBSCRIPTION) {
            if(resultCode == Activity.RESULT_OK) {
                // The expired-subscription result also needs non-null data before it is read.
                if(data != null) {
                    presenter.onExpiredSubscriptionResult(ExpiredSubscriptionDialogFragment.isRestorePurchase(data))
                }
            }
        }
    }

    override fun updateGameList(list: HandItems) {
        getGameListFragment().updateGameList(list)
    }

    override fun updatePagerGameDetails() {
        getPagerGameListFragment().loadData(false, false)
    }

    override fun onClickGameDetailsBar(event: MotionEvent) {
        getPagerGameListFragment().onClickGameDetailsBar(event)
    }

    override fun updateGameList() {
        getGameListFragment().updateGame(false)
    }

    override fun updateChatScreen(isUnRead: Boolean) {
        getChatFragment().loadData(isUnRead)
    }

    override fun onResume() {
        super.onResume()
        // The intent here is the one set in onNewIntent, if there was one. A new instance of each
        // receiver is registered on every resume and paired with the unregistering in onPause.
        presenter.initNotification(intent)
        initGameDetailsReceiver()
        initRemoveHandsReceiver()
    }

    private fun initRemoveHandsReceiver() {
        removeHandsReceiver = RemoveHandsReceiver()
        registerReceiver(removeHandsReceiver, RemoveHandsOrPartnershipReceiver.getIntentFilter())
    }

    private fun initGameDetailsReceiver(){
        gameDetailsReceiver = GameReceiver()
        registerReceiver(
            gameDetailsReceiver,
            GameDetailsReceiver.getIntentFilter()
        )
    }

    override fun onPause() {
        unregisterReceivers(gameDetailsReceiver)
        unregisterReceivers(removeHandsReceiver)
        super.onPause()
    }

    fun unregisterReceivers(receiver: BroadcastReceiver?){
        // null means nothing was registered yet. The IllegalArgumentException that
        // unregisterReceiver throws for a receiver that is not registered is swallowed, so onPause
        // cannot crash here.
        if(receiver == null) return
        try {
            unregisterReceiver(receiver)
        } catch (i: IllegalArgumentException) {}
    }

    override fun getPdfSharedGames(gameIdList: List<String>, isGameList: Boolean) {
        presenter.getPdfSharedGame(gameIdList, isGameList)
    }

    override fun sendShareGamePdf(gamePdf: GamePdf) {
        // Fills the share body's format arguments in this order: first name, last name, URL.
        val textBody = resources.getString(
            R.string.txt_share_body,
            gamePdf.playerFirstName,
            gamePdf.playerLastName,
            gamePdf.url)
        val shareTitle = resources.getString(
            R.string.txt_share_title)
        appUtilUi.shareAsText(this, shareTitle, textBody)
    }

    override fun setIntentExtraEmpty() {
        // After removal, a later onResume passes an intent without the game id to
        // initNotification.
        intent.removeExtra("game")
    }

    override fun incompleteRegistration(list: List<ScreenName>) {
        presenter.incompleteRegistration(list)
    }

    override fun showNotificationDialog(content: String, title: String) {
        if(isFinishing) return
        NotificationDialogFragment.show(this, NAVIGATION_REQUEST, content, title)
    }

    override fun showExpiredSubscriptionDialog(errorMessage: String) {
        if(isFinishing) return
        ExpiredSubscriptionDialogFragment.show(this, REQUEST_EXPIRED_SUBSCRIPTION, errorMessage)
    }

    override fun showPartnerDeleteHandsDialog(nickname: String) {
        if(isFinishing) return
        PartnerDeleteHandsDialogFragment.show(this, PARTNER_DELETE_HANDS_REQUEST, nickname)
    }

    override fun showPartnerDeletePartnerShipDialog(nickname: String) {
        if(isFinishing) return
        PartnerDeletePartnershipDialogFragment.show(this, PARTNER_DELETE_PARTNERSHIP_REQUEST, nickname)
    }

    override fun showNoPermissionDialog(plus: PackageType) {
        if(isFinishing) return
        SecondUpgradePurchaseDialogFragment.show(this, REQUEST_UPGRADE_PURCHASE, plus.id)
    }

    override fun updateCurrentGame(gameId: String?, isRemote: Boolean, isOnlyDetails: Boolean) {
        // A null id sends nothing. The broadcast carries the id and both flags exactly as
        // UpdateGameReceiver.getIntent builds them.
        if(gameId == null) return
        sendBroadcast(
            UpdateGameReceiver.getIntent(gameId, isRemote, isOnlyDetails))
    }

    override fun onBillingServiceDisconnected() {

    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {

    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
    }

    // ***************************** Broadcast Receiver ************************************************************ //

    inner class GameReceiver : GameDetailsReceiver() {
        /**
         * Acts only on a tablet with the container hidden, where the activity's toolbar is
         * showing; it then requests the current game to refresh the title. On a phone the
         * broadcast is ignored.
         */
        override fun onReceive(context: Context) {
            if (appUtilMetrics.isTablet && !isContainerVisible) {
                presenter.getCurrentGame()
            }
        }
    }

    inner class RemoveHandsReceiver : RemoveHandsOrPartnershipReceiver() {
        /**
         * Every removal broadcast, whether hands only or a whole partnership, refreshes the game
         * list the same way.
         */
        override fun onReceive(context: Context?, isOnlyHands: Boolean) {
            loadLastAllGameList()
        }
    }

    companion object {
        /**
         * Bundle keys used by onSaveInstanceState and getBundle; each flag has its own key.
         */
        private const val IS_GAME_LIST_VISIBLE_EXTRA = "IS_GAME_LIST_VISIBLE_EXTRA"
        private const val IS_GAME_DETAILS_VISIBLE_EXTRA = "IS_GAME_DETAILS_VISIBLE_EXTRA"
        private const val IS_CHAT_VISIBLE_EXTRA = "IS_CHAT_VISIBLE_EXTRA"
        private const val IS_CONTAINER_VISIBLE_EXTRA = "IS_CONTAINER_VISIBLE_EXTRA"
        private const val IS_LOADING_GAME_LIST = "IS_LOADING_GAME_LIST"
        /**
         * The request codes are all distinct, so initActivityResult can tell which dialog returned
         * a result.
         */
        private const val REQUEST_UPGRADE_PURCHASE = 800
        private const val INVITE_PARTNER_REQUEST = 300
        private const val NEW_HAND_REQUEST = 400
        private const val NAVIGATION_REQUEST = 700
        private const val PARTNER_DELETE_HANDS_REQUEST = 600
        private const val PARTNER_DELETE_PARTNERSHIP_REQUEST = 500
        private const val REQUEST_EXPIRED_SUBSCRIPTION = 900
    }
}

/*
 * Base Fragment that turns the IBaseView and toolbar callbacks of every screen into calls on its
 * host MainActivity, and ties a presenter's lifetime to the fragment's. Almost every method reads
 * mainActivity afresh, so when the fragment is detached (activity is null) the call does nothing,
 * and a host that is not a MainActivity makes the cast throw ClassCastException. Subclasses set
 * basePresenter and rootView after creating them; onPause and onDestroy then unbind the presenter
 * and hide the shared progress bar.
 */
package com.brilaro.presenter.common.base

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.brilaro.device.UBidApplication
import com.brilaro.di.AppComponent
import com.brilaro.domain.entities.PartnerShipsDomain
import com.brilaro.domain.entities.ScreenName
import com.brilaro.presenter.elements.chat.ChatFragment
import com.brilaro.presenter.elements.gameList.GameListFragment
import com.brilaro.presenter.elements.main.MainActivity
import com.brilaro.presenter.elements.main.OnClickToolBarListener
import com.brilaro.presenter.elements.pagerGameDetails.PagerGameDetailsFragment

open class BaseFragment : Fragment(),
    IBaseView, OnClickToolBarListener {

    /**
     * The JvmName annotations rename the generated accessors so they do not clash on the JVM with
     * the explicit setBasePresenter, getRootView, setRootView and getToolBar functions below.
     */
    @set:JvmName("basePresenter")
    protected var basePresenter: IBasePresenter<*>? = null
    @get:JvmName("rootView") @set:JvmName("rootView")
    protected var rootView: View? = null
    @get:JvmName("toolBar")
    protected var toolBar: View? = null

    protected fun setBasePresenter(presenter: IBasePresenter<*>?) { basePresenter = presenter }
    /**
     * Throws NullPointerException if called before setRootView or after it was given null.
     */
    protected fun getRootView() = rootView!!
    protected fun setRootView(view: View?) { rootView = view }
    protected fun getToolBar() = toolBar

    private val appBarLayout: AppBarLayout?
        get() {
            return mainActivity?.getAppBarLayout()
        }

    @get:JvmName("appComponent")
    val appComponent: AppComponent?
        get() = UBidApplication.appComponent

    fun getAppComponent() = appComponent

    val isLoadingHands: Boolean
        get() = mainActivity?.isLoading ?: false

    val isChatScreenVisible: Boolean
        get() = mainActivity?.isChatVisible ?: false

    fun isGameDetailsVisible(): Boolean {
        return mainActivity?.isGameDetailsVisible ?: false
    }

    /**
     * With isContainer true this reports the container flag; otherwise the flag is chosen by the
     * concrete subclass, e.g. a ChatFragment reads isChatVisible, and any other subclass gets
     * false.
     */
    fun isVisible(isContainer: Boolean): Boolean {
        return if (isContainer) {
            mainActivity?.isContainerVisible ?: false
        } else {
            when (this) {
                is GameListFragment -> mainActivity?.isGameListVisible ?: false
                is PagerGameDetailsFragment -> mainActivity?.isGameDetailsVisible ?: false
                is ChatFragment -> mainActivity?.isChatVisible ?: false
                else -> false
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Unbinding here only when the activity is finishing disposes the presenter's work early
        // on exit, while an ordinary pause keeps it running; onDestroy unbinds in every case.
        if (activity != null && activity!!.isFinishing) {
            basePresenter?.unBind()
            hideProgressBar()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        hideProgressBar()
        basePresenter?.unBind()
    }

    override fun showMessage(resId: Int) {
        mainActivity?.showMessage(resId)
    }

    override fun showMessage(message: String?) {
        mainActivity?.showMessage(message)
    }

    private val mainActivity: MainActivity?
        get() = activity as MainActivity?

    protected fun setToolBarContext(res: Int) {
        appBarLayout?.visibility = View.VISIBLE
        // Old views are removed first so repeated calls leave a single toolbar; the layout is
        // inflated with the app bar as parent for its layout params but not attached, then added
        // once and kept in toolBar.
        appBarLayout?.removeAllViews()
        toolBar = LayoutInflater.from(context)
            .inflate(
                res,
                appBarLayout,
                false)
        appBarLayout?.addView(toolBar)
    }

    override fun hideProgressBar() {
        mainActivity?.hideProgressBar()
    }

    override fun showProgressBar() {
        mainActivity?.showProgressBar()
    }

    override fun openScreen(screenName: ScreenName, isNeedLoadData: Boolean) {
        openScreen(screenName.id, isNeedLoadData)
    }

    /**
     * Reloading data is the default; the ScreenName overload above passes its id here.
     */
    fun openScreen(screenId: Int, isNewedLoadData: Boolean = true) {
        mainActivity?.openScreen(screenId, isNewedLoadData)
    }

    protected fun setSupportActionBar(toolbar: Toolbar?) {
        mainActivity?.setSupportActionBar(toolbar)
    }

    override fun showExpiredSubscriptionDialog(errorMessage: String) {
        mainActivity?.showExpiredSubscriptionDialog(errorMessage)
    }

    fun gameDetailsTouch(event: MotionEvent) {
        mainActivity?.onClickGameDetailsBar(event)
    }

    protected fun setVisibilityToolBar(isVisible: Boolean) {
        appBarLayout?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setLockMode(isUnlocked: Boolean) {
        mainActivity?.setLockMode(isUnlocked)
    }

    fun setOnClickToolBarListener(onClickToolBarListener: OnClickToolBarListener) {
        // The activity holds a single listener, so each call replaces the previous one.
        mainActivity?.onClickToolBarListener = onClickToolBarListener
    }

    fun hideKeyboard() {
        mainActivity?.hideSoftKeyboard()
    }

    override fun onClickBack(isAppBarBack: Boolean) {
        mainActivity?.onClickBack()
    }

    override fun logout() {
        mainActivity?.logout()
    }

    override fun loadAllGameList() {
        mainActivity?.loadAllGameList()
    }

    override fun loadLastAllGameList() {
        mainActivity?.loadLastAllGameList()
    }

    override fun createNewGame(isGameDetails: Boolean) {
        mainActivity?.createNewGame(isGameDetails)
    }

    override fun replayGame(gameId: String?) {
        mainActivity?.replayGame(gameId)
    }

    override fun createNewGame(partnership: PartnerShipsDomain) {
        mainActivity?.createNewGame(partnership)
    }

    override fun incompleteRegistration(list: List<ScreenName>) {
        mainActivity?.incompleteRegistration(list)
    }

    override fun getPdfSharedGames(gameIdList: List<String>, isGameList: Boolean) {
        mainActivity?.getPdfSharedGames(gameIdList, isGameList)
    }

    open fun setVisibility(isVisible: Int) {
        // The value goes straight to View.visibility, so it must be View.VISIBLE, INVISIBLE or
        // GONE; nothing happens before rootView is set.
        rootView?.visibility = isVisible
    }

    fun openNavigationMenu() {
        mainActivity?.openNavigationMenu()
    }

    fun showNotificationDialog(content: String, title: String = "") {
        mainActivity?.showNotificationDialog(content, title)
    }

    fun sendBroadcast(intent: Intent) {
        mainActivity?.sendBroadcast(intent)
    }

    /**
     * Registration happens on the host activity, so unregisterReceivers has to run while that
     * activity is attached; when detached, the registration is skipped.
     */
    fun registerReceiver(receiver: BroadcastReceiver?, filter: IntentFilter) {
        mainActivity?.registerReceiver(receiver, filter)
    }

    fun unregisterReceivers(receiver: BroadcastReceiver?) {
        receiver?.let {
            // A null receiver is skipped, and the IllegalArgumentException Android throws for a
            // receiver that is not registered is ignored, so repeated calls do not crash.
            try {
                mainActivity?.unregisterReceiver(it)
            } catch (e: java.lang.IllegalArgumentException) {
            }
        }
    }
}

/*
 * Runs the main screen: it turns user actions, push-notification intents and billing results into
 * calls on IMainUseCase and sends the results to MainContract.IView. Each call goes through the
 * inherited subscribe with a BaseComplete callback that overrides only the events it cares about,
 * so errors it does not handle fall to the base handling. Three fields hold state across calls.
 * isLoadingGame and loadingGame track the one game-list load allowed at a time, and logout cancels
 * it. lastCreateGameId is set by createNewGame, and openInvitedGame reads it later, so those two
 * calls must happen in that order.
 */
package com.brilaro.presenter.elements.main

import android.content.Intent
import android.os.Handler
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.PurchaseHistoryRecord
import com.brilaro.device.notification.models.FcmMessage
import com.brilaro.device.notification.models.NotificationType
import com.brilaro.device.notification.services.MyFirebaseMessagingService
import com.brilaro.domain.entities.GameDetails
import com.brilaro.domain.entities.GamePdf
import com.brilaro.domain.entities.PartnerShipsDomain
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.hand.HandItems
import com.brilaro.domain.entities.initial.packages.PackageType
import com.brilaro.domain.exceptions.BillingDeveloperErrorException
import com.brilaro.domain.exceptions.BillingErrorException
import com.brilaro.domain.exceptions.BillingItemNotOwnedException
import com.brilaro.domain.exceptions.BillingItemUnavailableException
import com.brilaro.domain.exceptions.BillingUnavailableException
import com.brilaro.domain.exceptions.InternetConnectionException
import com.brilaro.domain.exceptions.PlayerNoHaveFinishedGamesException
import com.brilaro.domain.exceptions.PlayerNoPermissionPlusException
import com.brilaro.domain.exceptions.PlayerNoPermissionPremiumException
import com.brilaro.domain.exceptions.Server401Exception
import com.brilaro.domain.useCases.main.IMainUseCase
import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper
import com.brilaro.presenter.common.widjets.navigation.NavigationItem
import com.brilaro.ubid.R
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class MainPresenter
@Inject constructor(
        exceptionMapper: ExceptionMapper,
        private val useCase: IMainUseCase)
    : BasePresenter<MainContract.IView>(exceptionMapper), MainContract.IPresenter {

    // Disposable of the running loadAllGames subscription, captured in onSubscribe so that logout
    // can cancel a load still in progress.
    var loadingGame: Disposable? = null
    // Guard so that only one game-list load runs at a time. It is set when a load starts and
    // cleared on a final progress value, on load error, or on logout.
    var isLoadingGame = false

    // Stays empty until a createNewGame call succeeds. openInvitedGame does nothing while it is
    // empty, and it is never reset afterwards.
    var lastCreateGameId = ""

    // Builds a fixed list of seven menu entries in display order. The menu is only built once the
    // ranking title stream answers, either with the title or with an error.
    override fun getNavigationItem() {
        val navigationItems: MutableList<NavigationItem> = ArrayList()
        navigationItems.add(NavigationItem.MY_PARTNERS)
        navigationItems.add(NavigationItem.SET_HINTS)
        navigationItems.add(NavigationItem.U_MATCHING_RANKING)
        navigationItems.add(NavigationItem.RELOAD_HANDS)
        navigationItems.add(NavigationItem.HELP_CENTER)
        navigationItems.add(NavigationItem.MY_PROFILE)
        navigationItems.add(NavigationItem.PURCHASE)

        subscribe(useCase.getTitleNavigationItemRanking(), object : BasePresenter<MainContract.IView>.BaseComplete<String>() {
            override fun onNext(data: String) {
                getView()?.initNavigationMenu(navigationItems, data)
            }

            // After the base error handling runs, the menu is still built, using the overload that
            // takes no ranking title.
            override fun onError(error: Throwable) {
                super.onError(error)
                getView()?.initNavigationMenu(navigationItems)
            }
        })
    }

    // Reads the FCM payload from the intent and has the view clear the extras before any branch
    // can return, so every path clears them.
    override fun initNotification(intent: Intent) {
        val notification = MyFirebaseMessagingService.getFcmMessage(intent)
        getView()?.setIntentExtraEmpty()

        // Badge and tip notifications stop here, with no list refresh and no navigation.
        if (notification.type == NotificationType.BADGE || notification.type == NotificationType.TIP) {
            return
        }

        getView()?.updateGameList()

        // A NONE message also refreshes the details pager, because openScreen returns early for
        // NONE and shows nothing.
        if (notification.type == NotificationType.NONE) {
            getView()?.updatePagerGameDetails()
        }

        // A partnershipId of "-1" means no partnership. A THEME message with a real id opens
        // partner levels and still continues to the openScreen logic below.
        if (notification.type == NotificationType.THEME && notification.partnershipId != "-1") {
            partnershipTheme(notification)
        }

        // Messages not from the system tray open their screen at once. A tray PROMOTION first
        // refreshes the login user, and any other tray message opens at once.
        if (notification.isNotSystemTray) {
            openScreen(notification)
        } else {
            if (notification.type == NotificationType.PROMOTION) {
                updateLoginUser(notification)
            } else {
                openScreen(notification)
            }
        }
    }

    // Navigation happens only when the login update completes. If it fails, only the base error
    // handling runs and no screen opens.
    private fun updateLoginUser(data: FcmMessage) {
        subscribe(useCase.updateLoginUser(), object : BaseComplete<Void>() {
            override fun onComplete() {
                openScreen(data)
            }
        })
    }

    // The partnership id is saved first, so the partner levels screen opens only after the save
    // completes.
    private fun partnershipTheme(data: FcmMessage) {
        subscribe(useCase.savePartnershipId(data.partnershipId), object : BaseComplete<Void>() {
            override fun onComplete() {
                getView()?.openScreen(ScreenName.PARTNER_LEVELS)
            }
        })
    }

    // Both NONE and a gameId of "-1" mean there is no target. Otherwise the game id is saved as
    // the current game before any branch runs, so the screens opened below find it.
    private fun openScreen(data: FcmMessage) {
        if (data.type == NotificationType.NONE || data.gameId == "-1") {
            return
        }

        subscribe(useCase.saveCurrentGameId(data.gameId), object : BaseComplete<Void>() {
            override fun onComplete() {
                when (data.type) {
                    NotificationType.BID,
                    NotificationType.INVITE,
                    NotificationType.PREFERRED,
                    NotificationType.GAME_FINISHED -> {

                        // Handler() with no argument binds to the looper of the thread running
                        // onComplete. The pager opens 300 ms later and then selects the game by
                        // id, showing details only.
                        Handler().postDelayed({
                            getView()?.openScreen(ScreenName.GAME_DETAILS_PAGER, false)
                            if (data.gameId != "-1") {
                                getView()?.updateCurrentGame(data.gameId, isRemote = false, isOnlyDetails = true)
                            }
                        }, 300)

                    }
                    NotificationType.COMMENT -> {
                        Handler().postDelayed({
                            getView()?.openScreen(ScreenName.LEARN_MORE, false)
                            if (data.gameId != "-1") {
                                getView()?.updateCurrentGame(data.gameId, isRemote = false, isOnlyDetails = true)
                            }
                        }, 300)
                    }
                    // Chat opens without the 300 ms delay, and the chat screen is updated before
                    // it is shown.
                    NotificationType.CHAT -> {
                        getView()?.updateChatScreen(false)
                        getView()?.openScreen(ScreenName.GAME_CHAT)
                    }
                    // Only PROMOTION, DIALOG and the two removal types lead here with no
                    // game-specific state. Any other type does nothing.
                    NotificationType.PROMOTION -> {
                        getView()?.openScreen(ScreenName.MY_PROFILE)
                    }
                    NotificationType.DIALOG -> {
                        getView()?.showNotificationDialog(data.message, data.title)
                    }
                    NotificationType.REMOVED_PARTNER -> {
                        getView()?.showPartnerDeletePartnerShipDialog(data.message)
                    }
                    NotificationType.REMOVED_HANDS -> {
                        getView()?.showPartnerDeleteHandsDialog(data.message)
                    }
                    else -> {
                    }
                }
            }
        })
    }

    // Share mode is hidden only when the share started from the game list, and the view gets the
    // PDF afterwards.
    override fun getPdfSharedGame(gameIdList: List<String>, isGameListScreen: Boolean) {
        subscribe(useCase.getPdfSharedGame(gameIdList), object : BaseComplete<GamePdf>() {
            override fun onNext(data: GamePdf) {
                super.onNext(data)
                if (isGameListScreen) {
                    getView()?.hideShareMode()
                }
                getView()?.sendShareGamePdf(data)
            }
        })
    }

    override fun loadNavigationMenuData() {
        subscribe(useCase.getPlayerSideKick(), object : BaseComplete<Boolean>() {
            override fun onNext(data: Boolean) {
                super.onNext(data)
                getView()?.setPlayerSideKick(data)
            }
        })
    }

    override fun resultPartnerHandsDialog(isShareSelect: Boolean) {
    }

    override fun resultPartnerPartnershipDialog(isShareSelect: Boolean) {
    }

    // Gets the stored current game and uses it for the screen title. openInvitedGame calls this
    // after saving a new current id.
    override fun getCurrentGame() {
        subscribe(useCase.getCurrentGame(), object : BaseComplete<GameDetails>() {
            override fun onNext(data: GameDetails) {
                getView()?.initTitle(data)
            }
        })
    }

    // Reopens the game made by the last createNewGame call. It saves that id as current, refreshes
    // the title and pager, and then opens the pager 300 ms later.
    override fun openInvitedGame() {
        if (lastCreateGameId.isEmpty()){
            return
        }

        subscribe(useCase.saveCurrentGameId(lastCreateGameId), object : BaseComplete<Void>() {
            override fun onComplete() {
                getCurrentGame()
                getView()?.updatePagerGameDetails()

                Handler().postDelayed({
                    getView()?.openScreen(ScreenName.GAME_DETAILS_PAGER)
                }, 300)
            }
        })
    }

    // The stream emits HandItems many times, each with a progress value that initHandItems acts
    // on. A call made while a load runs, including RELOAD_HANDS from the menu, is dropped.
    override fun loadAllGames(isReload: Boolean) {
        if (isLoadingGame){
            return;
        }
        isLoadingGame = true
        subscribe(useCase.loadAllGameList(isReload), object : BaseComplete<HandItems>() {

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                loadingGame = d
            }

            override fun onNext(data: HandItems) {
                super.onNext(data)
                initHandItems(data)
            }

            // The guard is cleared before the base error handling runs, so a later reload is not
            // blocked.
            override fun onError(error: Throwable) {
                isLoadingGame = false
                getView()?.hideLoadingScreen()
                super.onError(error)
            }
        })
    }

    override fun onClickTerms() {
        this.getView()?.openScreen(ScreenName.TERMS_MENU)
    }

    // The new game's id comes from the first myTurn hand if there is one, and otherwise from the
    // first partnerTurn hand. The view then gets the list, the pager is refreshed and the invite
    // dialog is shown.
    override fun createNewGame(isGameDetails: Boolean) {
        showProgressBar()

        subscribe(useCase.createNewGame(isGameDetails), object : BaseComplete<HandItems>() {
            override fun onNext(data: HandItems) {
                super.onNext(data)
                lastCreateGameId = if (data.myTurn.isNotEmpty()){
                    data.myTurn[0].gameId
                } else {
                    data.partnerTurn[0].gameId
                }
                getView()?.updateGameList(data)
                getView()?.updatePagerGameDetails()
                getView()?.showInvitePartnerDialog()
            }

            // PlayerNoHaveFinishedGamesException skips the base error display. Every error, of any
            // type, then sends the user to My Partners.
            override fun onError(error: Throwable) {
                if (error !is PlayerNoHaveFinishedGamesException) {
                    super.onError(error)
                }
                getView()?.openScreen(ScreenName.MY_PARTNERS)
            }
        })
    }

    // Uses the same rule for choosing the id as the overload above, but names the partner in a
    // new-hand dialog and does not refresh the pager. Errors get only the base handling.
    override fun createNewGame(partnerShipsDomain: PartnerShipsDomain) {
        showProgressBar()

        subscribe(useCase.createNewGame(partnerShipsDomain.id), object : BaseComplete<HandItems>() {
            override fun onNext(data: HandItems) {
                super.onNext(data)
                lastCreateGameId = if (data.myTurn.isNotEmpty()){
                    data.myTurn[0].gameId
                } else {
                    data.partnerTurn[0].gameId
                }
                getView()?.updateGameList(data)
                getView()?.showNewHandDialog(partnerShipsDomain.nickname)
            }
        })
    }

    override fun replayGame(gameId: String) {
        showProgressBar()

        subscribe(useCase.replayGame(gameId), object : BaseComplete<HandItems>() {
            override fun onNext(data: HandItems) {
                super.onNext(data)
                getView()?.updateGameList(data)
                getView()?.updatePagerGameDetails()
            }

            // The two permission exceptions bypass the base handling and show an upgrade dialog
            // for the PLUS or PREMIUM package. All other errors go to the base handling.
            override fun onError(error: Throwable) {
                when (error) {
                    is PlayerNoPermissionPlusException -> {
                        getView()?.showNoPermissionDialog(PackageType.PLUS)
                    }
                    is PlayerNoPermissionPremiumException -> {
                        getView()?.showNoPermissionDialog(PackageType.PREMIUM)
                    }
                    else -> super.onError(error)
                }
            }
        })
    }

    override fun onUpgradePurchaseResult(upgrade: Boolean) {
        if (!upgrade) return

        getView()?.openScreen(ScreenName.PURCHASE)
    }

    // Leaves the session on success, and also on Server401Exception, by clearing the list,
    // disposing the running load and opening the splash screen. Other errors keep the user on this
    // screen.
    override fun logout() {
        subscribe(useCase.logout(), object : BaseComplete<Void>() {
            override fun onComplete() {
                super.onComplete()
                isLoadingGame = false
                getView()?.cleanGameList()
                loadingGame?.dispose()
                getView()?.openScreen(ScreenName.SPLASH)
            }

            override fun onError(error: Throwable) {
                // The guard is cleared on every error so that the game list can load again later.
                isLoadingGame = false
                if (error !is Server401Exception) {
                    super.onError(error)
                    return
                } else {
                    getView()?.cleanGameList()
                    loadingGame?.dispose()
                    getView()?.openScreen(ScreenName.SPLASH)
                }
            }
        })
    }

    // isSetHintOn matters only for SET_HINTS, where it is passed on to setSideKick. RELOAD_HANDS
    // forces a reload, but it is dropped if a load is already running.
    override fun onClickNavigationItem(item: NavigationItem, isSetHintOn: Boolean) {
        when (item) {
            NavigationItem.MY_PROFILE -> {
                getView()?.openScreen(ScreenName.MY_PROFILE)
            }

            NavigationItem.PURCHASE -> {
                getView()?.openScreen(ScreenName.PURCHASE)
            }

            NavigationItem.U_MATCHING_RANKING -> {
                getView()?.openScreen(ScreenName.U_CHALLENGE)
            }

            NavigationItem.SET_HINTS -> {
                setHint(isSetHintOn)
            }

            NavigationItem.HELP_CENTER -> {
                getView()?.openScreen(ScreenName.HELPER_LINK_NAVIGATION_MENU)
            }

            NavigationItem.MY_PARTNERS -> {
                getView()?.openScreen(ScreenName.MY_PARTNERS)
            }

            NavigationItem.RELOAD_HANDS -> {
                getView()?.hideNavigationMenu()
                loadAllGames(true)
            }

            else -> {
            }
        }
    }

    // Restoring purchases shows progress and starts the in-app service. Declining opens the
    // purchase screen instead.
    override fun onExpiredSubscriptionResult(isRestorePurchase: Boolean) {
        if (isRestorePurchase) {
            showProgressBar()
            getView()?.startInAppService()
        } else {
            getView()?.openScreen(ScreenName.PURCHASE)
        }
    }

    // A non-OK code hides progress and maps the code to an error. On OK, the two lists stay
    // index-aligned: two records give two JSON strings and two signatures, where entry i of each
    // list belongs to the same purchase. An empty history still calls restorePayment with empty
    // lists.
    override fun updatePurchase(listPurchase: List<PurchaseHistoryRecord>, responseCode: Int) {
        if (responseCode != BillingResponseCode.OK) {
            hideProgressBar()
            showBillingError(responseCode)
        } else {
            val nativeReceiptList: MutableList<String> = ArrayList()
            val signatureReceiptList: MutableList<String> = ArrayList()
            for (purchase in listPurchase) {
                nativeReceiptList.add(purchase.originalJson)
                signatureReceiptList.add(purchase.signature)
            }

            subscribe(useCase.restorePayment(nativeReceiptList, signatureReceiptList), object : BasePresenter<MainContract.IView>.BaseComplete<Void>() {
                override fun onComplete() {
                    hideProgressBar()
                    getView()?.showMessage(R.string.txt_purchase_was_updated)
                }
            })
        }
    }

    // The use case chooses the first screen still to complete. NONE means registration is complete
    // and no screen opens.
    override fun incompleteRegistration(missScreens: List<ScreenName>) {
        subscribe(useCase.incompleteRegistration(missScreens), object : BasePresenter<MainContract.IView>.BaseComplete<ScreenName>() {
            override fun onNext(screenName: ScreenName) {
                super.onNext(screenName)
                if (screenName == ScreenName.NONE) return
                    getView()?.openScreen(screenName)
            }
        })
    }

    override fun onClickHelpLink() {
        getView()?.openScreen(ScreenName.HELPER_LINK_GAME_LIST)
    }

    // USER_CANCELED is silent on purpose, and SERVICE_UNAVAILABLE is reported as a connection
    // error. Any code not listed here shows nothing.
    private fun showBillingError(responseCode: Int) {
        when (responseCode) {
            BillingResponseCode.USER_CANCELED -> {
            }
            BillingResponseCode.SERVICE_UNAVAILABLE -> {
                showError(InternetConnectionException())
            }
            BillingResponseCode.BILLING_UNAVAILABLE -> {
                showError(BillingUnavailableException())
            }
            BillingResponseCode.ITEM_UNAVAILABLE -> {
                showError(BillingItemUnavailableException())
            }
            BillingResponseCode.DEVELOPER_ERROR -> {
                showError(BillingDeveloperErrorException())
            }
            BillingResponseCode.ERROR -> {
                showError(BillingErrorException())
            }
            BillingResponseCode.ITEM_NOT_OWNED -> {
                showError(BillingItemNotOwnedException())
            }
        }
    }

    // The callback is empty, so a failure is visible only through the base error handling.
    private fun setHint(isSetHintOn: Boolean) {
        subscribe(useCase.setSideKick(isSetHintOn), object : BaseComplete<Void>() {})
    }

    // Progress 0–199 shows the loading screen with that value, for example 45 shows 45. Exactly
    // 200 ends the load, hides the loading screen and fills the list. Any other value, such as -1
    // or 250, also ends the load and fills the list but leaves the loading screen as it was.
    private fun initHandItems(data: HandItems) {
        if (data.progress in 0..199) {
            getView()?.showLoadingScreen()
            getView()?.showProgress(data.progress)
        } else if (data.progress == 200) {
            isLoadingGame = false
            getView()?.hideLoadingScreen()
            getView()?.setupGameList(data)
        } else {
            isLoadingGame = false
            getView()?.setupGameList(data)
        }
    }

}

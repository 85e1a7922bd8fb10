/*
 * Declares the contract between the main screen's presenter and its view, with IView as the type
 * parameter of IBasePresenter. The presenter drives the view only through the calls listed in
 * IView, while user actions, intents and billing results arrive through IPresenter. Games, the
 * navigation menu, PDF sharing, partner dialogs, notifications and purchases all cross this
 * boundary.
 */
package com.brilaro.presenter.elements.main

import android.content.Intent
import android.view.MotionEvent
import com.android.billingclient.api.PurchaseHistoryRecord
import com.brilaro.domain.entities.GameDetails
import com.brilaro.domain.entities.GamePdf
import com.brilaro.domain.entities.PartnerShipsDomain
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.hand.HandItems
import com.brilaro.domain.entities.initial.packages.PackageType
import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView
import com.brilaro.presenter.common.widjets.navigation.NavigationItem

interface MainContract {

    interface IPresenter : IBasePresenter<IView> {
        /**
         * Default arguments declared here apply to callers typed as IPresenter. Kotlin does not
         * let an overriding implementation redeclare them, so changing a default means changing it
         * here.
         */
        fun loadAllGames(isReload: Boolean = false)
        fun getNavigationItem()
        fun onClickHelpLink()
        fun onClickNavigationItem(item: NavigationItem, isSetHintOn: Boolean)
        fun logout()
        fun getCurrentGame()
        fun initNotification(intent: Intent)
        fun onClickTerms()
        fun getPdfSharedGame(gameIdList: List<String>, isGameListScreen: Boolean = true)
        /**
         * There are two overloads: one takes a flag defaulting to false, the other starts a game
         * from a PartnerShipsDomain. A call with no arguments resolves to the flag version.
         */
        fun createNewGame(isGameDetails: Boolean = false)
        fun createNewGame(partnerShipsDomain: PartnerShipsDomain)
        fun incompleteRegistration(list: List<ScreenName>)
        fun resultPartnerPartnershipDialog(isShareSelect: Boolean)
        fun resultPartnerHandsDialog(isShareSelect: Boolean)
        fun replayGame(gameId: String)
        fun openInvitedGame()
        /**
         * Takes Play Billing PurchaseHistoryRecord entries and the query's integer response code
         * as separate arguments.
         */
        fun updatePurchase(list: List<PurchaseHistoryRecord>, responseCode: Int)
        fun loadNavigationMenuData()
        fun onExpiredSubscriptionResult(isRestorePurchase: Boolean)
        fun onUpgradePurchaseResult(upgrade: Boolean)
    }

    interface IView : IBaseView {
        fun cleanGameList()
        fun updateGameList()
        fun updateGameList(list: HandItems)
        fun showNewHandDialog(nickname: String)

        /**
         * gameId is nullable and both flags default to false, so a call with only an id leaves
         * isRemote and isOnlyDetails off.
         */
        fun updateCurrentGame(gameId: String?, isRemote: Boolean = false, isOnlyDetails: Boolean = false)
        fun setIntentExtraEmpty()
        fun initTitle(game: GameDetails)
        fun showProgress(progress: Int)
        fun startInAppService()
        fun showInvitePartnerDialog()

        fun sendShareGamePdf(gamePdf: GamePdf)
        fun onClickGameDetailsBar(event: MotionEvent)
        fun initNavigationMenu(list: List<NavigationItem>, rankingTitle: String = "")
        fun hideNavigationMenu()
        fun hideShareMode()
        fun setupGameList(list: HandItems)
        fun showLoadingScreen()
        fun hideLoadingScreen()
        fun showPartnerDeleteHandsDialog(nickname: String)
        fun showPartnerDeletePartnerShipDialog(nickname: String)
        fun updatePagerGameDetails()
        fun hideSoftKeyboard()
        fun updateChatScreen(isUnRead: Boolean)
        fun showNotificationDialog(content: String, title: String)
        fun showNoPermissionDialog(plus: PackageType)
        fun setPlayerSideKick(isOn: Boolean)
    }
}

/*
 * Runs a subscription purchase screen: six plan views, a terms switch, a tip view and notification
 * dialogs, backed by Google Play Billing. onViewCreated injects dependencies, binds the presenter
 * and then wires the UI, so each step can use what the one before it set up. The billing client is
 * built once with this fragment as its listener, and every billing callback passes a response code
 * to the presenter, using ERROR when the result is null. The presenter calls back into the view
 * through loadSkuDetailsList, the init...Price methods, launchBillingFlow and the tip and dialog
 * methods. Tip and dialog broadcast receivers are registered in onResume and released in onPause.
 */
package com.brilaro.presenter.elements.purchase

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.brilaro.device.notification.receivers.DialogReceiver
import com.brilaro.device.notification.receivers.NewTipReceiver
import com.brilaro.device.util.appUtils.AppUtilResources
import com.brilaro.device.util.appUtils.AppUtilUi
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.SkuAnnualSubscription
import com.brilaro.domain.entities.Tip
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.common.widjets.PurchasePlanView
import com.brilaro.presenter.common.widjets.TipView
import com.brilaro.ubid.R

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_purchase.*

class PurchaseFragment : BaseFragment(), PurchaseContract.IView, TipView.OnClickCancelListener,
	PurchasesUpdatedListener, BillingClientStateListener, SkuDetailsResponseListener {

	// Injected builder; initBillingClient builds it only while billingClient is still null,
	// attaching this fragment as the purchases listener.
	@Inject lateinit var builderBilling: BillingClient.Builder

	@Inject lateinit var presenter: PurchaseContract.IPresenter

	@Inject lateinit var resources: AppUtilResources

	@Inject lateinit var appUtilUi: AppUtilUi

	// The purchase button is enabled only when this and isPlanSelected are both true. Only the
	// terms switch changes this flag.
	private var isTermsAccepted = false
	// Set only by selectPlan and never cleared, so once any plan is tapped it stays true.
	private var isPlanSelected = false
	private var receiver: NewTipReceiver? = null
	private var receiverDialog: DialogReceiver? = null

	// Null until initBillingClient first runs; later calls reuse this instance instead of building
	// another client.
	private var billingClient: BillingClient? = null

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		setRootView(inflater.inflate(R.layout.fragment_purchase, container, false))
		return getRootView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Injection must run first because initPresenter and initUi read the injected presenter,
		// builder and resources.
		initDi()
		initPresenter()
		initUi()
	}

	private fun initDi() {
		getAppComponent()?.inject(this)
	}

	private fun initPresenter() {
		presenter.onBind(this)

		basePresenter = presenter
	}

	private fun initUi() {
		if (isVisible(true)) {
			initToolBar()
		}

		fp_bt_purchase?.setOnClickListener {
			presenter.onClickPurchase(getSkuAnnualType())
		}

		initPlanButtons()
		setTermsTextColor()
		// Both flags start false, so this first call leaves the purchase button disabled until a
		// plan is chosen and the terms are accepted.
		setPurchaseButtonEnable()

		initBillingClient()

		fp_cl_compare_price_plans?.setOnClickListener {
			presenter.onClickPricePlans()
		}

		fp_tv_i_agree_terms?.setOnClickListener {
			presenter.onClickTerms()
		}

		fp_cl_privacy_policy?.setOnClickListener {
			presenter.onClickPrivacyPolicy()
		}

		fp_cl_all_plans?.setOnClickListener {
			openGooglePlay()
		}

		// Each toggle stores the new state, then refreshes both the button and the terms colour so
		// they stay in step with the flag.
		fp_sw_terms_of_use?.setOnCheckedChangeListener { _, isChecked ->
			isTermsAccepted = isChecked
			setPurchaseButtonEnable()
			setTermsTextColor()
		}

		fp_tv_tip?.setOnClickCancelListener(this)
		presenter.loadTip()
		presenter.loadDialog()
	}

	// Opens the store's subscription page for this app's package through an ACTION_VIEW intent.
	private fun openGooglePlay() {
		startActivity(
			Intent(
				Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/account/subscriptions?package=${context?.packageName}")
			)
		)
	}

	// If the client is not ready, connecting comes first and onBillingSetupFinished later loads
	// data and restores purchases. If it is already connected, restorePurchase runs straight away.
	private fun initBillingClient() {
		if (billingClient == null) {
			billingClient = builderBilling
				.setListener(this)
				.build()
		}
		if (billingClient?.isReady == false) {
			billingClient?.startConnection(this)
		} else {
			restorePurchase()
		}
	}

	// Queries subscription purchase history. A null list is never passed to the presenter.
	private fun restorePurchase() {
		// The result arrives asynchronously; the response code is forwarded together with the
		// history list.
		billingClient?.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS)
		{ billingResult, list ->

			if (list != null) presenter.updatePurchase(list, billingResult.responseCode)
		}
	}

	//------------------------------------------------ BILLING METHODS -------------------------------------------------------------------

	override fun onPurchasesUpdated(billingResult: BillingResult?, purchases: MutableList<Purchase>?) {
		// A null result becomes ERROR, so the presenter always receives an integer code alongside
		// a possibly null purchase list.
		presenter.onPurchasesUpdated(billingResult?.responseCode ?: BillingResponseCode.ERROR, purchases)
	}

	override fun onBillingServiceDisconnected() {
		// Reconnects while the client reports not ready; otherwise it treats the client as usable
		// and queries history again.
		if (billingClient?.isReady == false) {
			billingClient?.startConnection(this)
		} else {
			restorePurchase()
		}
	}

	override fun onBillingSetupFinished(billingResult: BillingResult?) {
		// The setup code goes to the presenter first, and the history query then runs whether
		// setup succeeded or not.
		presenter.loadData(billingResult?.responseCode ?: BillingResponseCode.ERROR)
		restorePurchase()
	}

	override fun launchBillingFlow(skuDetails: SkuDetails) {
		// Reads the client's current subscription purchases. If any exist, the first one's SKU is
		// set as the old SKU, so the flow replaces it with immediate, time-prorated billing. With
		// two active subscriptions, only index 0 is replaced.
		val purchases = billingClient?.queryPurchases(BillingClient.SkuType.SUBS)?.purchasesList

		val purchaseParamsBuilder = BillingFlowParams.newBuilder().setSkuDetails(skuDetails)

		if (purchases?.isNotEmpty() == true) {
			val purchase = purchases[0]
			purchaseParamsBuilder.setOldSku(purchase.sku)
		}

		purchaseParamsBuilder.setReplaceSkusProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_WITH_TIME_PRORATION)

		billingClient?.launchBillingFlow(activity as Activity, purchaseParamsBuilder.build())
	}

	override fun loadSkuDetailsList(list: List<String>) {
		val params = SkuDetailsParams.newBuilder()
		// Queries subscription SKUs; the answer comes back to onSkuDetailsResponse below, which
		// hands it to the presenter.
		params.setSkusList(list).setType(BillingClient.SkuType.SUBS)
		billingClient?.querySkuDetailsAsync(params.build(), this)
	}

	override fun onSkuDetailsResponse(
		billingResult: BillingResult?,
		skuDetailsList: MutableList<SkuDetails>?
	) {
		presenter.onSkuDetailsResponse(
			billingResult?.responseCode ?: BillingResponseCode.ERROR,
			skuDetailsList
		)
	}

	fun initToolBar() {
		setVisibilityToolBar(true)
		setLockMode(false)
		setToolBarContext(R.layout.view_app_bar_purchase)
		// The help and back icons live in the toolbar layout set just above. Back goes through
		// onClickBack(true).
		getToolBar()?.findViewById<AppCompatImageView>(R.id.vabpu_iv_help)?.setOnClickListener {
			presenter.onClickHelpLink()
		}
		getToolBar()?.findViewById<AppCompatImageView>(R.id.vabpu_bt_back)?.setOnClickListener {
			onClickBack(true)
		}
		setOnClickToolBarListener(this)
	}

	// The flag is not consulted here; every back press goes to the presenter.
	override fun onClickBack(isAppBarBack: Boolean) {
		presenter.onClickBack()
	}

	// Checks the six views in a fixed order and returns the first selected plan. Because
	// selectPlan allows at most one selection, the order matters only when none is selected, in
	// which case NONE is returned.
	private fun getSkuAnnualType(): SkuAnnualSubscription {
		return when {
			fp_ppv_classic.isPlanSelect() -> fp_ppv_classic.getSkuAnnualSubscription()
			fp_ppv_plus.isPlanSelect() -> fp_ppv_plus.getSkuAnnualSubscription()
			fp_ppv_premium.isPlanSelect() -> fp_ppv_premium.getSkuAnnualSubscription()
			fp_ppv_year_classic.isPlanSelect() -> fp_ppv_year_classic.getSkuAnnualSubscription()
			fp_ppv_year_plus.isPlanSelect() -> fp_ppv_year_plus.getSkuAnnualSubscription()
			fp_ppv_year_premium.isPlanSelect() -> fp_ppv_year_premium.getSkuAnnualSubscription()
			else -> SkuAnnualSubscription.NONE
		}
	}

	private fun initPlanButtons() {
		fp_ppv_classic?.setOnClickListener {
			selectPlan(fp_ppv_classic)
		}

		fp_ppv_plus?.setOnClickListener {
			selectPlan(fp_ppv_plus)
		}

		fp_ppv_premium?.setOnClickListener {
			selectPlan(fp_ppv_premium)
		}

		fp_ppv_year_classic?.setOnClickListener {
			selectPlan(fp_ppv_year_classic)
		}

		fp_ppv_year_plus?.setOnClickListener {
			selectPlan(fp_ppv_year_plus)
		}

		fp_ppv_year_premium?.setOnClickListener {
			selectPlan(fp_ppv_year_premium)
		}
	}

	// Clears all six views and then marks the tapped one, so exactly one plan stays selected.
	private fun selectPlan(view: PurchasePlanView) {
		isPlanSelected = true
		setPurchaseButtonEnable()

		fp_ppv_classic?.setIsSelectPlan(false)
		fp_ppv_plus?.setIsSelectPlan(false)
		fp_ppv_premium?.setIsSelectPlan(false)
		fp_ppv_year_classic?.setIsSelectPlan(false)
		fp_ppv_year_plus?.setIsSelectPlan(false)
		fp_ppv_year_premium?.setIsSelectPlan(false)

		view.setIsSelectPlan(true)
	}

	private fun setTermsTextColor() {
		fp_tv_i_agree_terms?.setTextColor(
			resources.getColorRes(
				if (isTermsAccepted) {
					R.color.purplePrimary
				} else {
					R.color.warmGrey
				}
			)
		)
	}

	private fun setPurchaseButtonEnable() {
		// For example, with terms accepted but no plan tapped, the result is true && false, so the
		// button stays disabled.
		fp_bt_purchase?.isEnabled = isTermsAccepted && isPlanSelected
	}

	// The annual prices fill the year_ views; the introduction prices fill the three views without
	// that prefix.
	override fun initAnnualClassicPrice(skuDetails: SkuDetails) {
		initPurchasePlanView(fp_ppv_year_classic, skuDetails)
	}

	override fun initAnnualPlusPrice(skuDetails: SkuDetails) {
		initPurchasePlanView(fp_ppv_year_plus, skuDetails)
	}

	override fun initAnnualPremiumPrice(skuDetails: SkuDetails) {
		initPurchasePlanView(fp_ppv_year_premium, skuDetails)
	}

	override fun initIntroductionClassicPrice(skuDetails: SkuDetails) {
		initPurchasePlanView(fp_ppv_classic, skuDetails)
	}

	override fun initIntroductionPlusPrice(skuDetails: SkuDetails) {
		initPurchasePlanView(fp_ppv_plus, skuDetails)
	}

	override fun initIntroductionPremiumPrice(skuDetails: SkuDetails) {
		initPurchasePlanView(fp_ppv_premium, skuDetails)
	}

	// Copies price, SKU, introductory price, title and description from the billing details onto
	// the plan view; a null view is skipped.
	private fun initPurchasePlanView(view: PurchasePlanView?, skuDetails: SkuDetails) {
		view?.setPrice(skuDetails.price)
		view?.setSku(skuDetails.sku)
		view?.setIntroPrice(skuDetails.introductoryPrice)
		view?.setTitle(skuDetails.title)
		view?.setSubTitle(skuDetails.description)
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

	override fun showTips(tip: List<Tip>, showAnimation: Boolean) {
		fp_tv_tip?.setTips(tip, showAnimation)
	}

	override fun hideTip() {
		fp_tv_tip?.visibility = View.GONE
	}

	override fun showTip(tip: Tip) {
		fp_tv_tip?.setTip(tip)
	}

	override fun onPause() {
		super.onPause()
		unregisterReceivers()
	}

	// Clearing the fields after unregistering means the next onResume starts with fresh receivers.
	private fun unregisterReceivers() {
		unregisterReceivers(receiver)
		receiver = null
		unregisterReceivers(receiverDialog)
		receiverDialog = null
	}

	// Registering here and unregistering in onPause keeps each receiver registered only while the
	// screen is resumed.
	override fun onResume() {
		super.onResume()
		initNewTipReceiver()
		initNewDialogReceiver()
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

	inner class TipReceiver : NewTipReceiver() {
		override fun onReceive(context: Context?, gameId: String, screen: ScreenName) {
			// Broadcasts addressed to other screens are ignored; only PURCHASE reloads tips.
			if (screen != ScreenName.PURCHASE) return

			presenter.loadTip()
		}
	}

	inner class NewDialogReceiver : DialogReceiver() {
		override fun onReceive(context: Context?, gameId: String, screen: ScreenName) {
			// As with tips, only PURCHASE broadcasts cause the dialog to be reloaded.
			if (screen != ScreenName.PURCHASE) return

			presenter.loadDialog()
		}
	}

	companion object {

		const val REQUEST_CODE = "REQUEST_CODE"

		fun getInstance() = PurchaseFragment()
	}
}

/*
 * Runs the purchase screen: loadData asks the view for the six annual and three-month SKUs,
 * onSkuDetailsResponse caches the returned details and routes each to its price setter, and
 * onClickPurchase launches billing for the cached entry matching the chosen type. That type is
 * kept in typeSku, so onPurchasesUpdated can hand the first purchase and the type to the use case,
 * while updatePurchase forwards purchase history for restoring. A nonzero billing response code on
 * these paths is turned into a domain exception and shown. Tips and dialogs are loaded and updated
 * through the same use case.
 */
package com.brilaro.presenter.elements.purchase

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.SkuDetails
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.SkuAnnualSubscription
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.exceptions.BillingDeveloperErrorException
import com.brilaro.domain.exceptions.BillingErrorException
import com.brilaro.domain.exceptions.BillingItemNotOwnedException
import com.brilaro.domain.exceptions.BillingItemUnavailableException
import com.brilaro.domain.exceptions.BillingUnavailableException
import com.brilaro.domain.exceptions.InternetConnectionException
import com.brilaro.domain.exceptions.NoneTipException
import com.brilaro.domain.useCases.purchase.IPurchaseUseCase
import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper
import javax.inject.Inject

class PurchasePresenter @Inject constructor(
    exceptionMapper: ExceptionMapper,
    private val useCase: IPurchaseUseCase
) :
    BasePresenter<PurchaseContract.IView>(exceptionMapper), PurchaseContract.IPresenter {
    /**
     * Null until a successful, non-empty SKU response arrives; before then onClickPurchase finds
     * nothing to launch.
     */
    private var skuDetails: List<SkuDetails>? = null
    /**
     * Holds the last real type passed to onClickPurchase and stays NONE until one is chosen;
     * onPurchasesUpdated reports it with the purchase.
     */
    private var typeSku: SkuAnnualSubscription = SkuAnnualSubscription.NONE

    override fun onClickPrivacyPolicy() {
        view?.openScreen(ScreenName.LINK_PRIVACY_POLICY)
    }

    override fun loadDialog() {
        subscribe(
            useCase.getDialog(),
            object : BaseComplete<Dialog>() {
                override fun onNext(data: Dialog) {
                    // A dialog with an empty message is dropped without touching the view.
                    if (data.message.isEmpty()) {
                        return
                    }
                    view?.showDialog(data)
                }
            })
    }

    override fun onClickHelpLink() {
        view?.openScreen(ScreenName.HELPER_LINK_PURCHASE)
    }

    override fun loadTip() {
        subscribe(
            useCase.getTip(),
            object : BaseComplete<Tip>() {
                override fun onNext(data: Tip) {
                    super.onNext(data)
                    view?.showTip(data)
                    // Loading a tip clears the hidden flag, so later deletions show the remaining
                    // tips again.
                    isTipHidden = false
                }

                override fun onError(error: Throwable) {
                    super.onError(error)

                    // Only the no-tip case hides the tip; other errors are left to the base
                    // handler.
                    if (error is NoneTipException) {
                        view?.hideTip()
                    }
                }
            }
        )
    }

    override fun onClickHideTip() {
        view?.hideTip()
        isTipHidden = true
    }

    override fun onDeleteTip(tip: Tip) {
        subscribe(
            useCase.deleteTip(tip),
            object : BaseComplete<List<Tip>>() {
                override fun onNext(data: List<Tip>) {
                    super.onNext(data)
                    // Once the user has hidden tips, deleting one changes nothing on screen.
                    if (!isTipHidden) {
                        view?.showTips(data, false)
                    }
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    if (error is NoneTipException) {
                        view?.hideTip()
                    }
                }
            }
        )
    }

    /**
     * Set by onClickHideTip, cleared when loadTip succeeds, and read in onDeleteTip.
     */
    private var isTipHidden = false

    override fun onShowTip(tip: Tip) {
        subscribe(
            useCase.showTip(tip),
            object : BaseComplete<Void>() {

            }
        )
    }

    override fun onClickBack() {
        view?.openScreen(ScreenName.GAME_LIST)
    }

    override fun loadData(responseCode: Int) {
        if (responseCode != 0) {
            showBillingError(responseCode)
        } else {
            view?.loadSkuDetailsList(
                SkuAnnualSubscription.getStringList(
                    SkuAnnualSubscription.YEAR_CLASSIC,
                    SkuAnnualSubscription.YEAR_PLUS,
                    SkuAnnualSubscription.YEAR_PREMIUM,
                    SkuAnnualSubscription.THREE_MONTHS_CLASSIC,
                    SkuAnnualSubscription.THREE_MONTHS_PLUS,
                    SkuAnnualSubscription.THREE_MONTHS_PREMIUM
                )
            )
        }
    }

    // Maps billing response codes to domain errors shown to the user
    private fun showBillingError(responseCode: Int) {
        // Codes without a case, for example 1 or 7, fall into the empty branch and show nothing.
        when (responseCode) {
            2 -> showError(InternetConnectionException())
            3 -> showError(BillingUnavailableException())
            4 -> showError(BillingItemUnavailableException())
            5 -> showError(BillingDeveloperErrorException())
            6 -> showError(BillingErrorException())
            8 -> showError(BillingItemNotOwnedException())
            else -> {}
        }
    }

    override fun onSkuDetailsResponse(responseCode: Int, skuDetailsList: List<SkuDetails>?) {
        if (responseCode != 0) {
            showBillingError(responseCode)
        } else if (skuDetailsList == null || skuDetailsList.isEmpty()) {

        } else {
            skuDetails = skuDetailsList
            // Each detail's type is looked up from its own sku string, so the order of the list
            // does not affect which setter it reaches.
            skuDetailsList.forEach { skd ->
                initSkyDetails(skd, SkuAnnualSubscription.getSkuAnnualSubscription(skd.sku))
            }
        }
    }

    private fun initSkyDetails(details: SkuDetails?, type: SkuAnnualSubscription) {
        if (details == null) {
            return
        }
        // Three-month types go to the introduction price setters; NONE and any other type are
        // ignored.
        when (type) {
            SkuAnnualSubscription.YEAR_CLASSIC -> {
                view?.initAnnualClassicPrice(details)
            }
            SkuAnnualSubscription.YEAR_PREMIUM -> {
                view?.initAnnualPremiumPrice(details)
            }
            SkuAnnualSubscription.YEAR_PLUS -> {
                view?.initAnnualPlusPrice(details)
            }
            SkuAnnualSubscription.THREE_MONTHS_CLASSIC -> {
                view?.initIntroductionClassicPrice(details)
            }
            SkuAnnualSubscription.THREE_MONTHS_PLUS -> {
                view?.initIntroductionPlusPrice(details)
            }
            SkuAnnualSubscription.THREE_MONTHS_PREMIUM -> {
                view?.initIntroductionPremiumPrice(details)
            }
            else -> {}
        }
    }

    override fun onClickPurchase(type: SkuAnnualSubscription) {
        // NONE is rejected before typeSku is written, so an earlier choice stays in place.
        if (type == SkuAnnualSubscription.NONE) {
            return
        }
        typeSku = type
        // Compares type.value with each cached sku; every matching entry launches the flow, and no
        // match or no cache launches nothing.
        skuDetails?.forEach { sku ->
            if (sku.sku == type.value) {
                view?.launchBillingFlow(sku)
            }
        }
    }

    override fun updatePurchase(list: List<PurchaseHistoryRecord>, responseCode: Int) {
        if (responseCode != 0) {
            showBillingError(responseCode)
        } else {
            // The two lists stay parallel: index i holds the JSON and the signature of the same
            // history record.
            val billing = ArrayList<String>()
            val billingSignature = ArrayList<String>()

            list.forEach { record ->
                billing.add(record.originalJson)
                billingSignature.add(record.signature)
            }
            // An empty history still calls restorePayment, with two empty lists.
            subscribe(
                useCase.restorePayment(billing, billingSignature),
                object : BaseComplete<Void>() {}
            )
        }
    }

    override fun onPurchasesUpdated(responseCode: Int, purchases: MutableList<Purchase>?) {
        // An error code does not end this method: after the error is shown, a non-empty purchase
        // list is still sent.
        if (responseCode != 0) {
            showBillingError(responseCode)
        }
        if (purchases.isNullOrEmpty()) {
            return
        }
        // Only the first purchase is passed on, paired with the type from the last
        // onClickPurchase, or NONE if no purchase was clicked.
        subscribe(
            useCase.updatePurchase(purchases[0], typeSku),
            object : BaseComplete<Void>() {}
        )
    }

    override fun onClickTerms() {
        view?.openScreen(ScreenName.TERMS_PURCHASE)
    }

    override fun onClickPricePlans() {
        view?.openScreen(ScreenName.HOW_TO_UPGRADE_PURCHASE)
    }
}

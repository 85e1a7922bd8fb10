/*
 * Defines the two-way contract for the purchase screen. The view loads SKU details, shows a price
 * for each subscription tier and term, and starts the billing flow. The presenter receives clicks
 * and billing callbacks. Both sides also take on the tip and dialog contracts through their base
 * interfaces.
 */
package com.brilaro.presenter.elements.purchase

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.SkuDetails
import com.brilaro.domain.entities.SkuAnnualSubscription
import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView
import com.brilaro.presenter.common.base.IDialogPresenter
import com.brilaro.presenter.common.base.IDialogView
import com.brilaro.presenter.common.base.ITipPresenter
import com.brilaro.presenter.common.base.ITipView

interface PurchaseContract {
    interface IView : IBaseView, ITipView, IDialogView {
        fun loadSkuDetailsList(skus: List<String>)
        /**
         * Each init method receives the details for one tier and term, and the presenter picks
         * which one from the SKU's subscription type.
         */
        fun initAnnualClassicPrice(skuDetails: SkuDetails)
        fun initAnnualPlusPrice(skuDetails: SkuDetails)
        fun initAnnualPremiumPrice(skuDetails: SkuDetails)
        fun initIntroductionClassicPrice(skuDetails: SkuDetails)
        fun initIntroductionPlusPrice(skuDetails: SkuDetails)
        fun initIntroductionPremiumPrice(skuDetails: SkuDetails)
        fun launchBillingFlow(skuDetails: SkuDetails)
    }

    interface IPresenter : IBasePresenter<IView>, ITipPresenter, IDialogPresenter {
        fun onClickBack()
        /**
         * The default of 0 is the only value the presenter treats as success; any other code shows
         * an error instead of requesting SKUs.
         */
        fun loadData(responseCode: Int = 0)
        fun onSkuDetailsResponse(responseCode: Int, skuDetailsList: List<SkuDetails>?)
        fun onClickPurchase(type: SkuAnnualSubscription)
        fun onPurchasesUpdated(responseCode: Int, purchases: MutableList<Purchase>?)
        fun updatePurchase(list: List<PurchaseHistoryRecord>, responseCode: Int)
        fun onClickTerms()
        fun onClickPricePlans()
        fun onClickPrivacyPolicy()
        fun onClickHelpLink()
    }
}

package com.brilaro.presenter.elements.purchase

import android.app.Application
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.brilaro.domain.entities.SkuAnnualSubscription
import com.brilaro.domain.useCases.purchase.PurchaseUseCase
import com.brilaro.presenter.elements.partners.AccountFixture
import com.brilaro.presenter.elements.partners.QuietView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job C18: buying a plan when the billing stand-in answers as for a user who pays nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseTest {

    private lateinit var f: AccountFixture

    @Before
    fun setUp() {
        f = AccountFixture()
    }

    @After
    fun tearDown() = f.stop()

    @Test
    fun anUnpaidPurchaseShowsNothingAndReportsNothing() {
        val presenter = PurchasePresenter(f.errors, PurchaseUseCase(f.purchases, f.links, f.dialogs, f.tips, f.billing))
        val billing = BillingClient.newBuilder(f.app).enablePendingPurchases()
            .setListener { result, purchases -> presenter.onPurchasesUpdated(result.responseCode, purchases) }.build()
        val view = PlansView(billing, presenter)
        presenter.onBind(view)
        billing.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) = presenter.loadData(billingResult.responseCode)
            override fun onBillingServiceDisconnected() {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(6, view.prices.size)

        presenter.onClickPurchase(SkuAnnualSubscription.YEAR_PLUS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(SkuAnnualSubscription.YEAR_PLUS.value), view.launched)
        assertTrue(view.shown.isEmpty())
    }

    /** Asks the stand-in for what the purchase screen asks it for, as the screen does. */
    private class PlansView(val billing: BillingClient, val presenter: PurchasePresenter) : QuietView(), PurchaseContract.IView {
        val prices = mutableListOf<String>()
        val launched = mutableListOf<String>()

        override fun loadSkuDetailsList(skus: List<String>) = billing.querySkuDetailsAsync(
            SkuDetailsParams.newBuilder().setSkusList(skus).setType(BillingClient.SkuType.SUBS).build()
        ) { result, list -> presenter.onSkuDetailsResponse(result.responseCode, list) }

        override fun launchBillingFlow(skuDetails: SkuDetails) {
            launched += skuDetails.sku
            billing.launchBillingFlow(null, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build())
        }

        override fun initAnnualClassicPrice(skuDetails: SkuDetails) { prices += skuDetails.price }
        override fun initAnnualPlusPrice(skuDetails: SkuDetails) { prices += skuDetails.price }
        override fun initAnnualPremiumPrice(skuDetails: SkuDetails) { prices += skuDetails.price }
        override fun initIntroductionClassicPrice(skuDetails: SkuDetails) { prices += skuDetails.price }
        override fun initIntroductionPlusPrice(skuDetails: SkuDetails) { prices += skuDetails.price }
        override fun initIntroductionPremiumPrice(skuDetails: SkuDetails) { prices += skuDetails.price }
    }
}

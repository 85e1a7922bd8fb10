/*
 * Declares the purchase screen's use case: tip and dialog contracts, plus loading the
 * plans-and-pricing link, recording a purchase with its SKU type and restoring payments.
 */
package com.brilaro.domain.useCases.purchase

import com.android.billingclient.api.Purchase
import com.brilaro.domain.entities.SkuAnnualSubscription
import com.brilaro.domain.entities.initial.links.LinkDomain
import com.brilaro.domain.useCases.IDialog
import com.brilaro.domain.useCases.ITip

import io.reactivex.Observable

interface IPurchaseUseCase : ITip, IDialog {

    fun loadLinkPlansAndPricing(): Observable<LinkDomain>

    fun updatePurchase(info: Purchase, typeSku: SkuAnnualSubscription): Observable<Void>

    /**
     * PurchaseUseCase passes both lists unchanged to the in-app billing repository.
     */
    fun restorePayment(purchaseDataList: List<String>, signatureList: List<String>): Observable<Void>
}

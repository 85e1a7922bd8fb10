/*
 * Pairs a Play Billing Purchase with its SkuAnnualSubscription; the Void result only completes or
 * fails.
 */
package com.brilaro.domain.repository

import com.android.billingclient.api.Purchase
import com.brilaro.domain.entities.SkuAnnualSubscription

import io.reactivex.Observable

interface IPurchaseRepository {

    fun updatePurchase(info: Purchase, typeSku: SkuAnnualSubscription): Observable<Void>
}

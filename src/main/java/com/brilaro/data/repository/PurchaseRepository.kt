/*
 * Passes a billing Purchase and its annual subscription SKU type to the remote client and returns
 * that client's observable unchanged, adding no logic of its own.
 */
package com.brilaro.data.repository

import com.android.billingclient.api.Purchase
import com.brilaro.data.remote.retrofit.RequestClient
import com.brilaro.domain.entities.SkuAnnualSubscription
import com.brilaro.domain.repository.IPurchaseRepository

import io.reactivex.Observable

import javax.inject.Inject

class PurchaseRepository @Inject constructor(private val remoteClient : RequestClient) : IPurchaseRepository {

    override fun updatePurchase(info: Purchase, typeSku : SkuAnnualSubscription): Observable<Void> {

        return remoteClient.updatePurchase(info, typeSku)
    }
}

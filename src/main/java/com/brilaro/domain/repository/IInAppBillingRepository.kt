/*
 * Takes lists of purchase data and signatures; the Void stream only completes or fails.
 */
package com.brilaro.domain.repository

import io.reactivex.Observable

interface IInAppBillingRepository {

    fun restorePayment(purchaseDataList: List<String>, signatureList: List<String>): Observable<Void>
}

/*
 * Restores purchases by sending the purchase data and signature lists to the remote client, then
 * writes the returned player into the local database when that player holds a package. The
 * returned Observable never emits items and only signals completion.
 */
package com.brilaro.data.repository

import com.brilaro.data.local.DbClient
import com.brilaro.data.remote.retrofit.RequestClient
import com.brilaro.domain.entities.initial.packages.PackageType
import com.brilaro.domain.entities.player.Player
import com.brilaro.domain.repository.IInAppBillingRepository
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject

class InAppBillingRepository @Inject constructor(
    private val dbClient: DbClient,
    private val remoteClient: RequestClient
) : IInAppBillingRepository {
	override fun restorePayment(
		purchaseDataList: List<String>,
		signatureList: List<String>
	): Observable<Void> {
		return Observable.create { emitter: ObservableEmitter<Void> ->
			remoteClient.restorePayment(purchaseDataList, signatureList)
				.subscribe(object : BaseObserver<Player, Void>(emitter) {
					override fun onNext(data: Player) {
						// A NONE package type ends the stream at once, leaving the locally stored
						// login player as it was.
						if (data.playerProfile.packageName.packageType == PackageType.NONE) {
							emitter.onComplete()
							
							return
						}
						// Completion is signalled only after the local update completes.
						dbClient.updateLoginPlayer(data).subscribe(object : BaseObserver<Void, Void>(emitter) {
							override fun onComplete() {
								emitter.onComplete()
							}
						})
					}
				})
		}
	}
}

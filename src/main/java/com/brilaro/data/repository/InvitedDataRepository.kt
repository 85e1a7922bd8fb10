/*
 * Provides the inviting player's nickname from the locally stored invitation data as a one-shot
 * Observable.
 */
package com.brilaro.data.repository

import com.brilaro.data.local.DbClient
import com.brilaro.domain.entities.Inviting
import com.brilaro.domain.repository.IInvitedDataRepository
import io.reactivex.Observable
import javax.inject.Inject

class InvitedDataRepository @Inject constructor(
	private val dbClient: DbClient
) : IInvitedDataRepository {
	
	override fun getNickname(): Observable<String> = Observable.create { emitter ->
		dbClient.getInvitedData()
			.subscribe(object : BaseObserver<Inviting, String>(emitter) {
				override fun onNext(data: Inviting) {
					// Emits only the nickname field, then completes after the first Inviting
					// value.
					emitter.onNext(data.invitingNickname)
					emitter.onComplete()
				}
			})
	}
	
}

/*
 * Fetches initial data from the remote client and stores its continents, links, themes and package
 * permissions locally, one save after another, completing once the last save finishes. When the
 * remote call fails, the locally stored continents decide whether that failure is passed on.
 * getListContinent reads continents from the database and, when none are stored, runs loadInitial
 * first and then reads them again.
 */
package com.brilaro.data.repository

import com.brilaro.data.local.DbClient
import com.brilaro.data.remote.retrofit.RequestClient
import com.brilaro.domain.entities.initial.Initial
import com.brilaro.domain.entities.initial.location.ContinentDomain
import com.brilaro.domain.repository.IInitialRepository
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject

class InitialRepository @Inject constructor(
    private val remoteUbidCliet: RequestClient,
    private val localClient: DbClient
) : IInitialRepository {
	override fun loadInitial(): Observable<Void> {
		return Observable.create<Void> { emitter: ObservableEmitter<Void> ->
			remoteUbidCliet.getInitial()
				.subscribe(object : BaseObserver<Initial, Void>(emitter) {
					// A remote failure is tolerated when continents were stored earlier: a
					// non-empty list completes normally, while an empty one re-raises the original
					// remote error.
					override fun onError(error: Throwable) {
						localClient.getContinents().subscribe(object : BaseObserver<List<ContinentDomain>, Void>(emitter) {
							override fun onNext(data: List<ContinentDomain>) {
								if (data.isEmpty()) {
									emitter.onError(error)
								} else {
									emitter.onComplete()
								}
							}
						})
					}
					
					override fun onNext(initial: Initial) {
						// Each save starts from the previous save's onComplete, so the four writes
						// run strictly in order and the emitter completes only after the package
						// permissions are saved.
						localClient.saveContinents(initial.continents).subscribe(object :
							BaseObserver<Void, Void>(emitter) {
							override fun onComplete() {
								localClient.saveLinks(initial.links).subscribe(object :
									BaseObserver<Void, Void>(emitter) {
									override fun onComplete() {
										localClient.saveThemesList(initial.themes).subscribe(
											object :
												BaseObserver<Void, Void>(emitter) {
												override fun onComplete() {
													localClient.savePackagePermission(initial.listPackages)
														.subscribe(object : BaseObserver<Void, Void>(emitter) {
															override fun onComplete() {
																emitter.onComplete()
															}
														})
												}
											})
									}
								})
							}
						})
						
					}
				})
		}
	}
	
	override fun getListContinent(): Observable<List<ContinentDomain>> {
		return Observable.create { emitter: ObservableEmitter<List<ContinentDomain>> ->
			localClient.getContinents().subscribe(object :
				BaseObserver<List<ContinentDomain>, List<ContinentDomain>>(emitter) {
				override fun onNext(data: List<ContinentDomain>) {
					// An empty table triggers a full loadInitial, and the second read emits
					// whatever that load stored.
					if (data.isEmpty()) {
						loadInitial().subscribe(object :
							BaseObserver<Void, List<ContinentDomain>>(emitter) {
							override fun onComplete() {
								localClient.getContinents().subscribe(object :
									BaseObserver<List<ContinentDomain>, List<ContinentDomain>>(emitter) {
									override fun onNext(data: List<ContinentDomain>) {
										emitter.onNext(data)
										emitter.onComplete()
									}
								})
							}
						})
					} else {
						// Stored continents are emitted directly, without contacting the remote
						// client.
						emitter.onNext(data)
						emitter.onComplete()
					}
				}
			})
		}
	}
}

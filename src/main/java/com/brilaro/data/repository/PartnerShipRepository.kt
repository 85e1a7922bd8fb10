/*
 * Keeps partnership data in step across a remote request client, a local database client and a
 * preferences store, and returns RxJava Observables throughout. addNewPartnership,
 * deletePartnerShip and updatePartner call the remote client first and touch the local database
 * only once that call has produced its result, so the local copy follows the server. Each chain is
 * built in Observable.create from nested subscriptions, and every nested observer is handed the
 * same outer emitter, which is signalled only at the final step. A partnership id saved to
 * preferences by saveTempPartnershipId is read back by getTempPartnership, which resolves it
 * through the local database.
 */
package com.brilaro.data.repository

import com.brilaro.data.local.DbClient
import com.brilaro.data.local.preferences.PreferencesClient
import com.brilaro.data.remote.retrofit.RequestClient
import com.brilaro.domain.entities.PartnerShipsDomain
import com.brilaro.domain.repository.IPartnerShipRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * All three clients are injected; the class keeps no state of its own beyond them.
 */
class PartnerShipRepository @Inject constructor(private val preferences: PreferencesClient,
                                                private val remoteClient: RequestClient,
                                                private val localClient: DbClient): IPartnerShipRepository {


    /**
     * Subscribers receive the partnership object returned by the server, not a copy read back from
     * the database, and only after the local insert has completed.
     */
    override fun addNewPartnership(email: String, selectedThemeIdList: List<String>): Observable<PartnerShipsDomain> {
        return Observable.create { emitter ->
            remoteClient.addNewPartnerShip(email, selectedThemeIdList)
                    .subscribe(object : BaseObserver<PartnerShipsDomain, PartnerShipsDomain>(emitter) {
                        override fun onNext(partnership: PartnerShipsDomain) {
                            // The insert yields Observable<Void>, so only its completion matters;
                            // that is where the outer emitter gets its value.
                            localClient.addPartnerShipDomain(partnership)
                                    .subscribe(object : BaseObserver<Void, PartnerShipsDomain>(emitter) {
                                        override fun onComplete() {
                                            emitter.onNext(partnership)
                                            emitter.onComplete()
                                        }
                                    })
                        }

                        // completion is signalled only once the partnership is stored locally
                        override fun onComplete() {}
                    })
        }
    }

    /**
     * Both overloads write the same preferences entry; this one takes the id from the object.
     */
    override fun saveTempPartnershipId(partner: PartnerShipsDomain): Observable<Void> {
        return preferences.setTempPartnershipId(partner.id)
    }

    override fun saveTempPartnershipId(partnerId: String): Observable<Void> {
        return preferences.setTempPartnershipId(partnerId)
    }

    /**
     * Each id emitted from preferences is looked up in the local database, so the lookup finds
     * something only if that partnership was stored locally earlier, for example by
     * addNewPartnership or loadListPartner.
     */
    override fun getTempPartnership(): Observable<PartnerShipsDomain> {
        return preferences.getTempPartnershipId()
                .flatMap { partnerId ->
                    localClient.getPartnershipDomain(partnerId)
                }
    }

    override fun createGrant(partner: PartnerShipsDomain): Observable<Void> {
        // The grant call takes a list, so a single partner is sent as a one-element list; the
        // local database is not touched.
        return remoteClient.grantSelectPartnerShip(listOf(partner.id))
    }

    /**
     * The server delete runs first and the local row is removed only after it completes, so the
     * outer Observable completes only after both deletions.
     */
    override fun deletePartnerShip(partnerId: String): Observable<Void> {
        return Observable.create { emitter ->
            remoteClient.deletePartnerShip(partnerId)
                    .subscribe(object : BaseObserver<Void, Void>(emitter) {
                        override fun onComplete() {
                            localClient.deletePartnerShip(partnerId)
                                    .subscribe(object : BaseObserver<Void, Void>(emitter) {
                                        override fun onComplete() {
                                            emitter.onComplete()
                                        }
                                    })
                        }
                    })
        }
    }

    /**
     * Only the server is called here; no local data is changed.
     */
    override fun deletePartnerHand(partnerId: String): Observable<Void> {
        return Observable.create { emitter ->
            remoteClient.deletePartnerHands(partnerId)
                    .subscribe(object : BaseObserver<Void, Void>(emitter) {
                        override fun onComplete() {
                            emitter.onComplete()
                        }
                    })
        }
    }

    /**
     * The same theme list goes to the server and then to the local row for partner.id, and
     * completion waits for both.
     */
    override fun updatePartner(partner: PartnerShipsDomain): Observable<Void> {
        return Observable.create { emitter ->
            remoteClient.savePartnerShipsSelectTheme(partner.id, partner.listSelectThemes)
                    .subscribe(object : BaseObserver<Void, Void>(emitter) {
                        override fun onComplete() {
                            localClient
                                    .updatePartnerSelectedTheme(partner.listSelectThemes, partner.id)
                                    .subscribe(object : BaseObserver<Void, Void>(emitter) {
                                        override fun onComplete() {
                                            emitter.onComplete()
                                        }
                                    })
                        }
                    })
        }
    }

    // emits the cached list first, then refreshes it from the server and emits the stored result
    override fun loadListPartner(): Observable<List<PartnerShipsDomain>> {
        // The emitter can receive two lists: first the cached one, then the list that
        // saveListPartnerDomain returns after the network refresh. The network request is started
        // inside the local onNext, so it runs once for each list the database emits.
        return Observable.create { emitter ->
            localClient
                    .getListPartnerShipDomain()
                    .subscribe(object : BaseObserver<List<PartnerShipsDomain>, List<PartnerShipsDomain>>(emitter) {
                        override fun onNext(domains: List<PartnerShipsDomain>) {
                            emitter.onNext(domains)

                            remoteClient
                                    .getPartnerShips()
                                    .subscribe(object : BaseObserver<List<PartnerShipsDomain>, List<PartnerShipsDomain>>(emitter) {
                                        override fun onNext(networkDomains: List<PartnerShipsDomain>) {
                                            // The network list is written locally before anything
                                            // is emitted, so the second list subscribers see is
                                            // what the save step returned.
                                            localClient
                                                    .saveListPartnerDomain(networkDomains)
                                                    .subscribe(object : BaseObserver<List<PartnerShipsDomain>, List<PartnerShipsDomain>>(emitter) {
                                                        override fun onNext(impossible: List<PartnerShipsDomain>) {
                                                            emitter.onNext(impossible)
                                                            emitter.onComplete()
                                                        }
                                                    })
                                        }
                                    })
                        }
                    })
        }
    }

    /**
     * Only the local database is written here, with the extra flag set to true; the server is not
     * called.
     */
    override fun saveNewPartnerShipOrder(list: List<PartnerShipsDomain>): Observable<Void> {
        return Observable.create { emitter ->
            localClient
                    .saveListPartnerDomain(list, true)
                    .subscribe(object : BaseObserver<List<PartnerShipsDomain>, Void>(emitter) {
                        // The saved list is discarded, and the first list the save emits completes
                        // the outer Observable.
                        override fun onNext(domains: List<PartnerShipsDomain>) {
                            emitter.onComplete()
                        }
                    })
        }
    }
}

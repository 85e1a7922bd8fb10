/*
 * Serves challenges by combining the local database client with the remote request client. Single
 * reads and selection updates go straight to the database; the challenge list is fetched remotely,
 * saved locally, and the saved list is emitted. Saving changes reads changed challenges from the
 * database and uploads them one at a time, each request starting only after the previous one
 * finishes. Errors at any stage reach the outer emitter through BaseObserver.
 */
package com.brilaro.data.repository

import com.brilaro.data.local.DbClient
import com.brilaro.data.remote.retrofit.RequestClient
import com.brilaro.domain.entities.Challenge
import com.brilaro.domain.entities.PartnerShipsDomain
import com.brilaro.domain.repository.IChallengeRepository
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject

/**
 * This class handle all challenges queuing between local data and remote data, aka Data layer of Clean
 * Architecture. It implement [IChallengeRepository].
 * @property dbClient Communicate with Db
 * @property remoteClient Communicate with remote
 */
class ChallengeRepository
@Inject
constructor(private val dbClient: DbClient, private val remoteClient: RequestClient) : IChallengeRepository {

    override fun getChallenge(challengeId: String): Observable<Challenge> {
        return dbClient.getChallenge(challengeId)
    }

    override fun getChallenges(): Observable<List<Challenge>> {
        // The remote list is not emitted directly; only the result pushed by the database save is
        // emitted, and the outer observable completes when that save completes.
        return Observable.create { emitter ->
            remoteClient.getChallenges().subscribe(object : BaseObserver<List<Challenge>, List<Challenge>>(emitter) {
                override fun onNext(data: List<Challenge>) {
                    dbClient.saveChallenges(data).subscribe(object : BaseObserver<List<Challenge>, List<Challenge>>(emitter) {
                        override fun onNext(data: List<Challenge>) {
                            emitter.onNext(data)
                        }

                        override fun onComplete() {
                            emitter.onComplete()
                        }
                    })
                }
            })
        }
    }

    override fun updateChallenge(challengeId: String, isSelected: Boolean): Observable<Void> {
        return dbClient.updateChallenge(challengeId, isSelected)
    }

    override fun saveChanges(): Observable<Void> {
        return Observable.create { emitter ->
            dbClient.getChangedChallenges()
                    .subscribe(object : BaseObserver<List<Challenge>, Void>(emitter) {
                        override fun onNext(data: List<Challenge>) {
                            // An empty change list completes at once without any network request.
                            if (data.isEmpty()) {
                                emitter.onComplete()
                                return
                            }
                            saveChanges(data, 0, emitter)
                        }
                    })
        }
    }

    /**
     * Sends the changed challenge at [index] to the server, then continues with the next one
     * until the whole [list] is processed.
     */
    private fun saveChanges(list: List<Challenge>, index: Int, emitter: ObservableEmitter<Void>) {
        // Ends the recursion: with three changed items, calls with index 0, 1 and 2 each send one
        // request, and index 3 completes the emitter.
        if (index >= list.size) {
            emitter.onComplete()
            return
        }
        val challenge = list[index]

        // Starts from the partnership's themes; a checked challenge adds its drill themes, an
        // unchecked one removes them, so {a,b} with drills {b,c} gives {a,b,c} when checked and
        // {a} when not.
        val selectedThemes = HashSet(challenge.partnershipThemes)
        if (challenge.isChecked) {
            selectedThemes.addAll(challenge.drillsThemes)
        } else {
            selectedThemes.removeAll(challenge.drillsThemes)
        }
        val themes: List<String> = selectedThemes.toList()

        // A known partnership id only updates its themes; otherwise a new partnership is created
        // from the partner email.
        if (!challenge.partnershipId.isNullOrEmpty()) {
            remoteClient.savePartnerShipsSelectTheme(challenge.partnershipId, themes, challenge.id)
                    .subscribe(object : BaseObserver<Void, Void>(emitter) {
                        // Advances on completion because this request pushes no item.
                        override fun onComplete() {
                            saveChanges(list, index + 1, emitter)
                        }
                    })
        } else {
            remoteClient.addNewPartnerShip(challenge.partnerEmail, themes, challenge.id)
                    .subscribe(object : BaseObserver<PartnerShipsDomain, Void>(emitter) {
                        override fun onNext(data: PartnerShipsDomain) {
                            // Advances on the first partnership received; the response itself is
                            // unused, and overriding onNext stops BaseObserver from completing the
                            // emitter early.
                            saveChanges(list, index + 1, emitter)
                        }
                    })
        }


    }
}

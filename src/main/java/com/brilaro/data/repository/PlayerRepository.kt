/*
 * Keeps the logged-in player in sync between the remote service and the local database, exposing
 * each operation as an RxJava Observable built with Observable.create. Most write operations first
 * read the cached login player from dbClient to get its id, send the change to the server, then
 * rebuild a Player that copies every untouched field from the cached one and save it locally. The
 * outer emitter completes only after that local save completes. Each step is subscribed from
 * inside the previous observer's callback, so a remote write finishes before the local save
 * starts, and a remote call that never completes leaves the cache unchanged.
 */
package com.brilaro.data.repository

import com.brilaro.data.local.DbClient
import com.brilaro.data.remote.retrofit.RequestClient
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.entities.player.BridgeProfile
import com.brilaro.domain.entities.player.PermissionProfile
import com.brilaro.domain.entities.player.Personal
import com.brilaro.domain.entities.player.Player
import com.brilaro.domain.entities.player.PlayerProfile
import com.brilaro.domain.entities.player.Residence
import com.brilaro.domain.repository.IPlayerRepository
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Implements IPlayerRepository on top of dbClient for the cached player and remoteClient for the
 * server. It holds no state of its own, so every call reads the cached player afresh.
 */
class PlayerRepository @Inject constructor(private val dbClient: DbClient, private val remoteClient: RequestClient) : IPlayerRepository {

    /**
     * Sends the sidekick flag to the server and, only once that call completes, stores the same
     * flag locally. The returned Observable emits no items and completes after the local save.
     */
    override fun setPlayerSideKick(isOn: Boolean): Observable<Void> {
        return Observable.create { emitter: ObservableEmitter<Void> ->
            remoteClient.sendPlayerSideKick(isOn)
                .subscribe(object : BaseObserver<Void, Void>(emitter) {
                    override fun onComplete() {
                        dbClient.savePlayerSideKick(isOn)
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
     * Fetches the login user from the server and replaces the cached copy. A fetched id of "-1"
     * ends the stream without saving, and a remote error is turned into a plain completion, so
     * callers cannot tell a failed refresh from a successful one.
     */
    override fun updateLoginPlayer(): Observable<Void> {
        return Observable.create { emitter: ObservableEmitter<Void> ->
            remoteClient.getLoginUser().subscribe(object : BaseObserver<Player, Void>(emitter) {
                override fun onNext(data: Player) {
                    if (data.id == "-1") {
                        emitter.onComplete()
                        return
                    }
                    dbClient.saveLoginPlayerObserver(data)
                        .subscribe(object : BaseObserver<Void, Void>(emitter) {
                            override fun onComplete() {
                                emitter.onComplete()
                            }
                        })
                }

                // Swallows the remote failure: the cached player stays as it was and the
                // subscriber sees only onComplete.
                override fun onError(error: Throwable) {
                    emitter.onComplete()
                }
            })
        }
    }

    /**
     * Emits the cached login player first, then refreshes from the server through loadLoginUser on
     * the same emitter. A subscriber therefore gets one item when the refresh fails or returns id
     * "-1", and two items (cached, then fresh) when the refresh is saved.
     */
    override fun getAndLoadLoginUser(): Observable<Player> {
        return Observable.create { emitter: ObservableEmitter<Player> ->
            dbClient.getLoginPlayer()
                .subscribe(object : BaseObserver<Player, Player>(emitter) {
                    override fun onNext(data: Player) {
                        emitter.onNext(data)
                        // Called after each cached item, so if dbClient.getLoginPlayer emits more
                        // than once, a separate remote refresh starts for each emission.
                        loadLoginUser(emitter)
                    }
                })
        }
    }

    /**
     * Shares the caller's emitter and is therefore responsible for completing the stream. The
     * fresh player is emitted only after it has been saved, so a subscriber that reads the
     * database on receiving that item sees the new data.
     */
    private fun loadLoginUser(emitter: ObservableEmitter<Player>) {
        remoteClient.getLoginUser().subscribe(object : BaseObserver<Player, Player>(emitter) {
            override fun onNext(data: Player) {
                if (data.id == "-1") {
                    emitter.onComplete()
                    return
                }
                dbClient.saveLoginPlayerObserver(data)
                    .subscribe(object : BaseObserver<Void, Player>(emitter) {
                        override fun onComplete() {
                            emitter.onNext(data)
                            emitter.onComplete()
                        }
                    })
            }

            // Errors from the refresh are hidden, leaving the already emitted cached player as the
            // final value.
            override fun onError(error: Throwable) {
                emitter.onComplete()
            }
        })
    }

    /**
     * Reads the cached player for its id, sends the residence to the server, then caches a copy
     * whose Residence carries the cached id and only the country from the argument. Any other
     * residence fields in the argument are not stored locally.
     */
    override fun updateResidence(residence: Residence): Observable<Void> {
        return Observable.create { emitter: ObservableEmitter<Void> ->
            dbClient.getLoginPlayer().subscribe(object : BaseObserver<Player, Void>(emitter) {
                override fun onNext(data: Player) {
                    remoteClient.updatePlayerDetails(data.id, residence)
                        .subscribe(object : BaseObserver<Void, Void>(emitter) {
                            override fun onComplete() {
                                val player = Player(data.id, data.biddingSystem, data.language, data.isSideKickOn, data.invitation, data.bridgeProfile, data.permissionProfile,
                                        data.personal, data.playerProfile, Residence(data.id, residence.country), data.devices)
                                dbClient.saveLoginPlayerObserver(player)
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
    }

    /**
     * Follows the same read, remote, save sequence as updateResidence. The stored
     * PermissionProfile takes the newsletter, terms and publish-result flags from the argument and
     * the id from the cached player, so the argument's own id is not kept locally.
     */
    override fun updatePermissions(permission: PermissionProfile): Observable<Void> {
        return Observable.create { emitter: ObservableEmitter<Void> ->
            dbClient.getLoginPlayer().subscribe(object : BaseObserver<Player, Void>(emitter) {
                override fun onNext(data: Player) {
                    remoteClient.updatePlayerDetails(data.id, permission)
                        .subscribe(object : BaseObserver<Void, Void>(emitter) {
                            override fun onComplete() {
                                val player = Player(data.id,
                                        data.biddingSystem, data.language, data.isSideKickOn, data.invitation, data.bridgeProfile,
                                        PermissionProfile(data.id, permission.newsLetterSubscribe, permission.agreeOnTerms, permission.isCanPublishResult),
                                        data.personal, data.playerProfile, data.residence, data.devices
                                )
                                dbClient.saveLoginPlayerObserver(player)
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
    }

    /**
     * Only nickname, avatar and maxHandsCount come from the argument. The purchase fields
     * (bought_package, the promotion and package expiry dates, packageName) are copied from the
     * cached profile, so a profile edit cannot change them locally even though the whole argument
     * is sent to the server.
     */
    override fun updatePlayerProfile(playerProfile: PlayerProfile): Observable<Void> {
        return Observable.create { emitter: ObservableEmitter<Void> ->
            dbClient.getLoginPlayer().subscribe(object : BaseObserver<Player, Void>(emitter) {
                override fun onNext(data: Player) {
                    remoteClient.updatePlayerDetails(data.id, playerProfile)
                        .subscribe(object : BaseObserver<Void, Void>(emitter) {
                            override fun onComplete() {
                                val player = Player(data.id,
                                        data.biddingSystem, data.language, data.isSideKickOn, data.invitation, data.bridgeProfile, data.permissionProfile,
                                        data.personal, PlayerProfile(data.id, playerProfile.nickname, playerProfile.avatar, playerProfile.maxHandsCount, data.playerProfile.bought_package,
                                        data.playerProfile.promotionExpirationDate, data.playerProfile.expirationDate, data.playerProfile.packageName),
                                        data.residence, data.devices
                                )
                                dbClient.saveLoginPlayerObserver(player)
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
    }

    /**
     * Rebuilds BridgeProfile from the argument's membership, teacher, level, levelName and
     * biddingPreferences fields under the cached id. Named arguments are used for the last three,
     * so any other constructor parameters keep their defaults.
     */
    override fun updateBridgeProfile(bridgeProfile: BridgeProfile): Observable<Void> {
        return Observable.create { emitter: ObservableEmitter<Void> ->
            dbClient.getLoginPlayer().subscribe(object : BaseObserver<Player, Void>(emitter) {
                override fun onNext(data: Player) {
                    remoteClient.updatePlayerDetails(data.id, bridgeProfile)
                        .subscribe(object : BaseObserver<Void, Void>(emitter) {
                            override fun onComplete() {
                                val player = Player(data.id,
                                        data.biddingSystem, data.language, data.isSideKickOn, data.invitation,
                                        BridgeProfile(data.id, bridgeProfile.isFederationMember, bridgeProfile.isBridgeTeacher, level = bridgeProfile.level, levelName = bridgeProfile.levelName, biddingPreferences = bridgeProfile.biddingPreferences),
                                        data.permissionProfile, data.personal, data.playerProfile, data.residence, data.devices
                                )
                                dbClient.saveLoginPlayerObserver(player)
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
    }

    /**
     * Stores prefix, names, email and age from the argument under the cached player's id. Unlike
     * the other update methods, the chain is subscribed on Schedulers.io(), so the create block
     * and its database read run on an IO thread.
     */
    override fun updatePersonal(personal: Personal): Observable<Void> {
        return Observable.create { emitter: ObservableEmitter<Void> ->
            dbClient.getLoginPlayer().subscribe(object : BaseObserver<Player, Void>(emitter) {
                override fun onNext(data: Player) {
                    remoteClient.updatePlayerDetails(data.id, personal)
                        .subscribe(object : BaseObserver<Void, Void>(emitter) {
                            override fun onComplete() {
                                val player = Player(data.id, data.biddingSystem, data.language, data.isSideKickOn, data.invitation, data.bridgeProfile, data.permissionProfile,
                                        Personal(data.id, personal.prefix, personal.firstName, personal.lastName, personal.email, personal.age), data.playerProfile, data.residence, data.devices)
                                dbClient.saveLoginPlayerObserver(player)
                                    .subscribe(object : BaseObserver<Void, Void>(emitter) {
                                        override fun onComplete() {
                                            emitter.onComplete()
                                        }
                                    })
                            }
                        })
                }
            })
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Sends the temporary player to the server and then reuses updateLoginPlayer to pull back and
     * cache the server's version. Because that method converts errors into completion, a failed
     * refresh still lets this stream complete.
     */
    override fun updateNewPlayerData(tempPlayer: TempPlayer): Observable<Void> {
        return Observable.create { emitter: ObservableEmitter<Void> ->
            remoteClient.updatePlayer(tempPlayer)
                .subscribe(object : BaseObserver<Void, Void>(emitter) {
                    override fun onComplete() {
                        updateLoginPlayer()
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
     * Returns the database observable directly without contacting the server, so it reflects only
     * what the last successful save stored.
     */
    override fun getLoginPlayer(): Observable<Player> {
        return dbClient.getLoginPlayer()
    }
}

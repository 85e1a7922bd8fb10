/*
 * Carries out the main screen's actions by delegating to game, player, sorting, screen, link,
 * partnership, billing and sign-up repositories and returning RxJava Observables. Most methods
 * hand back the repository Observable directly or map one field out of it. The others wrap a chain
 * in Observable.create, where each step subscribes to the next repository call from inside the
 * previous step's callback and builds its BaseObserver with the same outer emitter. Nothing runs
 * until the returned Observable is subscribed, and in the chained methods every step waits for the
 * one before it.
 */
package com.brilaro.domain.useCases.main

import android.app.NotificationManager
import com.brilaro.data.repository.BaseObserver
import com.brilaro.device.notification.services.MyFirebaseMessagingService
import com.brilaro.domain.entities.GameDetails
import com.brilaro.domain.entities.GamePdf
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.SortingType
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.entities.hand.Game
import com.brilaro.domain.entities.hand.HandItems
import com.brilaro.domain.entities.initial.links.LinkType
import com.brilaro.domain.entities.initial.packages.PackageType
import com.brilaro.domain.entities.initial.packages.PermissionType
import com.brilaro.domain.entities.player.Player
import com.brilaro.domain.exceptions.PlayerNoPermissionPlusException
import com.brilaro.domain.exceptions.PlayerNoPermissionPremiumException
import com.brilaro.domain.repository.IGameRepository
import com.brilaro.domain.repository.IInAppBillingRepository
import com.brilaro.domain.repository.ILinksRepository
import com.brilaro.domain.repository.IPartnerShipRepository
import com.brilaro.domain.repository.IPlayerRepository
import com.brilaro.domain.repository.IScreenRepository
import com.brilaro.domain.repository.ISignUpRepository
import com.brilaro.domain.repository.ISortingTypeRepository
import com.brilaro.domain.repository.ITempRegistrationRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Fields marked internal are reachable from the same module; the NotificationManager is used only
 * by logout.
 */
class MainUseCase @Inject constructor(private val signUpRepository: ISignUpRepository,
                                      internal val gameRepository: IGameRepository,
                                      internal val sortingRepository: ISortingTypeRepository,
                                      internal val playerRepository: IPlayerRepository,
                                      private val partnershipRepository: IPartnerShipRepository,
                                      internal val tempRegistrationRepository: ITempRegistrationRepository,
                                      private val linkRepository: ILinksRepository,
                                      internal val screenRepository: IScreenRepository,
                                      private val manager: NotificationManager,
                                      private val inAppBillingRepository: IInAppBillingRepository
) : IMainUseCase {

    /**
     * Emits just the title of the link stored under the ranking link type, not the whole link.
     */
    override fun getTitleNavigationItemRanking(): Observable<String> {
        return linkRepository.getLink(LinkType.U_MATCH_RANKING)
                .map { it.title }
    }

    override fun restorePayment(jsonList: List<String>, signature: List<String>): Observable<Void> {
        return inAppBillingRepository.restorePayment(jsonList,signature)
    }

    override fun savePartnershipId(partnershipId: String): Observable<Void> {
        return partnershipRepository.saveTempPartnershipId(partnershipId)
    }

    override fun createNewGame(partnershipId: String): Observable<HandItems> {
        return gameRepository.createNewGame(partnershipId)
    }

    /**
     * Runs three steps in strict order: load the login player, save a TempPlayer copy of it, then
     * save the given screen list. Only after the list is saved does it emit the first screen and
     * complete. For a list [A, B] it emits A; for an empty list it emits ScreenName.NONE.
     */
    override fun incompleteRegistration(list: List<ScreenName>): Observable<ScreenName> {
        return Observable.create { emitter ->
            playerRepository.getLoginPlayer().subscribe(object : BaseObserver<Player, ScreenName>(emitter) {
                // Runs once for each Player the login-player stream emits, so a second emission
                // would save the temp player and the screen list again.
                override fun onNext(player: Player) {
                    val tempObservable = tempRegistrationRepository.saveTempPlayer(getTempPlayerFom(player))
                    tempObservable.subscribe(object : BaseObserver<Void, ScreenName>(emitter) {
                        override fun onComplete() {
                            val saveScreen = screenRepository.saveListScreens(list)
                            saveScreen.subscribe(object : BaseObserver<Void, ScreenName>(emitter) {
                                override fun onComplete() {
                                    // The empty check keeps list[0] from being read on an empty
                                    // list.
                                    val screenName = if (list.isEmpty()) ScreenName.NONE else list[0]
                                    emitter.onNext(screenName)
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
     * Copies the login player's nested profile, residence, personal and permission fields into a
     * flat TempPlayer. Federation membership maps to isMember and level maps to userSkillLever.
     */
    internal fun getTempPlayerFom(player: Player): TempPlayer {
        val id = player.id
        val profileImage = player.playerProfile.avatar
        val country = player.residence.country
        val email = player.personal.email
        val name = player.personal.firstName
        val isBridgeTeacher = player.bridgeProfile.isBridgeTeacher
        val isFederationMember = player.bridgeProfile.isFederationMember
        val canPublishResult = player.permissionProfile.isCanPublishResult
        val newsLetterSubscribe = player.permissionProfile.newsLetterSubscribe
        val agreeOnTerms = player.permissionProfile.agreeOnTerms
        val lastName = player.personal.lastName
        val maxHandsCount = player.playerProfile.maxHandsCount
        val nickName = player.playerProfile.nickname
        val age = player.personal.age
        val prefix = player.personal.prefix
        val lever = player.bridgeProfile.level
        return TempPlayer(id, email, firstName = name, lastName = lastName,
                userPrefix = prefix, userAge = age, avatar = profileImage, nickname = nickName,
                maxFinishGame = maxHandsCount, country = country, isMember = isFederationMember,
                isTeacher = isBridgeTeacher, userSkillLever = lever, isPublishResults = canPublishResult,
                isSendNewsletter = newsLetterSubscribe, isTerms = agreeOnTerms)
    }

    /**
     * Only the completion of getLastGameList is relayed; this override forwards no list item to
     * the caller.
     */
    override fun updateGameList(): Observable<Void> {
        return Observable.create { emitter ->
            gameRepository.getLastGameList().subscribe(object : BaseObserver<List<Game>, Void>(emitter) {
                override fun onComplete() {
                    emitter.onComplete()
                }
            })
        }
    }

    override fun updateLoginUser(): Observable<Void> {
        return playerRepository.updateLoginPlayer()
    }

    override fun saveCurrentGameId(gameId: String): Observable<Void> {
        return gameRepository.saveTempGameId(gameId)
    }

    override fun getPdfSharedGame(list: List<String>): Observable<GamePdf> {
        return gameRepository.getPdfSharedGames(list)
    }

    /**
     * Reads the flag through getAndLoadLoginUser, whereas incompleteRegistration and replayGame
     * use getLoginPlayer.
     */
    override fun getPlayerSideKick(): Observable<Boolean> {
        return playerRepository.getAndLoadLoginUser().map { it.isSideKickOn }
    }

    override fun getCurrentGame(): Observable<GameDetails> {
        return gameRepository.getTempGame()
                .map { it.getGameDetailsFrom() }
    }

    /**
     * Checks the login player's REPLAY permission before asking the repository to replay the game,
     * so a player without that permission never reaches gameRepository.replayGame.
     */
    override fun replayGame(gameId: String): Observable<HandItems> {
        return Observable.create { emitter ->
            playerRepository.getLoginPlayer().subscribe(object : BaseObserver<Player, HandItems>(emitter) {
                override fun onNext(player: Player) {
                    if (!player.havePermissions(PermissionType.REPLAY)) {
                        // Without REPLAY, a player whose package type is PLUS gets
                        // PlayerNoPermissionPremiumException. A player with any other package type
                        // gets PlayerNoPermissionPlusException.
                        if (player.playerProfile.packageName.packageType == PackageType.PLUS) {
                            emitter.onError(PlayerNoPermissionPremiumException())
                        } else {
                            emitter.onError(PlayerNoPermissionPlusException())
                        }
                    } else {
                        val observable = gameRepository.replayGame(gameId)
                        observable.subscribe(object : BaseObserver<HandItems, HandItems>(emitter) {
                            // Each HandItems from the replay is passed straight through;
                            // completion is left to the BaseObserver as constructed here.
                            override fun onNext(t: HandItems) {
                                emitter.onNext(t)
                            }
                        })
                    }
                }
            })
        }
    }

    /**
     * This overload takes a Boolean flag, while the other createNewGame takes a partnership id;
     * both return HandItems.
     */
    override fun createNewGame(isGameDetails: Boolean): Observable<HandItems> {
        return gameRepository.createNewGame(isGameDetails)
    }

    override fun setSideKick(isOn: Boolean): Observable<Void> {
        // Completes when the repository finishes storing the side-kick setting; no value is
        // emitted.
        return Observable.create { emitter ->
            playerRepository.setPlayerSideKick(isOn).subscribe(object : BaseObserver<Void, Void>(emitter) {
                override fun onComplete() {
                    emitter.onComplete()
                }
            })
        }
    }

    /**
     * The stored sorting type is read first and then passed, together with isReload, to
     * getAllGameList. The list is therefore always fetched in the saved order.
     */
    override fun loadAllGameList(isReload: Boolean): Observable<HandItems> {
        return Observable.create{
            emitter ->
            sortingRepository.getSortingType().subscribe(object : BaseObserver<SortingType, HandItems>(emitter){
                override fun onNext(sorting: SortingType) {
                    val handItemsObservable = gameRepository.getAllGameList(sorting, isReload)
                    handItemsObservable.subscribe(object : BaseObserver<HandItems, HandItems>(emitter) {
                        override fun onNext(handItems: HandItems) {
                            // Progress in 0..199 is an intermediate update; anything else ends the stream
                            if (handItems.progress >= 0 && handItems.progress< 200) {
                                emitter.onNext(handItems)
                            } else {
                                emitter.onNext(handItems)
                                emitter.onComplete()
                            }
                        }
                    })
                }
            })

        }
    }
    /**
     * Notification channels are removed as soon as the Observable is subscribed, before the
     * repository logout runs, so they are gone even if that logout later fails.
     */
    override fun logout(): Observable<Void> {

        return Observable.create{
            emitter ->
            MyFirebaseMessagingService.deleteAllChannels(manager)
            // Emits no value; the caller sees only completion once the sign-up repository's logout
            // completes.
            signUpRepository.logout().subscribe(object : BaseObserver<Void, Void>(emitter) {
                override fun onComplete() {
                    emitter.onComplete()
                }
            })
        }
    }
}

/*
 * Carries out the game-details pager actions by chaining the game, player and preferred
 * repositories. Several methods wrap nested subscriptions in Observable.create, start each step
 * only after the previous one completes or emits, and pass the outer emitter to every inner
 * BaseObserver. The current game is tracked through a temporary game id held by the game
 * repository: saveCurrentGame writes it, removeGame reads it and then overwrites it after deleting
 * the game.
 */
package com.brilaro.domain.useCases.pagerGameDetails

import com.brilaro.data.repository.BaseObserver
import com.brilaro.domain.entities.GameDetails
import com.brilaro.domain.entities.hand.Game
import com.brilaro.domain.entities.initial.packages.PackageType
import com.brilaro.domain.entities.initial.packages.PermissionType
import com.brilaro.domain.entities.player.Player
import com.brilaro.domain.exceptions.PlayerNoPermissionPlusException
import com.brilaro.domain.exceptions.PlayerNoPermissionPremiumException
import com.brilaro.domain.repository.IGameRepository
import com.brilaro.domain.repository.IPlayerRepository
import com.brilaro.domain.repository.IPreferredRepository

import io.reactivex.Observable

import javax.inject.Inject

/**
 * The repositories are internal, not private, so other code in the same module can reach them.
 */
class PagerGameDetailsUseCase @Inject constructor(internal val  gameRepository: IGameRepository,
                                                  internal val  playerRepository: IPlayerRepository,
                                                  internal val  preferredRepository: IPreferredRepository) : IPagerGameDetailsUseCase {


    /**
     * A null gameId becomes an empty string before it reaches the repository; completion is the
     * only success signal forwarded, since an Observable<Void> emits no items.
     */
    override fun setGameAsUnPreferred(gameId: String?): Observable<Void> {
        return Observable.create {emitter->
            preferredRepository.setGameAsRevertPreferred(gameId.orEmpty())
                    .subscribe(object : BaseObserver<Void, Void>(emitter) {
                        override fun onComplete() {
                            emitter.onComplete()
                        }
                    })
        }
    }

    /**
     * Loads the logged-in player first and decides from its permissions. Without
     * SET_AUCTION_AS_PREFERRED, a PLUS-package player gets PlayerNoPermissionPremiumException and
     * any other package gets PlayerNoPermissionPlusException; with it, the game is marked
     * preferred and completion is forwarded.
     */
    override fun setGameAsPreferred(gameId: String?): Observable<Void> {
        return Observable.create {emitter->
            playerRepository.getLoginPlayer()
                    .subscribe(object :BaseObserver<Player,Void>(emitter){
                        override fun onNext(data: Player) {
                            if(!data.havePermissions(PermissionType.SET_AUCTION_AS_PREFERRED)){

                                if(data.playerProfile.packageName.packageType==PackageType.PLUS){
                                    emitter.onError(PlayerNoPermissionPremiumException())
                                }else{
                                    emitter.onError(PlayerNoPermissionPlusException())
                                }
                            }else{
                                preferredRepository.setGameAsPreferred(gameId.orEmpty())
                                        .subscribe(object:BaseObserver<Void,Void>(emitter){
                                            override fun onComplete() {
                                                emitter.onComplete()
                                            }
                                        })
                            }
                        }

                    })

        }
    }

    /**
     * Returns the repository stream directly, with a null gameId passed as an empty string.
     */
    override fun setHintState(isHintOn: Boolean, gameId:String?): Observable<Void> {
        return gameRepository.saveHints(isHintOn,gameId.orEmpty())
    }

    /**
     * Writes the id first and reads the local game only once that write completes, so the lookup
     * never runs before the id is stored. The first Game is converted to GameDetails, emitted and
     * followed at once by completion.
     */
    override fun saveCurrentGame(gameId: String): Observable<GameDetails> {
        return Observable.create {emitter->
           gameRepository.saveTempGameId(gameId)
                   .subscribe(object :BaseObserver<Void,GameDetails>(emitter){
                       override fun onComplete() {
                           gameRepository.getLocalGame(gameId)
                                   .subscribe(object:BaseObserver<Game,GameDetails>(emitter){
                                       override fun onNext(data: Game) {
                                           emitter.onNext(data.getGameDetailsFrom())
                                           emitter.onComplete()
                                       }
                                   })
                       }
                   })
        }
    }

    /**
     * Three steps run in strict order: read the temporary game id, delete that game, then
     * overwrite the id. Each step subscribes inside the previous one's callback, so the id is
     * overwritten only after the deletion completes.
     */
    override fun removeGame(): Observable<Void> {
        return Observable.create {emitter->
            gameRepository.getTempGameId()
                .subscribe(object:BaseObserver<String,Void>(emitter){
                        override fun onNext(data: String) {
                            gameRepository.removeGame(data)
                                    .subscribe(object:BaseObserver<Void,Void>(emitter){
                                        override fun onComplete() {
                                            // Reset the stored current game id
                                            gameRepository.saveTempGameId("-1")
                                                    .subscribe(object:BaseObserver<Void,Void>(emitter){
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

    override fun getCurrentGame(): Observable<GameDetails> {
        // Maps each Game emitted by getTempGame to GameDetails.
        return gameRepository.getTempGame().map { it.getGameDetailsFrom() }
    }

    override fun getListGame(): Observable<List<String>> {
        // Passes the repository's id list through unchanged.
        return gameRepository.getListGameId()
    }
}

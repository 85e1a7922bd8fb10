/*
 * Implements the permissions step by chaining repository observables inside Observable.create. The
 * temporary player is read, its three flags are set and saved, and then the screen repository
 * picks the next screen. When that lookup returns NONE, the temporary player is written through to
 * the player repository and GAME_LIST is emitted instead. Each nested subscription wraps the same
 * outer emitter in a BaseObserver.
 */
package com.brilaro.domain.useCases.incompleteRegistration.iRPermissions

import com.brilaro.data.repository.BaseObserver
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.exceptions.TermsIsFalseException
import com.brilaro.domain.repository.IPlayerRepository
import com.brilaro.domain.repository.IScreenRepository
import com.brilaro.domain.repository.ISignUpRepository
import com.brilaro.domain.repository.ITempRegistrationRepository

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import javax.inject.Inject

class IRPermissionsUseCase @Inject constructor(
        private val signUpRepository: ISignUpRepository,
        private val playerRepository: IPlayerRepository,
        val tempPlayerRepository: ITempRegistrationRepository,
        private val screenRepository: IScreenRepository
): IIRPermissionsUseCase{

    /**
     * Reads the temporary player and passes it to updateNewPlayerData. Being Observable<Void>, the
     * result can only complete or fail and never emits an item.
     */
    override fun updatePlayer(): Observable<Void> {
        return tempPlayerRepository.getTempPlayer()
                .flatMap { playerRepository.updateNewPlayerData(it) }
    }

    override fun getPreviousScreen(): Observable<ScreenName> {
        return screenRepository.getPreviousScreenName(ScreenName.IR_PERMISSIONS)
    }

    override fun savePermissions(
        isPublishResults: Boolean,
        isSendNewsletter: Boolean,
        isTerms: Boolean
    ): Observable<ScreenName> {
        // Terms must be accepted: when isTerms is false, the stream fails at once with
        // TermsIsFalseException and nothing is read or saved.
        return Observable.create<ScreenName> { emitter ->
            if (isTerms) {
                tempPlayerRepository
                        .getTempPlayer().subscribe(object: BaseObserver<TempPlayer, ScreenName>(emitter) {
                            // All three flags are copied onto the loaded player, so isTerms is
                            // always stored as true.
                            override fun onNext(data: TempPlayer) {
                                data.isPublishResults = isPublishResults
                                data.isSendNewsletter = isSendNewsletter
                                data.isTerms = isTerms
                                tempPlayerRepository.saveTempPlayer(data)
                                        .subscribe(object : BaseObserver<Void, ScreenName>(emitter) {
                                            // The next screen is looked up only after the save
                                            // completes, so navigation cannot run ahead of the
                                            // write.
                                            override fun onComplete() {
                                                getNextScreen(emitter)
                                            }
                                        })
                            }
                        })
            } else
                emitter.onError(TermsIsFalseException())
        }
    }

    /**
     * Gets the next screen
     * @param emitter observable callback
     */
    private fun getNextScreen(emitter: ObservableEmitter<ScreenName>) {
        screenRepository.getNextScreenName(ScreenName.IR_PERMISSIONS)
                .subscribe(object: BaseObserver<ScreenName, ScreenName>(emitter) {
                    override fun onNext(data: ScreenName) {
                        // NONE means no screen follows, so the player is updated and GAME_LIST is
                        // emitted. Any other name is emitted as it is; for example, a lookup
                        // returning GAME_LIST also yields GAME_LIST, but without the update.
                        if(data != ScreenName.NONE) {
                            emitter.onNext(data)
                            emitter.onComplete()
                        } else
                            updatePlayer()
                                    .subscribe(object : BaseObserver<Void, ScreenName>(emitter){
                                        override fun onComplete() {
                                            emitter.onNext(ScreenName.GAME_LIST)
                                            emitter.onComplete()
                                        }
                                    })
                    }
                })
    }
}

/*
 * Drives the residence screen of incomplete registration by combining four repositories. Most
 * methods pass a repository stream through unchanged. saveCountry rejects the "-1" id, loads the
 * temporary player, sets the country on it, saves it, and then asks the screen repository what
 * follows IR_RESIDENCE. When no next screen exists, the temporary player is sent to the player
 * repository before routing to GAME_LIST. The nested subscriptions all share the outer emitter, so
 * only the innermost success branches emit and complete it.
 */
package com.brilaro.domain.useCases.incompleteRegistration.iRResidence

import com.brilaro.data.repository.BaseObserver
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.entities.initial.location.ContinentDomain
import com.brilaro.domain.entities.initial.location.CountryDomain
import com.brilaro.domain.exceptions.NoSelectCountryException
import com.brilaro.domain.exceptions.TempPlayerDataIsNullException
import com.brilaro.domain.repository.IInitialRepository
import com.brilaro.domain.repository.IPlayerRepository
import com.brilaro.domain.repository.IScreenRepository
import com.brilaro.domain.repository.ITempRegistrationRepository

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import javax.inject.Inject

class IRResidenceUseCase @Inject constructor(
        private val initialRepository: IInitialRepository,
        private val tempRegistrationRepository: ITempRegistrationRepository,
        private val playerRepository: IPlayerRepository,
        private val screenRepository: IScreenRepository
) : IIRResidenceUseCase {

    /**
     * Loads the temporary player and hands it to updateNewPlayerData, so the result follows both
     * calls in order.
     */
    override fun updatePlayer(): Observable<Void> {
        return tempRegistrationRepository.getTempPlayer()
            .flatMap { playerRepository.updateNewPlayerData(it) }
    }

    override fun getPreviousScreen(): Observable<ScreenName> {
        return screenRepository.getPreviousScreenName(ScreenName.IR_RESIDENCE)
    }

    override fun getListContinent(): Observable<List<ContinentDomain>> {
        return initialRepository.getListContinent()
    }

    override fun saveCountry(country: CountryDomain): Observable<ScreenName> {
        return Observable.create { emitter ->
            if (country.id == "-1") {
                emitter.onError(NoSelectCountryException())
                return@create
            }
            tempRegistrationRepository.getTempPlayer()
                .subscribe(object : BaseObserver<TempPlayer, ScreenName>(emitter) {
                    override fun onNext(data: TempPlayer) {
                        // A temporary player with id "-1" is treated as absent, so nothing is
                        // saved and the caller gets TempPlayerDataIsNullException.
                        if (data.id == "-1") {
                            emitter.onError(TempPlayerDataIsNullException())
                        }
                        else {
                            // The country is set on the loaded object and that same object is
                            // saved.
                            data.country = country
                            tempRegistrationRepository.saveTempPlayer(data)
                                .subscribe(object : BaseObserver<Void, ScreenName>(emitter) {
                                    override fun onComplete() {
                                        // Navigation waits until the save completes.
                                        getNextScreen(emitter)
                                    }
                                })
                        }
                    }
                })
        }
    }

    private fun getNextScreen(emitter: ObservableEmitter<ScreenName>) {
        screenRepository.getNextScreenName(ScreenName.IR_RESIDENCE)
            .subscribe(object : BaseObserver<ScreenName, ScreenName>(emitter) {
                override fun onNext(data: ScreenName) {
                    // NONE means residence is the last configured screen. For example, a next
                    // value of NONE runs updatePlayer and then emits GAME_LIST, while any other
                    // value is emitted as is.
                    if (data != ScreenName.NONE) {
                        emitter.onNext(data)
                        emitter.onComplete()
                    }
                    else {
                        updatePlayer()
                            .subscribe(object : BaseObserver<Void, ScreenName>(emitter) {
                                override fun onComplete() {
                                    emitter.onNext(ScreenName.GAME_LIST)
                                    emitter.onComplete()
                                }
                            })
                    }
                }
            })
    }

    override fun getTempPlayer(): Observable<TempPlayer> {
        return tempRegistrationRepository.getTempPlayer()
    }
}

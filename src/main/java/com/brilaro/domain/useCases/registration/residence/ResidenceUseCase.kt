/*
 * Implements the residence operations by passing reads straight to the two repositories and
 * chaining a country save. saveCountry checks the country, loads the temporary player, sets its
 * country and writes it back. Each step subscribes to the next only from the previous step's
 * callback, so the order is fixed and completion comes after the write.
 */
package com.brilaro.domain.useCases.registration.residence

import com.brilaro.data.repository.BaseObserver
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.entities.initial.location.ContinentDomain
import com.brilaro.domain.entities.initial.location.CountryDomain
import com.brilaro.domain.exceptions.NoSelectCountryException
import com.brilaro.domain.exceptions.TempPlayerDataIsNullException
import com.brilaro.domain.repository.IInitialRepository
import com.brilaro.domain.repository.ITempRegistrationRepository

import io.reactivex.Observable

import javax.inject.Inject

class ResidenceUseCase @Inject constructor(private val initialRepository:IInitialRepository
                                            ,private val tempRegistrationRepository:ITempRegistrationRepository
) :IResidenceUseCase {

    override fun getListContinent(): Observable<List<ContinentDomain>> {
        return initialRepository.getListContinent()
    }


    override fun saveCountry(country: CountryDomain): Observable<Void> {
        // The checks run inside Observable.create, so nothing is checked or read until a caller
        // subscribes. An id of "-1" fails at once with NoSelectCountryException, before any
        // repository call.
        return Observable.create{subscriber->
            if(country.id=="-1") {
                subscriber.onError(NoSelectCountryException())
                return@create
            }
            val tempPlayer = tempRegistrationRepository.getTempPlayer()
            tempPlayer.subscribe(object :BaseObserver<TempPlayer,Void>(subscriber){
                override fun onNext(data: TempPlayer) {
                    // A loaded player whose id is "-1" ends the chain with
                    // TempPlayerDataIsNullException. Otherwise the country is set on that same
                    // object before it is saved back.
                    if(data.id=="-1"){
                        subscriber.onError(TempPlayerDataIsNullException())
                        return
                    }
                    data.country = country
                    val saveTempPlayer = tempRegistrationRepository.saveTempPlayer(data)
                    saveTempPlayer.subscribe(object :BaseObserver<Void,Void>(subscriber){
                        override fun onComplete() {
                            subscriber.onComplete()
                        }
                    })
                }
            })
        }


    }

    override fun getTempPlayer(): Observable<TempPlayer> {
        return tempRegistrationRepository.getTempPlayer()
    }
}

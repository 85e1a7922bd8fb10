/*
 * Declares the residence operations: list continents, store a chosen country on the temporary
 * player, and read that player, all as Observables.
 */
package com.brilaro.domain.useCases.registration.residence

import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.entities.initial.location.ContinentDomain
import com.brilaro.domain.entities.initial.location.CountryDomain

import io.reactivex.Observable

interface IResidenceUseCase {
    fun getListContinent():Observable<List<ContinentDomain>>
    fun saveCountry(country:CountryDomain):Observable<Void>
    fun getTempPlayer():Observable<TempPlayer>
}

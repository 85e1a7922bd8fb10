/*
 * Declares the residence step of incomplete registration as Observable operations: continents,
 * country choice, screen navigation and the temporary player.
 */
package com.brilaro.domain.useCases.incompleteRegistration.iRResidence

import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.entities.initial.location.ContinentDomain
import com.brilaro.domain.entities.initial.location.CountryDomain

import io.reactivex.Observable

interface IIRResidenceUseCase {
    fun getListContinent(): Observable<List<ContinentDomain>>
    fun saveCountry(country: CountryDomain): Observable<ScreenName>
    fun getPreviousScreen(): Observable<ScreenName>
    /**
     * The Void type means subscribers observe only completion or an error, never an item.
     */
    fun updatePlayer(): Observable<Void>
    fun getTempPlayer(): Observable<TempPlayer>
}

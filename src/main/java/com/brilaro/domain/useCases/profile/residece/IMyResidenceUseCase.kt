/*
 * Declares the residence-screen use cases as RxJava Observables: reading the current residence,
 * listing continents and saving a chosen country, alongside the ITip and IDialog contracts it
 * extends.
 */
package com.brilaro.domain.useCases.profile.residece

import com.brilaro.domain.entities.initial.location.ContinentDomain
import com.brilaro.domain.entities.initial.location.CountryDomain
import com.brilaro.domain.entities.player.Residence
import com.brilaro.domain.useCases.IDialog
import com.brilaro.domain.useCases.ITip

import io.reactivex.Observable

interface IMyResidenceUseCase : ITip, IDialog {
    fun getResidence(): Observable<Residence>
    fun getListContinent(): Observable<List<ContinentDomain>>
    fun saveCountry(country: CountryDomain): Observable<Void>
}

package com.brilaro.domain.repository

import com.brilaro.domain.entities.initial.location.ContinentDomain

import io.reactivex.Observable

/**
 * loadInitial returns Observable<Void>: it completes or errors but emits no item.
 */
interface IInitialRepository {

    /**
     * load initial request
     */
    fun loadInitial(): Observable<Void>

    /**
     * get list of continents as list of ContinentDomain
     */
    fun getListContinent(): Observable<List<ContinentDomain>>
}

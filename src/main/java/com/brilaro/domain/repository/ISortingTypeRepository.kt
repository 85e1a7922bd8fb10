/*
 * Reads and stores the current SortingType; saving returns Observable<Void>, which signals
 * completion, never the stored value.
 */
package com.brilaro.domain.repository

import com.brilaro.domain.entities.SortingType

import io.reactivex.Observable

interface ISortingTypeRepository {

    /**
     * get current SortingType
     */
    fun getSortingType(): Observable<SortingType>

    /**
     * save new SortingType
     */
    fun saveSortingType(type: SortingType): Observable<Void>
}

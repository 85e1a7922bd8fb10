/*
 * Saves and reads the user's sorting type by handing both calls straight to the preferences
 * client, with no logic or caching of its own.
 */
package com.brilaro.data.repository

import com.brilaro.data.local.preferences.PreferencesClient
import com.brilaro.domain.entities.SortingType
import com.brilaro.domain.repository.ISortingTypeRepository
import io.reactivex.Observable
import javax.inject.Inject

class SortingTypeRepository @Inject constructor(private val preferences: PreferencesClient) : ISortingTypeRepository {

    override fun saveSortingType(type: SortingType): Observable<Void> {
        return preferences.setSortingType(type)
    }

    override fun getSortingType(): Observable<SortingType> {
        return preferences.getSortingType()
    }
}

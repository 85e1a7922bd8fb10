/*
 * Saves and reads the expanded settings through PreferencesClient and returns its observables as
 * they are, with no caching or changes made in this class.
 */
package com.brilaro.data.repository

import com.brilaro.data.local.preferences.PreferencesClient
import com.brilaro.domain.entities.ExpandedSetting
import com.brilaro.domain.repository.IExpandedSettingsRepository
import io.reactivex.Observable
import javax.inject.Inject

class ExpandedSettingsRepository @Inject constructor(
    private val preferencesClient: PreferencesClient
) : IExpandedSettingsRepository {
    override fun saveExpandedSettings(settings: ExpandedSetting): Observable<Void> =
        preferencesClient.saveExpandedSetting(settings)

    override fun getExpandedSettings(): Observable<ExpandedSetting> =
        preferencesClient.getExpandedSetting()
}

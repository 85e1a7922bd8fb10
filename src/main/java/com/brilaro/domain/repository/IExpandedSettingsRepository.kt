package com.brilaro.domain.repository

import com.brilaro.domain.entities.ExpandedSetting

import io.reactivex.Observable

/**
 * saveExpandedSettings returns Observable<Void>, so it signals only completion or error, never a
 * value.
 */
interface IExpandedSettingsRepository {

    /**
     * get expanded settings from local data
     */
    fun getExpandedSettings(): Observable<ExpandedSetting>

    /**
     * save new settings
     * @param settings - ExpandedSettings
     */
    fun saveExpandedSettings(settings: ExpandedSetting): Observable<Void>
}

/*
 * Reads, saves and deletes the temporary player kept during registration. Each call is passed
 * unchanged to the preferences client, so the storage, errors and emissions are exactly those of
 * PreferencesClient.
 */
package com.brilaro.data.repository

import com.brilaro.data.local.preferences.PreferencesClient
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.repository.ITempRegistrationRepository
import io.reactivex.Observable
import javax.inject.Inject

class TempRegistrationRepository @Inject constructor(private val pref: PreferencesClient) : ITempRegistrationRepository {

    override fun getTempPlayer(): Observable<TempPlayer> {
        return pref.getTempPlayer()
    }

    override fun deleteTempPlayer(): Observable<Void> {
        return pref.deleteTempPlayer()
    }

    override fun saveTempPlayer(player: TempPlayer): Observable<Void> {
        return pref.saveTempPlayer(player)
    }
}

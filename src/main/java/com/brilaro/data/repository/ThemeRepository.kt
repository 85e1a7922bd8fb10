/*
 * Serves theme lists. Allowed and selected themes are looked up in the database by the temporary
 * partnership id read from preferences, while group themes come straight from the database.
 */
package com.brilaro.data.repository

import com.brilaro.data.local.DbClient
import com.brilaro.data.local.preferences.PreferencesClient
import com.brilaro.domain.entities.GroupTheme
import com.brilaro.domain.repository.IThemeRepository
import io.reactivex.Observable
import javax.inject.Inject

class ThemeRepository @Inject constructor(
        private val dbClient: DbClient,
        private val preferences: PreferencesClient
): IThemeRepository {
    override fun getAllowedThemes(): Observable<List<String>> {
        // flatMap starts one database query for every partnership id emitted and merges their
        // results. An error from reading the id is passed on to the subscriber.
        return preferences.getTempPartnershipId().flatMap {
            dbClient.getAllowedThemes(it)
        }
    }

    override fun getSelectedThemes(): Observable<List<String>> {
        return preferences.getTempPartnershipId().flatMap {
            dbClient.getSelectedThemes(it)
        }
    }

    override fun getListGroupTheme(): Observable<List<GroupTheme>> {
        return dbClient.getGroupTheme()
    }
}

package com.brilaro.domain.repository

import com.brilaro.domain.entities.GroupTheme

import io.reactivex.Observable

/**
 * getSelectedThemes and getAllowedThemes emit theme ids as Strings, not GroupTheme objects.
 */
interface IThemeRepository {

    /**
     * get ThemeGroup entity
     */
    fun getListGroupTheme(): Observable<List<GroupTheme>>

    /**
     * get list themes ids
     */
    fun getSelectedThemes(): Observable<List<String>>

    /**
     * get list allowed themes ids
     */
    fun getAllowedThemes(): Observable<List<String>>
}

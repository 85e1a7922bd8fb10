package com.brilaro.domain.repository

import com.brilaro.domain.entities.ScreenName

import io.reactivex.Observable

/**
 * getNextScreenName and getPreviousScreenName work from the passed currentScreen; saveListScreens
 * returns Observable<Void>, which never emits an item.
 */
interface IScreenRepository {

    /**
     * get first screen Name
     */
    fun getFirstScreenName(): Observable<ScreenName>

    /**
     * get next screen Name
     * @param currentScreen - current screenName
     */
    fun getNextScreenName(currentScreen: ScreenName): Observable<ScreenName>

    /**
     * get previous screen Name
     * @param currentScreen - current screenName
     */
    fun getPreviousScreenName(currentScreen: ScreenName): Observable<ScreenName>

    /**
     * save all screens that need to fill
     * @param list - list of ScreenNames
     */
    fun saveListScreens(list: List<ScreenName>): Observable<Void>
}

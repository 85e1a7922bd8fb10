/*
 * Declares, on top of the ITip and IDialog contracts, RxJava Observable operations that read group
 * themes, selected theme ids, a partnership and a block flag, and that save themes, save a
 * temporary bidding URL and create a grant that yields a String.
 */
package com.brilaro.domain.useCases.partners.partnerLevel

import com.brilaro.domain.entities.GroupTheme
import com.brilaro.domain.entities.PartnerShipsDomain
import com.brilaro.domain.useCases.IDialog
import com.brilaro.domain.useCases.ITip

import io.reactivex.Observable

interface IPartnerLevelsUseCase : ITip, IDialog {

    fun getGroupThemesList(): Observable<List<GroupTheme>>
    fun getSelectedThemesList(): Observable<List<String>>
    fun getPartnership(): Observable<PartnerShipsDomain>
    fun isBlockButton(): Observable<Boolean>
    fun updatePartnershipThemes(listThemesId: List<String>): Observable<Void>
    fun saveTempBiddingUrl(url: String) : Observable<Void>
    fun createGrant() : Observable<String>

}

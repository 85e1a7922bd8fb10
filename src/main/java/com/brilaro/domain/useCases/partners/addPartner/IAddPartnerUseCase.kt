/*
 * Declares the add-partner contract: an email check, creation of a partnership with chosen theme
 * ids, and the group theme list, along with the tip and dialog operations inherited from ITip and
 * IDialog.
 */
package com.brilaro.domain.useCases.partners.addPartner

import com.brilaro.domain.entities.GroupTheme
import com.brilaro.domain.entities.PartnerShipsDomain
import com.brilaro.domain.useCases.IDialog
import com.brilaro.domain.useCases.ITip
import io.reactivex.Observable

interface IAddPartnerUseCase : ITip, IDialog {

    fun checkIsEmailValid(email: String): Observable<Boolean>

    fun addNewPartnership(
        email: String,
        listThemesId: List<String>
    ): Observable<PartnerShipsDomain>

    fun getGroupThemesList(): Observable<List<GroupTheme>>
}

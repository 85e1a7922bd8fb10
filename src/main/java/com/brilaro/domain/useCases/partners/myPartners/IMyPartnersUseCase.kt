/*
 * Declares partner operations: deleting a partnership or its hands, loading and reordering
 * partners, saving a temporary partnership id and granting, each returned as an Observable.
 */
package com.brilaro.domain.useCases.partners.myPartners

import com.brilaro.domain.entities.PartnerShipsDomain
import com.brilaro.domain.useCases.IDialog
import com.brilaro.domain.useCases.ITip

import io.reactivex.Observable

/**
 * Also inherits the tip and dialog contracts from ITip and IDialog.
 */
interface IMyPartnersUseCase : ITip, IDialog{

    fun deletePartnerHands(partner: PartnerShipsDomain):Observable<Void>

    fun deletePartnerShip(partnerDomain: PartnerShipsDomain):Observable<Void>

    fun loadListPartner(): Observable<List<PartnerShipsDomain>>

    fun saveTempPartnershipId(partner: PartnerShipsDomain): Observable<Void>

    fun savePartnershipOrder(list: List<PartnerShipsDomain>): Observable<Void>

    fun createGrant(partnerDomain: PartnerShipsDomain):Observable<Void>
}

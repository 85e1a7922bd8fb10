package com.brilaro.domain.repository

import com.brilaro.domain.entities.PartnerShipsDomain

import io.reactivex.Observable

/**
 * saveTempPartnershipId is overloaded on String and PartnerShipsDomain; both return
 * Observable<Void>, which never emits.
 */
interface IPartnerShipRepository {

    /**
     * get temp partnership
     */
    fun getTempPartnership(): Observable<PartnerShipsDomain>

    /**
     * get and load partnership list
     */
    fun loadListPartner(): Observable<List<PartnerShipsDomain>>

    /**
     * Emits a PartnerShipsDomain, unlike the other mutating calls here.
     */
    fun addNewPartnership(email: String, selectedThemeIdList: List<String>): Observable<PartnerShipsDomain>

    /**
     * delete partnership
     * @param partnerId - partner ID
     */
    fun deletePartnerShip(partnerId: String): Observable<Void>

    /**
     * Returns Observable<Void>: success is seen only as completion.
     */
    fun updatePartner(partner: PartnerShipsDomain): Observable<Void>

    /**
     * save temp partnership
     * @param partnerId - partner ID
     */
    fun saveTempPartnershipId(partnerId: String): Observable<Void>

    /**
     * save temp partnership
     * @param partner - PartnerShipsDomain
     */
    fun saveTempPartnershipId(partner: PartnerShipsDomain): Observable<Void>

    /**
     * delete partner hand
     * @param partnerID - partner ID
     */
    fun deletePartnerHand(partnerID: String):Observable<Void>

    /**
     * Takes the whole PartnerShipsDomain, not an id; only completes or errors.
     */
    fun createGrant(partner: PartnerShipsDomain):Observable<Void>

    /**
     * save a list partnership according order
     * @param list - list PartnerShipsDomain
     */
    fun saveNewPartnerShipOrder(list: List<PartnerShipsDomain>):Observable<Void>
}

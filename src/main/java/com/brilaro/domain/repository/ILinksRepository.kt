package com.brilaro.domain.repository

import com.brilaro.domain.entities.initial.links.LinkDomain
import com.brilaro.domain.entities.initial.links.LinkType

import io.reactivex.Observable

/**
 * getLink and getCurrentGameLink emit LinkDomain; saveTempBiddingUrl takes a raw String and
 * returns Observable<Void>, which never emits.
 */
interface ILinksRepository {

    /**
     * get domain url by LinkType
     * @param linkType - LinkType
     */
    fun getLink(linkType: LinkType): Observable<LinkDomain>

    /**
     * get url myetc for current game as LinkDomain entity
     */
    fun getCurrentGameLink(): Observable<LinkDomain>

    /**
     * save myetc url for current game
     */
    fun saveTempBiddingUrl(url: String): Observable<Void>
}

/*
 * Declares link and token loading plus sign-up, each returned as an Observable that the caller
 * subscribes to.
 */
package com.brilaro.domain.useCases.links

import com.brilaro.domain.entities.initial.links.LinkDomain
import com.brilaro.domain.entities.initial.links.LinkType

import io.reactivex.Observable

interface IBaseLinksUseCase {

    fun loadCurrentGameLink(): Observable<LinkDomain>

    fun loadToken(): Observable<String>

    fun signUp(): Observable<Boolean>

    fun loadLink(linkType: LinkType): Observable<LinkDomain>
}

package com.brilaro.data.repository

import com.brilaro.data.local.DbClient
import com.brilaro.data.local.preferences.PreferencesClient
import com.brilaro.domain.entities.initial.links.LinkDomain
import com.brilaro.domain.entities.initial.links.LinkType
import com.brilaro.domain.repository.ILinksRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Links come from the stored initial data; the current game's bidding url is kept in preferences.
 */
class LinksRepository @Inject constructor(
    private val dbClient: DbClient,
    private val prefClient: PreferencesClient
) : ILinksRepository {

    /**
     * A type with no stored link gives a link of that type with an empty url. BIDDING_URL is not
     * in the initial data: it is the url saved with saveTempBiddingUrl.
     */
    override fun getLink(linkType: LinkType): Observable<LinkDomain> =
        if (linkType == LinkType.BIDDING_URL) getCurrentGameLink()
        else dbClient.getLinks().map { list -> list.find { it.type == linkType } ?: LinkDomain(linkType) }

    override fun getCurrentGameLink(): Observable<LinkDomain> =
        prefClient.getBiddingUrl().map { url -> LinkDomain(LinkType.BIDDING_URL, url) }

    override fun saveTempBiddingUrl(url: String): Observable<Void> =
        prefClient.saveTempBiddingUrl(url)
}

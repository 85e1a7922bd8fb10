/*
 * Shows the bidding link from the partner levels screen. The presenter skips the token request,
 * and back returns to partner levels.
 */
package com.brilaro.presenter.elements.links

import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.initial.links.LinkType

class BiddingUrlPartnerLevelsFragment : BaseLinksFragment() {

    override fun loadData() = presenter.loadData(LinkType.BIDDING_URL)

    override fun openPreviousScreen() = openScreen(ScreenName.PARTNER_LEVELS)

    companion object {
        fun getInstance() = BiddingUrlPartnerLevelsFragment()
    }
}

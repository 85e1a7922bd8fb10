/*
 * Shows the bidding link from game details. The presenter hands it over with an empty token, and
 * back returns to the game details pager.
 */
package com.brilaro.presenter.elements.links

import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.initial.links.LinkType

class BiddingUrlGameDetailsFragment : BaseLinksFragment() {

    override fun loadData() = presenter.loadData(LinkType.BIDDING_URL)

    override fun openPreviousScreen() = openScreen(ScreenName.GAME_DETAILS_PAGER)

    companion object {
        fun getInstance() = BiddingUrlGameDetailsFragment()
    }
}

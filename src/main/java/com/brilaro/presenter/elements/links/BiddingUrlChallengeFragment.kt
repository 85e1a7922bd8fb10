/*
 * Shows the bidding link from the challenge flow. The presenter passes it on without a token, and
 * back returns to the challenge screen.
 */
package com.brilaro.presenter.elements.links

import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.initial.links.LinkType

class BiddingUrlChallengeFragment : BaseLinksFragment() {

    override fun loadData() = presenter.loadData(LinkType.BIDDING_URL)

    override fun openPreviousScreen() = openScreen(ScreenName.U_CHALLENGE)

    companion object {
        fun getInstance() = BiddingUrlChallengeFragment()
    }
}

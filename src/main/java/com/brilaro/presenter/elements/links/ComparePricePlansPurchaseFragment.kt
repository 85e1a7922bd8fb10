/*
 * Loads the how-to-upgrade link for the purchase flow. The presenter fetches a token before
 * display, and back returns to the purchase screen.
 */
package com.brilaro.presenter.elements.links

import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.initial.links.LinkType

class ComparePricePlansPurchaseFragment : BaseLinksFragment() {

    override fun loadData() = presenter.loadData(LinkType.HOW_TO_UPGRADE)

    override fun openPreviousScreen() = openScreen(ScreenName.PURCHASE)

    companion object {
        fun getInstance() = ComparePricePlansPurchaseFragment()
    }
}

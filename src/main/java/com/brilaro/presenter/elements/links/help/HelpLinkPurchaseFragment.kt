/*
 * Shows the subscriptions help link from the purchase screen. The presenter requests a token
 * before display, and back returns to the purchase screen.
 */
package com.brilaro.presenter.elements.links.help

import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.initial.links.LinkType
import com.brilaro.presenter.elements.links.BaseLinksFragment

class HelpLinkPurchaseFragment : BaseLinksFragment() {

    override fun loadData() = presenter.loadData(LinkType.SUBSCRIPTIONS)

    override fun openPreviousScreen() = openScreen(ScreenName.PURCHASE)

    companion object {
        fun getInstance() = HelpLinkPurchaseFragment()
    }
}

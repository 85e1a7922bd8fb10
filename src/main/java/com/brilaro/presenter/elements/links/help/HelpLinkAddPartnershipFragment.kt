/*
 * Shows the my-partners help link from the add-partner screen. The presenter fetches a token
 * before display, and back returns to the add-partner screen.
 */
package com.brilaro.presenter.elements.links.help

import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.initial.links.LinkType
import com.brilaro.presenter.elements.links.BaseLinksFragment

class HelpLinkAddPartnershipFragment : BaseLinksFragment() {

    override fun loadData() = presenter.loadData(LinkType.MY_PARTNERS)

    override fun openPreviousScreen() = openScreen(ScreenName.ADD_PARTNER)

    companion object {
        fun getInstance() = HelpLinkAddPartnershipFragment()
    }
}

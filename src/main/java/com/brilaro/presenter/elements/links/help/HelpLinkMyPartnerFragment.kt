/*
 * Shows the my-partners help link from the partners screen. The presenter requests a token before
 * display, and back returns to the my-partners screen.
 */
package com.brilaro.presenter.elements.links.help

import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.initial.links.LinkType
import com.brilaro.presenter.elements.links.BaseLinksFragment

class HelpLinkMyPartnerFragment : BaseLinksFragment() {

    override fun loadData() = presenter.loadData(LinkType.MY_PARTNERS)

    override fun openPreviousScreen() = openScreen(ScreenName.MY_PARTNERS)

    companion object {
        fun getInstance() = HelpLinkMyPartnerFragment()
    }
}

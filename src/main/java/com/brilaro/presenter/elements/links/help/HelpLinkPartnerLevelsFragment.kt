/*
 * Shows the theme-scope help link from partner levels. The presenter requests a token before
 * handing over the URL and title, and back returns there.
 */
package com.brilaro.presenter.elements.links.help

import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.initial.links.LinkType
import com.brilaro.presenter.elements.links.BaseLinksFragment

class HelpLinkPartnerLevelsFragment : BaseLinksFragment() {

    override fun loadData() = presenter.loadData(LinkType.THEME_SCOPE)

    override fun openPreviousScreen() = openScreen(ScreenName.PARTNER_LEVELS)

    companion object {
        fun getInstance() = HelpLinkPartnerLevelsFragment()
    }
}

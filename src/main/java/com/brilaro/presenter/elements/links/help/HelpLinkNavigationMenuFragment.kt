/*
 * Shows the FAQ help link opened from the navigation menu. The presenter requests a token before
 * display, and back always goes to the game list.
 */
package com.brilaro.presenter.elements.links.help

import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.initial.links.LinkType
import com.brilaro.presenter.elements.links.BaseLinksFragment

class HelpLinkNavigationMenuFragment : BaseLinksFragment() {

    override fun loadData() = presenter.loadData(LinkType.FAQ)

    override fun openPreviousScreen() = openScreen(ScreenName.GAME_LIST)

    companion object {
        fun getInstance() = HelpLinkNavigationMenuFragment()
    }
}

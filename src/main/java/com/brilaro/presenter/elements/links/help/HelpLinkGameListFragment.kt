/*
 * Shows the hands-list help link from the game list. The presenter requests a token before handing
 * the URL and title to the view, and back returns there.
 */
package com.brilaro.presenter.elements.links.help

import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.initial.links.LinkType
import com.brilaro.presenter.elements.links.BaseLinksFragment

class HelpLinkGameListFragment : BaseLinksFragment() {

    override fun loadData() = presenter.loadData(LinkType.HANDS_LIST)

    override fun openPreviousScreen() = openScreen(ScreenName.GAME_LIST)

    companion object {
        fun getInstance() = HelpLinkGameListFragment()
    }
}

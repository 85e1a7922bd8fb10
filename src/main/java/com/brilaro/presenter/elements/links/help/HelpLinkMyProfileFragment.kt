/*
 * Shows the my-profile help link from the profile screen. The presenter requests a token before
 * display, and back returns to the my-profile screen.
 */
package com.brilaro.presenter.elements.links.help

import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.initial.links.LinkType
import com.brilaro.presenter.elements.links.BaseLinksFragment

class HelpLinkMyProfileFragment : BaseLinksFragment() {

    override fun loadData() = presenter.loadData(LinkType.MY_PROFILE)

    override fun openPreviousScreen() = openScreen(ScreenName.MY_PROFILE)

    companion object {
        fun getInstance() = HelpLinkMyProfileFragment()
    }
}

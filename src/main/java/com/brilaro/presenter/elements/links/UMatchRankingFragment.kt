/*
 * Loads the ranking link for this match type. The presenter fetches a token before display, and
 * back returns to the game list.
 */
package com.brilaro.presenter.elements.links

import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.initial.links.LinkType

class UMatchRankingFragment : BaseLinksFragment() {

    override fun loadData() = presenter.loadData(LinkType.U_MATCH_RANKING)

    override fun openPreviousScreen() = openScreen(ScreenName.GAME_LIST)

    companion object {
        fun getInstance() = UMatchRankingFragment()
    }
}

/*
 * Loads the current game's link, which always goes through the token request, and back returns to
 * the game details pager.
 */
package com.brilaro.presenter.elements.links

import com.brilaro.domain.entities.ScreenName

class LearnMoreFragment : BaseLinksFragment() {

    override fun loadData() = presenter.loadData()

    override fun openPreviousScreen() = openScreen(ScreenName.GAME_DETAILS_PAGER)

    companion object {
        fun getInstance() = LearnMoreFragment()
    }
}

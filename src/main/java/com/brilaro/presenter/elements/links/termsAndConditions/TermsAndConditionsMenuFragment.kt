/*
 * Terms screen opened from the menu: it loads TERMS_PRIVACY links through the inherited presenter
 * and returns to GAME_LIST on back, without hiding the keyboard first.
 */
package com.brilaro.presenter.elements.links.termsAndConditions

import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.initial.links.LinkType
import com.brilaro.presenter.elements.links.BaseLinksFragment

class TermsAndConditionsMenuFragment : BaseLinksFragment() {

    companion object {

        fun getInstance(): TermsAndConditionsMenuFragment = TermsAndConditionsMenuFragment()
    }

    override fun loadData() {
        presenter.loadData(LinkType.TERMS_PRIVACY)
    }

    override fun openPreviousScreen() {
        openScreen(ScreenName.GAME_LIST)
    }
}

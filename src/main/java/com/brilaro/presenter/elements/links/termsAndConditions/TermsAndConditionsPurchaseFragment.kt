/*
 * Terms screen in the purchase flow: it loads the TERMS link type rather than TERMS_PRIVACY and
 * returns to PURCHASE on back.
 */
package com.brilaro.presenter.elements.links.termsAndConditions

import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.initial.links.LinkType
import com.brilaro.presenter.elements.links.BaseLinksFragment

class TermsAndConditionsPurchaseFragment : BaseLinksFragment() {

    companion object {

        fun getInstance(): TermsAndConditionsPurchaseFragment = TermsAndConditionsPurchaseFragment()
    }

    override fun loadData() {
        presenter.loadData(LinkType.TERMS)
    }

    override fun openPreviousScreen() {
        openScreen(ScreenName.PURCHASE)
    }
}

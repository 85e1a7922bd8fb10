/*
 * Loads the privacy policy link for the purchase flow. The presenter fetches a token first, and
 * back returns to the purchase screen.
 */
package com.brilaro.presenter.elements.links

import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.initial.links.LinkType

class PrivacyPolicyPurchaseFragment : BaseLinksFragment() {

    override fun loadData() = presenter.loadData(LinkType.PRIVACY_POLICY)

    override fun openPreviousScreen() = openScreen(ScreenName.PURCHASE)

    companion object {
        fun getInstance() = PrivacyPolicyPurchaseFragment()
    }
}

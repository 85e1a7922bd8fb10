/*
 * Shows the TERMS_PRIVACY link list through the inherited presenter and returns to
 * END_REGISTRATION on back; each terms fragment in this package overrides only these two hooks and
 * differs in link type and back target.
 */
package com.brilaro.presenter.elements.links.termsAndConditions

import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.initial.links.LinkType
import com.brilaro.presenter.elements.links.BaseLinksFragment

class TermsAndConditionsFragment : BaseLinksFragment() {

    companion object {

        fun getInstance(): TermsAndConditionsFragment = TermsAndConditionsFragment()
    }

    override fun loadData() {
        presenter.loadData(LinkType.TERMS_PRIVACY)
    }

    override fun openPreviousScreen() {
        openScreen(ScreenName.END_REGISTRATION)
    }
}

/*
 * Terms screen reached from the IR flow: it loads TERMS_PRIVACY links like
 * TermsAndConditionsFragment, but its back action returns to IR_PERMISSIONS instead of
 * END_REGISTRATION.
 */
package com.brilaro.presenter.elements.links.termsAndConditions

import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.initial.links.LinkType
import com.brilaro.presenter.elements.links.BaseLinksFragment

class TermsAndConditionsIREndRegistrationFragment : BaseLinksFragment() {

    companion object {

        fun getInstance(): TermsAndConditionsIREndRegistrationFragment = TermsAndConditionsIREndRegistrationFragment()
    }

    override fun loadData() {
        presenter.loadData(LinkType.TERMS_PRIVACY)
    }

    override fun openPreviousScreen() {
        openScreen(ScreenName.IR_PERMISSIONS)
    }
}

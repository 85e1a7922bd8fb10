/*
 * Terms screen in the permissions flow: it loads AGREE_WITH_TERMS links, which no other fragment
 * in this package requests, and returns to MY_PERMISSIONS on back.
 */
package com.brilaro.presenter.elements.links.termsAndConditions

import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.initial.links.LinkType
import com.brilaro.presenter.elements.links.BaseLinksFragment

class TermsAndConditionsPermissionsFragment : BaseLinksFragment() {

    companion object {

        fun getInstance(): TermsAndConditionsPermissionsFragment = TermsAndConditionsPermissionsFragment()
    }

    override fun loadData() {
        presenter.loadData(LinkType.AGREE_WITH_TERMS)
    }

    override fun openPreviousScreen() {
        openScreen(ScreenName.MY_PERMISSIONS)
    }
}

/*
 * Link-list screen shown at the end of registration: it asks the inherited presenter for
 * ON_BOARDING links and sets up its toolbar, goes back to END_REGISTRATION, and reports true from
 * isDoneVisible.
 */
package com.brilaro.presenter.elements.links.onBoarding

import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.initial.links.LinkType
import com.brilaro.presenter.elements.links.BaseLinksFragment

class OnBoardingEndRegistrationFragment : BaseLinksFragment() {

    companion object {

        fun getInstance(): OnBoardingEndRegistrationFragment = OnBoardingEndRegistrationFragment()
    }

    override fun loadData() {
        presenter.loadData(LinkType.ON_BOARDING)
        initToolBar()
    }

    override fun openPreviousScreen() {
        hideKeyboard()
        openScreen(ScreenName.END_REGISTRATION)
    }

    override fun openOnBoardingScreen() {
        hideKeyboard()
        // The forward action signs up through the presenter instead of opening a screen, unlike
        // OnBoardingIRPermissionsFragment, which opens GAME_LIST.
        presenter.signUp()
    }

    override fun isDoneVisible(): Boolean = true
}

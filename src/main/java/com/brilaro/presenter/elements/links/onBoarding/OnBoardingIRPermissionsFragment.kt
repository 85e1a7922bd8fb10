/*
 * On-boarding link screen for the IR permissions flow: it loads ON_BOARDING links without calling
 * initToolBar, goes back to IR_PERMISSIONS, opens GAME_LIST on the forward action and reports true
 * from isDoneVisible.
 */
package com.brilaro.presenter.elements.links.onBoarding

import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.initial.links.LinkType
import com.brilaro.presenter.elements.links.BaseLinksFragment

class OnBoardingIRPermissionsFragment : BaseLinksFragment() {

    companion object {

        fun getInstance(): OnBoardingIRPermissionsFragment = OnBoardingIRPermissionsFragment()
    }

    override fun loadData() {
        presenter.loadData(LinkType.ON_BOARDING)
    }

    override fun openPreviousScreen() {
        hideKeyboard()
        openScreen(ScreenName.IR_PERMISSIONS)
    }

    override fun openOnBoardingScreen() {
        hideKeyboard()
        // The keyboard is hidden before both navigations in this class, as in
        // OnBoardingEndRegistrationFragment.
        openScreen(ScreenName.GAME_LIST)
    }

    override fun isDoneVisible(): Boolean = true
}

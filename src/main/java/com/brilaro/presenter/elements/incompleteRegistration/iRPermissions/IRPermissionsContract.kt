/*
 * Declares the contract for the permissions step: the presenter takes the screen's clicks and
 * switch values, and the view exposes the navigation calls the presenter can make.
 */
package com.brilaro.presenter.elements.incompleteRegistration.iRPermissions

import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView

interface IRPermissionsContract {

    interface IView : IBaseView {
        fun openBrideProfileScreen()
        fun openRegistrationScreen()
        fun openTermsScreen()
        fun openInvitedScreen()
        fun openNotInvitedScreen()
    }

    interface IPresenter : IBasePresenter<IView> {
        fun onClickTerms()
        fun onClickStartBidding(isPublishResults: Boolean, isSendNewsletter: Boolean, isTerms: Boolean)
        fun onClickBack()
    }

}

/*
 * Pairs a view and a presenter for the last registration step. The presenter takes taps and three
 * consent flags, and answers only by asking the view to open a screen or show the finish dialog.
 */
package com.brilaro.presenter.elements.registration.endRegistration

import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView

interface EndRegistrationContract {

    interface IView : IBaseView {
        fun openInvitedScreen()
        fun openNotInvitedScreen()
        fun openRegistrationScreen()
        fun openBrideProfileScreen()
        fun openTermsScreen()
        fun showFinishDialog()
    }

    interface IPresenter : IBasePresenter<IView> {
        fun onClickTerms()
        fun onClickStartBidding(isPublishResults: Boolean, isSendNewsletter: Boolean, isTerms: Boolean)
        fun onClickFinishDialogOk()
        fun onClickBack()
    }
}

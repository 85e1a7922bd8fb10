/*
 * Pairs the Google sign-in dialog with its presenter: the presenter builds the sign-in Intent,
 * reads the answer, and then ends the dialog through one of the view's three methods.
 */
package com.brilaro.presenter.elements.social.goolePlus

import android.content.Intent

import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

interface GooglePlusContract {

    interface IView : IBaseView {

        fun sendResultSuccess(email: String, token: String)

        fun sendResultCancel()

        fun exit()
    }

    interface IPresenter : IBasePresenter<IView> {

        fun getSignInIntent(gso: GoogleSignInOptions): Intent

        /**
         * Reads the account from the answer of the sign-in activity.
         */
        fun onSignInResult(data: Intent?)
    }
}

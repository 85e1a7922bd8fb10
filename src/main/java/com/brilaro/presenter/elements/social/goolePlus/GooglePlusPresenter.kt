/*
 * getSignInIntent builds the sign-in Intent from the given options and the Application context.
 * onSignInResult turns the returned Intent into one of three view calls; with no view bound,
 * nothing is called, but showError still runs on failure.
 */
package com.brilaro.presenter.elements.social.goolePlus

import android.app.Application
import android.content.Intent

import com.brilaro.domain.exceptions.GoogleServerProblemException
import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException

import javax.inject.Inject

class GooglePlusPresenter @Inject constructor(
    exceptionMapper: ExceptionMapper,
    private val context: Application
) : BasePresenter<GooglePlusContract.IView>(exceptionMapper), GooglePlusContract.IPresenter {

    override fun getSignInIntent(gso: GoogleSignInOptions): Intent {
        return GoogleSignIn.getClient(context, gso).signInIntent
    }

    /**
     * A cancelled sign-in closes the dialog with RESULT_CANCELED; any other failure shows the
     * Google message and closes it with no result.
     */
    override fun onSignInResult(data: Intent?) {
        try {
            // getResult throws ApiException when the sign-in task failed, which sends control to
            // the catch block.
            val account = GoogleSignIn.getSignedInAccountFromIntent(data)
                .getResult(ApiException::class.java)
            // A missing e-mail or ID token is sent as an empty string, so a success can carry
            // blank values.
            view?.sendResultSuccess(account.email ?: "", account.idToken ?: "")
        } catch (e: ApiException) {
            if (e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                view?.sendResultCancel()
            } else {
                // The Google status code is dropped; only a GoogleServerProblemException goes to
                // showError.
                showError(GoogleServerProblemException())
                view?.exit()
            }
        }
    }
}

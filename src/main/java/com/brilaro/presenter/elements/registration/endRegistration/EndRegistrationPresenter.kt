/*
 * Handles the end-of-registration actions. It saves the three consent choices through the use case
 * and turns each outcome into navigation, while the terms, back and finish-dialog actions map
 * straight to screens.
 */
package com.brilaro.presenter.elements.registration.endRegistration

import com.brilaro.domain.exceptions.TempPlayerDataIsNullException
import com.brilaro.domain.useCases.registration.endRegistration.IEndRegistrationUseCase
import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper

import javax.inject.Inject

class EndRegistrationPresenter @Inject constructor(
        exceptionMapper: ExceptionMapper,
        private val useCase: IEndRegistrationUseCase
) : BasePresenter<EndRegistrationContract.IView>(exceptionMapper),
        EndRegistrationContract.IPresenter {


    override fun onClickTerms() {
        getView()?.openTermsScreen()
    }

    override fun onClickStartBidding(isPublishResults: Boolean, isSendNewsletter: Boolean, isTerms: Boolean) {
        // This method hides the progress bar only on success or on missing registration data;
        // other errors go to BaseComplete's own handling.
        showProgressBar()
        subscribe(useCase.savePermissions(isPublishResults, isSendNewsletter, isTerms),
                object : BaseComplete<Void>() {

                    // Success shows the finish dialog, whose OK comes back through
                    // onClickFinishDialogOk and opens the invited screen.
                    override fun onComplete() {
                        hideProgressBar()
                        getView()?.showFinishDialog()
                    }

                    override fun onError(error: Throwable) {
                        when (error) {
                            // Registration data is missing, so the user goes back to registration
                            is TempPlayerDataIsNullException -> {
                                hideProgressBar()
                                getView()?.openRegistrationScreen()
                            }

                            else -> super.onError(error)
                        }
                    }
                })
    }

    override fun onClickFinishDialogOk() {
        getView()?.openInvitedScreen()
    }

    /**
     * Back from this step leads to the bride profile screen, not to registration.
     */
    override fun onClickBack() {
        getView()?.openBrideProfileScreen()
    }
}

/*
 * Turns the permissions screen's clicks into use case calls and opens whatever ScreenName the use
 * case emits. Start bidding shows progress, saves the three switch values and navigates to the
 * result. A TempPlayerDataIsNullException sends the user to START, and all other errors go to the
 * base handler. Back asks the use case for the previous screen.
 */
package com.brilaro.presenter.elements.incompleteRegistration.iRPermissions

import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.exceptions.TempPlayerDataIsNullException
import com.brilaro.domain.useCases.incompleteRegistration.iRPermissions.IIRPermissionsUseCase
import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper
import javax.inject.Inject

class IRPermissionsPresenter @Inject constructor(
    exceptionMapper: ExceptionMapper,
    private val useCase: IIRPermissionsUseCase
) : BasePresenter<IRPermissionsContract.IView>(exceptionMapper), IRPermissionsContract.IPresenter {

    // Onclick ......................................................................................
    override fun onClickTerms() {
        // Terms opens directly, with no use case call and no progress bar.
        getView()?.openTermsScreen()
    }

    override fun onClickStartBidding(isPublishResults: Boolean, isSendNewsletter: Boolean, isTerms: Boolean) {
        // Progress is shown before subscribing; this class hides it only on the
        // TempPlayerDataIsNullException path.
        showProgressBar()
        subscribe(useCase.savePermissions(isPublishResults, isSendNewsletter, isTerms), object : BaseComplete<ScreenName>() {
            override fun onNext(data: ScreenName) {
                super.onNext(data)
                getView()?.openScreen(data)
            }

            override fun onError(error: Throwable) {
                when (error) {
                    is TempPlayerDataIsNullException -> {
                        hideProgressBar()
                        getView()?.openScreen(ScreenName.START)
                    }
                    else -> super.onError(error)
                }
            }
        })
    }

    override fun onClickBack() {
        subscribe(useCase.getPreviousScreen(), object : BaseComplete<ScreenName>() {
            override fun onNext(data: ScreenName) {
                super.onNext(data)
                // NONE means there is no previous screen, so it becomes START; any other value,
                // such as REGISTRATION, is opened as emitted.
                getView()?.openScreen(if (data == ScreenName.NONE) ScreenName.START else data)
            }
        })
    }

}

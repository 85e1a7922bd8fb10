/*
 * Drives the registration screen by turning each user action into view calls or a use-case call.
 * Most actions hide the keyboard and show progress before subscribing. Every asynchronous call
 * goes through subscribe with a BaseComplete observer. Each overridden callback first runs the
 * base behaviour, then tells the view which screen to open or what to display. The view is
 * nullable, so each view call is skipped when no view is attached.
 */
package com.brilaro.presenter.elements.registration.startRegistration

import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.SocialData
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.exceptions.TempPlayerDataIsNullException
import com.brilaro.domain.useCases.registration.startRegistration.IRegistrationUseCase
import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper
import javax.inject.Inject

class RegistrationPresenter @Inject constructor (
    exceptionMapper: ExceptionMapper,
    private val useCase: IRegistrationUseCase
) : BasePresenter<RegistrationContract.IView>(exceptionMapper), RegistrationContract.IPresenter {

    override fun onClickBack() {
        view?.hideSoftKeyboard()
        showProgressBar()
        // Both completion and failure of the delete lead back to START, so leaving works even when
        // clearing the temporary data fails.
        subscribe(useCase.deleteTempPlayerData(), object : BaseComplete<Void>() {
            override fun onComplete() {
                super.onComplete()
                view?.openScreen(ScreenName.START)
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                view?.openScreen(ScreenName.START)
            }
        })
    }

    override fun registrationViaSocial(data: SocialData) {
        view?.hideSoftKeyboard()
        showProgressBar()
        subscribe(useCase.registrationViaSocial(data), object : BaseComplete<Void>() {
            override fun onComplete() {
                super.onComplete()
                view?.openScreen(ScreenName.GAME_LIST)
            }
        })
    }

    /**
     * Prefills the form from stored temporary player data; onNext hands each emitted TempPlayer to
     * the view.
     */
    override fun loadData() {
        showProgressBar()
        subscribe(useCase.loadTempPlayerData(), object : BaseComplete<TempPlayer>() {

            override fun onNext(data: TempPlayer) {
                super.onNext(data)
                view?.initEmailAndPassword(data)
            }

            override fun onError(error: Throwable) {
                // Progress is hidden here directly because the base error handler is skipped for
                // the missing-data case.
                hideProgressBar()
                // Missing temporary player data is an expected case, not an error to report
                if (error !is TempPlayerDataIsNullException) {
                    super.onError(error)
                }
            }
        })
    }

    override fun onClickConfirmButton(email: String, password: String) {
        view?.hideSoftKeyboard()
        showProgressBar()
        // Only a completed validity check moves on to INFO; failures are left to the base error
        // handling.
        subscribe(useCase.checkIsValid(email, password), object : BaseComplete<Void>() {
            override fun onComplete() {
                super.onComplete()
                view?.openScreen(ScreenName.INFO)
            }
        })
    }

    override fun checkEmailValidation(email: String) {
        // Unlike the other calls, no progress bar is shown here; each emitted Boolean is pushed
        // straight to the view.
        subscribe(useCase.checkEmailValidation(email), object : BaseComplete<Boolean>() {
            override fun onNext(data: Boolean) {
                super.onNext(data)
                view?.setIsEmailValid(data)
            }
        })
    }

    override fun onClickLogin() {
        view?.openScreen(ScreenName.LOGIN)
    }

    override fun onClickFacebookButton() {
        view?.hideSoftKeyboard()
        view?.openFacebookScreen()
    }

    override fun onClickGoogleButton() {
        view?.hideSoftKeyboard()
        view?.openGooglePlusScreen()
    }

}

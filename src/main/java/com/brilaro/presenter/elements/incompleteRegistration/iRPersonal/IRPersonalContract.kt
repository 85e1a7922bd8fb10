/*
 * Defines the contract between the IRPersonal view and presenter: the presenter receives back
 * clicks, a load request and the form values on continue, and in turn makes the view show a
 * TempPlayer, hide the soft keyboard or open one of three screens.
 */
package com.brilaro.presenter.elements.incompleteRegistration.iRPersonal

import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.entities.UserAge
import com.brilaro.domain.entities.UserPrefix
import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView

interface IRPersonalContract {

    interface IView : IBaseView {
        fun hideSoftKeyboard()

        fun showPlayerData(data: TempPlayer)

        fun openPlayerDetailsScreen()

        fun openInfoScreen()

        fun openRegistrationScreen()
    }

    interface IPresenter : IBasePresenter<IView> {
        fun onClickBack()

        fun loadData()

        fun onClickContinueButton(firstName: String,
                                  lastName: String,
                                  userPrefix: UserPrefix,
                                  age: UserAge,
                                  email: String)
    }
}

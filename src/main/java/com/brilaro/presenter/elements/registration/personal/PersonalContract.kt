/*
 * Defines the personal-details step. The presenter loads player data and, on continue, receives
 * the entered names, prefix, age and email. The view can show a TempPlayer, hide the keyboard, and
 * open the info, registration or player details screens.
 */
package com.brilaro.presenter.elements.registration.personal

import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.entities.UserAge
import com.brilaro.domain.entities.UserPrefix
import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView

interface PersonalContract {

    interface IPresenter : IBasePresenter<IView> {

        fun onClickBack()

        fun onClickContinueButton(
            firstName: String,
            lastName: String,
            userPrefix: UserPrefix,
            age: UserAge,
            email: String,
        )

        fun loadData()
    }

    interface IView : IBaseView {

        fun openInfoScreen()

        fun openRegistrationScreen()

        fun openPlayerDetailsScreen()

        fun showPlayerData(data: TempPlayer)

        fun hideSoftKeyboard()
    }
}

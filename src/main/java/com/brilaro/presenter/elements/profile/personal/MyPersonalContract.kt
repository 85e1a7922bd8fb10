package com.brilaro.presenter.elements.profile.personal

import com.brilaro.domain.entities.UserAge
import com.brilaro.domain.entities.UserPrefix
import com.brilaro.domain.entities.player.Personal
import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView
import com.brilaro.presenter.common.base.IDialogPresenter
import com.brilaro.presenter.common.base.IDialogView
import com.brilaro.presenter.common.base.ITipPresenter
import com.brilaro.presenter.common.base.ITipView

/**
 * MVP contract for the personal-details screen. The view shows a loaded Personal and can hide the
 * keyboard, and gets tip and dialog display from its base interfaces. The presenter loads the
 * data, receives the edited fields together with the chosen prefix and age on save, and handles
 * back navigation.
 */
interface MyPersonalContract {

    interface IView : IBaseView, ITipView, IDialogView {
        fun showPlayerData(data: Personal)
        fun hideSoftKeyboard()
    }

    interface IPresenter : IBasePresenter<IView>, ITipPresenter, IDialogPresenter {
        fun loadData()
        fun onClickSaveButton(
            firstName: String, lastName: String, email: String,
            userPrefix: UserPrefix, age: UserAge
        )

        fun onClickBack()
    }

}

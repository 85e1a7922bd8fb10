/*
 * Pairs the add-partner screen's view and presenter. The view forwards user input and clicks to
 * the presenter, and the presenter answers through the view's methods plus the tip and dialog
 * calls inherited from the base interfaces.
 */
package com.brilaro.presenter.elements.partners.addPartner

import com.brilaro.domain.entities.GroupTheme
import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView
import com.brilaro.presenter.common.base.IDialogPresenter
import com.brilaro.presenter.common.base.IDialogView
import com.brilaro.presenter.common.base.ITipPresenter
import com.brilaro.presenter.common.base.ITipView

interface AddPartnerContract {
    interface IPresenter : IBasePresenter<IView>, ITipPresenter, IDialogPresenter {
        fun onEmailTextChanged(text: String)
        /**
         * Takes the current email text and every selected theme as strings, both read at the
         * moment of submitting.
         */
        fun onClickSubmit(email: String, allSelectedThemes:List<String>)
        fun onClickBook()
        fun onClickHelp()
        fun onClickBack()
        fun loadData()
    }

    interface IView : IBaseView, ITipView, IDialogView {
        fun setEmailColor(isEmailValid: Boolean)
        fun setThemeList(list: List<GroupTheme>)
        fun openContactBook()
        fun hideSoftKeyboard()
    }
}

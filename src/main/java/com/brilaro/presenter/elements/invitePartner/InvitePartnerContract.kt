/*
 * Pairs a view that can report a result and close with a presenter that receives the dialog's open
 * and dismiss clicks.
 */
package com.brilaro.presenter.elements.invitePartner

import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView

interface InvitePartnerContract {

    interface IView : IBaseView {

        fun setResult()

        fun exit()

    }

    interface IPresenter : IBasePresenter<IView> {

        fun onClickOpen()

        fun onClickDismiss()

    }

}

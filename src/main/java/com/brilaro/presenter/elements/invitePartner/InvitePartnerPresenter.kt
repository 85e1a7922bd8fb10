/*
 * Turns the dialog's clicks into view calls. Open reports a result and then closes, while dismiss
 * only closes. With no bound view, both do nothing because of the safe calls.
 */
package com.brilaro.presenter.elements.invitePartner

import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper
import javax.inject.Inject

class InvitePartnerPresenter @Inject constructor(
    exceptionMapper: ExceptionMapper
) : BasePresenter<InvitePartnerContract.IView>(exceptionMapper), InvitePartnerContract.IPresenter {

    override fun onClickOpen() {
        view?.setResult()
        view?.exit()
    }

    override fun onClickDismiss() {
        view?.exit()
    }
}

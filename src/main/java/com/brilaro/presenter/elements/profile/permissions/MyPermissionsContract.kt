/*
 * Defines the view and presenter pair for the permissions screen: the presenter loads a
 * PermissionProfile and hands it to the view through initPermissions, while the view reports save,
 * terms and back clicks.
 */
package com.brilaro.presenter.elements.profile.permissions

import com.brilaro.domain.entities.player.PermissionProfile
import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView
import com.brilaro.presenter.common.base.IDialogPresenter
import com.brilaro.presenter.common.base.IDialogView
import com.brilaro.presenter.common.base.ITipPresenter
import com.brilaro.presenter.common.base.ITipView

interface MyPermissionsContract {
    interface IView : IBaseView, ITipView, IDialogView {
        fun initPermissions(permissions: PermissionProfile)
    }

    interface IPresenter : IBasePresenter<IView>, ITipPresenter, IDialogPresenter {
        fun loadData()
        /**
         * The three values are the switch states, in publish, newsletter, terms order.
         */
        fun onClickSaveButton(
            isPublishResults: Boolean,
            isSendNewsletter: Boolean,
            isTerms: Boolean
        )
        fun onClickTerms()
        fun onClickBack()
    }
}

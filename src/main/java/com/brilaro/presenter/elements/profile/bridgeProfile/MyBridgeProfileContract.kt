/*
 * Defines the screen contract for editing a bridge profile: the view renders a BridgeProfile and
 * shows tips and dialogs, while the presenter loads the profile, saves edited fields and handles
 * back navigation.
 */
package com.brilaro.presenter.elements.profile.bridgeProfile

import com.brilaro.domain.entities.UserSkillLever
import com.brilaro.domain.entities.player.BridgeProfile
import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView
import com.brilaro.presenter.common.base.IDialogPresenter
import com.brilaro.presenter.common.base.IDialogView
import com.brilaro.presenter.common.base.ITipPresenter
import com.brilaro.presenter.common.base.ITipView

interface MyBridgeProfileContract {
    interface IView : IBaseView, ITipView, IDialogView {
        fun showPlayerData(data: BridgeProfile)
    }

    interface IPresenter : IBasePresenter<IView>, ITipPresenter, IDialogPresenter {
        fun loadData()

        /**
         * Every argument is nullable; the fragment passes the two switch states, the adapter's
         * selected level and the raw text of both bidding fields.
         */
        fun onClickSaveButton(
            isTeacher: Boolean?,
            isMember: Boolean?,
            userSkillLever: UserSkillLever?,
            biddingPreferences: String?,
            biddingPrefUrl: String?
        )

        fun onClickBack()
    }
}

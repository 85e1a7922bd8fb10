/*
 * Defines the two-way contract for the bridge profile registration step: the view renders a stored
 * temporary player and opens neighbouring screens, while the presenter loads that player, saves
 * the entered profile on continue and handles back navigation.
 */
package com.brilaro.presenter.elements.registration.bridgeProfile

import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.entities.UserSkillLever
import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView

interface BridgeProfileContract {
    interface IView : IBaseView {
        fun showPlayerData(data: TempPlayer)
        fun openResidenceScreen()
        fun openRegistrationScreen()
        fun openLastRegisterScreen()
    }

    interface IPresenter : IBasePresenter<IView> {
        fun onClickContinueButton(
            isTeacher: Boolean?,
            isMember: Boolean?,
            userSkillLever: UserSkillLever,
            biddingPreference: String?,
            biddingPrefUrl: String?
        )

        fun loadData()
        fun onClickBack()
    }
}

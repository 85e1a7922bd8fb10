package com.brilaro.presenter.elements.incompleteRegistration.iRBridgeProfile

import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.entities.UserSkillLever
import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView

/**
 * Bridge profile step of the incomplete registration flow. The presenter picks every destination,
 * and the view only shows data and opens screens.
 */
interface IRBridgeProfileContract {

    interface IView : IBaseView {

        /**
         * open registration screen
         */
        fun openRegistrationScreen()

        /**
         * open last register screen end of sign up
         */
        fun openLastRegisterScreen()

        /**
         * show data user
         */
        fun showPlayerData(data:TempPlayer)

        /**
         * open residence screen
         */
        fun  openResidenceScreen()

    }

    /**
     * Nullable teacher and member flags are passed through to the use case unchanged.
     */
    interface IPresenter : IBasePresenter<IView> {

        /**
         * on click continue to next screen
         */
        fun onClickContinueButton(isTeacher:Boolean?,isMember:Boolean?,userSkillLever: UserSkillLever)

        /**
         * load user data
         */
        fun loadData()

        /**
         * on click back to previous screen
         */
        fun onClickBack()
    }

}

/*
 * Defines both sides of the my-profile screen. The view renders a Player and ends a
 * pull-to-refresh, and the presenter loads that data and turns each row or toolbar tap into
 * navigation.
 */
package com.brilaro.presenter.elements.profile.myProfile

import com.brilaro.domain.entities.player.Player
import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView

interface MyProfileContract {

    interface IView : IBaseView {
        fun hideSwipe()
        fun initPlayer(player: Player)

    }

    interface IPresenter : IBasePresenter<IView> {
        fun loadData(isSwipe: Boolean)
        fun onClickBack()
        fun onClickHelp()
        fun onClickPersonal()
        fun onClickResidence()
        fun onClickBridgeProfile()
        fun onClickPlayerProfile()
        fun onClickPermissions()
        fun onClickDeviceProfile()
    }
}

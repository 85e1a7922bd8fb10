/*
 * Connects the my-profile view to its use case. loadData subscribes to the logged-in player source
 * and passes each emitted Player to the view. Each click handler maps a row or toolbar action to a
 * fixed ScreenName and asks the view to open it. The view is read through a nullable property, so
 * view calls are skipped while no view is bound.
 */
package com.brilaro.presenter.elements.profile.myProfile

import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.player.Player
import com.brilaro.domain.useCases.profile.myProfile.IMyProfileUseCase
import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper

class MyProfilePresenter(
    exceptionMapper: ExceptionMapper,
    private val useCase: IMyProfileUseCase
) : BasePresenter<MyProfileContract.IView>(exceptionMapper), MyProfileContract.IPresenter {

    // region load data
    override fun loadData(isSwipe: Boolean) {
        // A swipe refresh already shows the layout's spinner, so only non-swipe loads show the
        // progress bar.
        if (!isSwipe) showProgressBar()
        subscribe(useCase.getLoginUser(), object : BasePresenter<MyProfileContract.IView>.BaseComplete<Player>() {
            // Each emitted Player first stops any running swipe spinner and is then rendered, so a
            // pull-to-refresh ends when its data arrives.
            override fun onNext(data: Player) {
                view?.hideSwipe()
                view?.initPlayer(data)
            }
        })
    }
    // endregion

    // region on click
    override fun onClickHelp() {
        view?.openScreen(ScreenName.HELPER_LINK_MY_PROFILE)
    }

    override fun onClickBack() {
        // Back leaves the profile for the game list rather than the previous screen.
        view?.openScreen(ScreenName.GAME_LIST)
    }

    override fun onClickPersonal() {
        view?.openScreen(ScreenName.MY_PERSONAL)
    }

    override fun onClickResidence() {
        view?.openScreen(ScreenName.MY_RESIDENCE)
    }

    override fun onClickBridgeProfile() {
        view?.openScreen(ScreenName.MY_BRIDGE_PROFILE)
    }

    override fun onClickPlayerProfile() {
        view?.openScreen(ScreenName.MY_PLAYER_PROFILE)
    }

    override fun onClickPermissions() {
        view?.openScreen(ScreenName.MY_PERMISSIONS)
    }

    override fun onClickDeviceProfile() {
        view?.openScreen(ScreenName.DEVICE_PROFILE)
    }
    // endregion
}

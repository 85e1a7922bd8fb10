/*
 * Sets out the player-details registration step. The view shows stored temp-player data and the
 * avatar, opens the picture dialog and navigates between screens. The presenter loads data and
 * reacts to continue, back and avatar taps, picture-type choices and activity results.
 */
package com.brilaro.presenter.elements.registration.playerDetails

import android.content.Intent

import com.brilaro.device.util.appUtils.getPhoto.TypePlacePhoto
import com.brilaro.domain.entities.Image
import com.brilaro.domain.entities.MaxHandCount
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView

interface PlayerDetailsContract {

    //View
    interface IView : IBaseView {
        fun initTempPlayerData(data: TempPlayer)
        /**
         * The fragment passes the inverse of this flag to the picture dialog.
         */
        fun openEditAvatarDialog(isHaveImage: Boolean)
        fun openPersonalScreen()
        fun openRegistrationScreen()
        fun openResidenceScreen()
        fun updateAvatar(image: Image)
        fun hideSoftKeyboard()
    }

    //Presenter
    interface IPresenter : IBasePresenter<IView> {

        fun loadData()

        fun onClickContinueButton(nickname: String, maxHandCount: MaxHandCount)
        fun onClickBack()
        fun onClickAvatar()
        /**
         * The fragment forwards every activity result here, not only photo results.
         */
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
        fun selectTypePlacePhoto(type: TypePlacePhoto)
    }
}

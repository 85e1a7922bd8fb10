/*
 * Defines the two sides of the player-details step of incomplete registration. The view shows a
 * temp player, the avatar and navigation targets, while the presenter takes clicks and activity
 * results and drives the view back through these calls.
 */
package com.brilaro.presenter.elements.incompleteRegistration.iRPlayerDetails

import android.content.Intent
import com.brilaro.device.util.appUtils.getPhoto.TypePlacePhoto
import com.brilaro.domain.entities.Image
import com.brilaro.domain.entities.MaxHandCount
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView

interface IRPlayerDetailsContract {

    interface IView : IBaseView {

        fun initTempPlayerData(data: TempPlayer)

        fun openPersonalScreen()

        fun openRegistrationScreen()

        fun openResidenceScreen()

        fun openEditAvatarDialog(isHaveImage: Boolean)

        fun updateAvatar(image: Image)

        fun hideSoftKeyboard()

    }

    interface IPresenter : IBasePresenter<IView> {

        fun loadData()

        fun onClickBack()

        fun onClickContinueButton(nickname: String, maxHandCount: MaxHandCount)

        fun onClickAvatar()

        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

        /**
         * Called with the place chosen in the photo dialog, before onActivityResult runs for that
         * same result.
         */
        fun selectTypePlacePhoto(type: TypePlacePhoto)

    }

}

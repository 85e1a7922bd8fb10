/*
 * Drives the player-details registration step. It loads the stored temporary player into the view
 * and saves the nickname and hand-count choice before opening the residence step. It also manages
 * the avatar. In selectTypePlacePhoto, a removal saves a deleted Image directly. Any other type
 * launches the photo helper, whose result returns through onActivityResult and is saved by
 * saveAvatar. The avatar field changes only after a save completes, and onClickAvatar reads it to
 * tell the edit dialog whether an image exists.
 */
package com.brilaro.presenter.elements.registration.playerDetails

import android.content.Intent
import com.brilaro.device.util.appUtils.getPhoto.TakePhotoUtils
import com.brilaro.device.util.appUtils.getPhoto.TypePlacePhoto
import com.brilaro.domain.entities.Image
import com.brilaro.domain.entities.MaxHandCount
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.exceptions.TempPlayerDataIsNullException
import com.brilaro.domain.useCases.registration.playerDetails.IPlayerDetailsUseCase
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper
import javax.inject.Inject

class PlayerDetailsPresenter @Inject constructor(
    exceptionMapper: ExceptionMapper,
    private val useCase: IPlayerDetailsUseCase,
    private val takePhotoUtils: TakePhotoUtils
) : BasePresenter<PlayerDetailsContract.IView>(exceptionMapper), PlayerDetailsContract.IPresenter {

    /**
     * Holds the last loaded or saved image. It stays null until loadData delivers a player, so
     * onClickAvatar passes false before then.
     */
    var avatar: Image? = null

    override fun loadData() {
        showProgressBar()
        subscribe(useCase.getTempUser(), object : BaseComplete<TempPlayer>() {
            override fun onNext(data: TempPlayer) {
                super.onNext(data)
                view?.initTempPlayerData(data)
                avatar = data.avatar
            }

            override fun onError(error: Throwable) {
                super.onError(error)

                // A missing temporary player sends the user back to registration. Any other error
                // gets only the base handling from super.onError.
                if (error is TempPlayerDataIsNullException) {
                    view?.hideSoftKeyboard()
                    view?.openRegistrationScreen()
                }
            }
        })
    }

    override fun onClickBack() {
        view?.hideSoftKeyboard()
        view?.openPersonalScreen()
    }

    override fun onClickContinueButton(nickname: String, maxHandCount: MaxHandCount) {
        showProgressBar()
        // The residence screen opens only on completion, so a failed save leaves the user on this
        // screen.
        subscribe(useCase.savePlayerDetailsData(nickname,maxHandCount), object : BaseComplete<Void>() {
            override fun onComplete() {
                super.onComplete()
                view?.hideSoftKeyboard()
                view?.openResidenceScreen()
            }
        })
    }

    override fun onClickAvatar() {
        // A null avatar passes false.
        view?.openEditAvatarDialog(avatar?.isUserHasImage()?:false)
    }

    override fun selectTypePlacePhoto(type: TypePlacePhoto) {
        showProgressBar()

        if (type == TypePlacePhoto.REMOVE_PICTURE){
            removePhoto()
        }else{
            // The cast assumes the bound view is a BaseFragment. The picked photo is not delivered
            // here; it arrives later through onActivityResult.
            subscribe(takePhotoUtils.launch(view as BaseFragment, type), object : BaseComplete<Void>() {})
        }
    }

    private fun removePhoto() {
        // The isDelete image is saved like any other avatar, and once stored its isUserHasImage
        // answer drives the next onClickAvatar.
        val image = Image(isDelete = true)
        subscribe(useCase.saveAvatar(image), object : BaseComplete<Void>() {
            override fun onComplete() {
                super.onComplete()
                avatar = image
                view?.updateAvatar(image)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        showProgressBar()
        // The helper emits its own Image type, which onNext converts into the domain Image before
        // saving it.
        subscribe(takePhotoUtils.handleActivityResult(requestCode, data), object : BaseComplete<com.brilaro.device.util.appUtils.getPhoto.Image>() {
            override fun onNext(data: com.brilaro.device.util.appUtils.getPhoto.Image) {
                // A missing file or path becomes an empty filePath.
                val im = Image(filePath =  data.fileImage?.path?:"")
                saveAvatar(im)
            }
        })
    }

    private fun saveAvatar(im: Image){
        subscribe(useCase.saveAvatar(im), object : BaseComplete<Void>() {
            override fun onComplete() {
                super.onComplete()
                avatar = im
                view?.updateAvatar(im)
            }
        })
    }
}

/*
 * Drives the player-details step: it loads the stored temp player into the view, saves the
 * nickname and max-hand choice, and navigates to the screen the use case returns. Each operation
 * is a stream passed to subscribe with a BaseComplete callback. Results reach the view only
 * through the nullable view reference, so they are dropped while no view is bound. The avatar
 * field caches the current image so the avatar dialog knows whether there is one to remove. A new
 * photo takes two stages: selectTypePlacePhoto launches the chosen source, and onActivityResult
 * turns the returned file into a saved avatar.
 */
package com.brilaro.presenter.elements.incompleteRegistration.iRPlayerDetails

import android.content.Intent
import com.brilaro.device.util.appUtils.getPhoto.TakePhotoUtils
import com.brilaro.device.util.appUtils.getPhoto.TypePlacePhoto
import com.brilaro.domain.entities.Image
import com.brilaro.domain.entities.MaxHandCount
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.exceptions.TempPlayerDataIsNullException
import com.brilaro.domain.useCases.incompleteRegistration.iRPlayerDetails.IIRPlayerDetailsUseCase
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper
import javax.inject.Inject

class IRPlayerDetailsPresenter
@Inject
constructor(
    exceptionMapper: ExceptionMapper,
    private val useCase: IIRPlayerDetailsUseCase,
    private val takePhotoUtils: TakePhotoUtils
) : BasePresenter<IRPlayerDetailsContract.IView>(exceptionMapper),
    IRPlayerDetailsContract.IPresenter {

    // Null until loadData succeeds; onClickAvatar treats null as having no image.
    var avatar: Image? = null

    override fun loadData() {
        showProgressBar()
        subscribe(
            useCase.getTempUser(),
            object : BaseComplete<TempPlayer>() {
                override fun onNext(data: TempPlayer) {
                    super.onNext(data)
                    view?.initTempPlayerData(data)
                    avatar = data.avatar
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    // Only a missing temp player sends the user back to registration; other errors
                    // go only through super.onError.
                    if (error is TempPlayerDataIsNullException) {
                        view?.hideSoftKeyboard()
                        view?.openRegistrationScreen()
                    }
                }
            })
    }

    override fun onClickBack() {
        view?.hideSoftKeyboard()
        subscribe(
            useCase.getPreviousScreen(),
            object : BaseComplete<ScreenName>() {
                override fun onNext(data: ScreenName) {
                    super.onNext(data)
                    // NONE means there is no earlier screen, so back falls through to START.
                    view?.openScreen(if (data == ScreenName.NONE) ScreenName.START else data)
                }
            })
    }

    override fun onClickContinueButton(nickname: String, maxHandCount: MaxHandCount) {
        showProgressBar()
        subscribe(
            useCase.savePlayerDetailsData(nickname, maxHandCount),
            object : BaseComplete<ScreenName>() {
                override fun onNext(data: ScreenName) {
                    super.onNext(data)
                    view?.openScreen(data)
                }
            })
    }

    override fun onClickAvatar() {
        // For example, with avatar still null the dialog gets false, which the fragment inverts to
        // true.
        view?.openEditAvatarDialog(avatar?.isUserHasImage() ?: false)
    }

    override fun selectTypePlacePhoto(type: TypePlacePhoto) {
        showProgressBar()
        when (type) {
            // Removal needs no outside result, so it is saved directly; other types are launched
            // through takePhotoUtils, which requires the view to be a BaseFragment.
            TypePlacePhoto.REMOVE_PICTURE -> removePhoto()
            else -> {
                subscribe(
                    takePhotoUtils.launch(view as BaseFragment, type),
                    object : BaseComplete<Void>() {})
            }
        }
    }

    private fun removePhoto() {
        // A deletion marker goes through the same saveAvatar call as a new photo and becomes the
        // cached avatar once saved.
        val image = Image(isDelete = true)
        subscribe(
            useCase.saveAvatar(image),
            object : BaseComplete<Void>() {
                override fun onComplete() {
                    super.onComplete()
                    avatar = image
                    view?.updateAvatar(image)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        showProgressBar()
        subscribe(
            takePhotoUtils.handleActivityResult(requestCode, data),
            object : BaseComplete<com.brilaro.device.util.appUtils.getPhoto.Image>() {
                override fun onNext(data: com.brilaro.device.util.appUtils.getPhoto.Image) {
                    // A missing file path becomes an empty filePath rather than stopping the save.
                    val path = data.fileImage?.path
                    val image = Image(filePath = path ?: "")
                    saveAvatar(image)
                }
            })
    }

    // The cache and the view change only in onComplete, so if the save fails the previous avatar
    // stays cached and shown.
    private fun saveAvatar(image: Image) {
        subscribe(
            useCase.saveAvatar(image),
            object : BaseComplete<Void>() {
                override fun onComplete() {
                    super.onComplete()
                    avatar = image
                    view?.updateAvatar(image)
                }
            })
    }
}

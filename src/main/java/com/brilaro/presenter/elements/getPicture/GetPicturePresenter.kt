/*
 * Maps each dialog choice to a TypePlacePhoto, reports it through the view's setResult and then
 * closes the view; exit closes without a result. Every call goes through the nullable view, so
 * nothing happens while no view is bound.
 */
package com.brilaro.presenter.elements.getPicture

import com.brilaro.device.util.appUtils.getPhoto.TypePlacePhoto
import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper

import javax.inject.Inject

class GetPicturePresenter @Inject constructor(exceptionMapper: ExceptionMapper) :
    BasePresenter<GetPictureContract.IView>(exceptionMapper), GetPictureContract.IPresenter {

    override fun selectCamera() {
        view?.setResult(TypePlacePhoto.CAMERA)
        view?.exit()
    }

    override fun selectPhotoLibrary() {
        view?.setResult(TypePlacePhoto.GALLERY)
        view?.exit()
    }

    override fun exit() {
        view?.exit()
    }

    override fun selectRemovePicture() {
        view?.setResult(TypePlacePhoto.REMOVE_PICTURE)
        view?.exit()
    }
}

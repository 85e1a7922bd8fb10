/*
 * Pairs the picture-choice dialog with its presenter: the presenter gets camera, library, remove
 * or cancel choices and answers through the view's setResult and exit.
 */
package com.brilaro.presenter.elements.getPicture

import com.brilaro.device.util.appUtils.getPhoto.TypePlacePhoto
import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView

interface GetPictureContract {
    interface IView : IBaseView {
        fun exit()

        fun setResult(type: TypePlacePhoto)
    }

    interface IPresenter : IBasePresenter<IView> {
        fun selectCamera()

        fun selectPhotoLibrary()

        fun exit()

        fun selectRemovePicture()
    }
}

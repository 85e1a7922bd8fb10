package com.brilaro.presenter.elements.profile.playerDetails

import android.content.Intent

import com.android.billingclient.api.PurchaseHistoryRecord
import com.brilaro.device.util.appUtils.getPhoto.TypePlacePhoto
import com.brilaro.domain.entities.Image
import com.brilaro.domain.entities.player.Player
import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView
import com.brilaro.presenter.common.base.IDialogPresenter
import com.brilaro.presenter.common.base.IDialogView
import com.brilaro.presenter.common.base.ITipPresenter
import com.brilaro.presenter.common.base.ITipView

/**
 * This contract pairs the player details presenter with its view. The presenter drives purchase
 * restore, nickname saving and avatar selection, and the view renders the results.
 */
interface MyPlayerDetailsContract {
    /**
     * Implementations must also answer the inherited tip and dialog calls. updatePurchase receives
     * a nullable record list together with the response code.
     */
    interface IPresenter : IBasePresenter<IView>, ITipPresenter, IDialogPresenter {
        /** Метод загрузки данных в окно */
        fun loadData()

        /** Метод восстановления покупок */
        fun onClickRestorePurchase()

        /** Вернулся в приложение из GooglePlay */
        fun comeRestoreReceiver(restoreSuccess: Boolean)

        /** Метод обновления данных покупки */
        fun updatePurchase(list: List<PurchaseHistoryRecord>, responseCode: Int)

        /** Управление клика по кнопке Сохранить */
        fun onClickSaveButton(nickname: String)

        /** Вернулся результат с камеры/галерее */
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

        /** Метод нажатия на кнопку назад */
        fun onClickBack()

        /** Метод нажатие на аватар */
        fun onClickAvatar()

        /** Метод обработки нажатия типа фото */
        fun selectTypePlacePhoto(type: TypePlacePhoto)
    }

    /**
     * Besides profile rendering, the view must handle tips and dialogs. openEditAvatarDialog is
     * told whether an avatar image already exists.
     */
    interface IView : IBaseView, ITipView, IDialogView {
        /**Инициализация данных игрока*/
        fun initPlayerProfile(data: Player)

        /** Спрятать клавиатуру */
        fun hideSoftKeyboard()

        /** Обновление аватара пользователя */
        fun updateAvatar(image: Image)

        /** Открыть диалоговое окно редактирование фото */
        fun openEditAvatarDialog(isHaveImage: Boolean)

        /** Запустить сетервис внутренних покупок */
        fun startInAppService()
    }
}

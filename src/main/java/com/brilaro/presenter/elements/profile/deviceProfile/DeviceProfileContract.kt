/*
 * Defines the contract between the device profile presenter and its view. The view reports clicks
 * and edited settings, and the presenter sends back the hand limit, the device list and the
 * notification settings, or asks the view to change screens. Both sides also take on tip and
 * dialog behaviour through the base interfaces.
 */
package com.brilaro.presenter.elements.profile.deviceProfile

import com.brilaro.domain.entities.Device
import com.brilaro.domain.entities.MaxHandCount
import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView
import com.brilaro.presenter.common.base.IDialogPresenter
import com.brilaro.presenter.common.base.IDialogView
import com.brilaro.presenter.common.base.ITipPresenter
import com.brilaro.presenter.common.base.ITipView

interface DeviceProfileContract {

    interface IPresenter : IBasePresenter<IView>, ITipPresenter, IDialogPresenter {

        fun loadData()

        fun onClickBack()

        fun onClickSave(maxHandCount: MaxHandCount)

        fun onClickNotificationSound()

        /**
         * Takes the same three values that initNotificationSetting gives the view, so the settings
         * read in and the settings saved have one shape.
         */
        fun saveNotificationSettings(soundName: String, isSoundOn: Boolean, isVibrateOn: Boolean)

    }

    interface IView : IBaseView, ITipView, IDialogView {

        fun initMaxHandsCount(maxHandCount: MaxHandCount)

        fun initListDevices(devices: List<Device>)

        fun initNotificationSetting(soundName: String, isSoundOn: Boolean, isVibrateOn: Boolean)

        fun openLoginScreen()

        fun openGameListScreen()

        fun openNotificationScreen()
    }
}

/*
 * Drives the device profile screen: it starts use-case streams through subscribe and passes their
 * results to the view, which may be null. loadData fires the dialog, player data and notification
 * settings requests together. Two loading flags keep the shared progress bar up until both the
 * player and settings requests have finished, whether they succeed or fail. A separate flag
 * remembers that the user hid the tip, so a later delete does not bring the tip list back. Saving
 * the hand limit or the notification settings shows the progress bar first, and saving the limit
 * then opens a screen chosen by the returned result.
 */
package com.brilaro.presenter.elements.profile.deviceProfile

import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.MaxHandCount
import com.brilaro.domain.entities.NotificationSettings
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.entities.player.Player
import com.brilaro.domain.exceptions.NoneTipException
import com.brilaro.domain.useCases.profile.deviceProfile.IDeviceProfileUseCase
import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper
import com.brilaro.presenter.elements.profile.deviceProfile.DeviceProfileContract.IPresenter
import com.brilaro.presenter.elements.profile.deviceProfile.DeviceProfileContract.IView

import javax.inject.Inject

class DeviceProfilePresenter @Inject constructor(
    exceptionMapper: ExceptionMapper,
    private val useCase: IDeviceProfileUseCase
) : BasePresenter<IView>(exceptionMapper), IPresenter {

    /**
     * loadData sets both loading flags to true, and each request clears its own flag on success or
     * error; the progress bar is hidden only when both are false.
     */
    private var isLoadingPlayerData = false
    private var isLoadingSettings = false
    /**
     * onClickHideTip sets this flag and loading a tip clears it; while it is true, onDeleteTip
     * does not show the remaining tips again.
     */
    private var isTipHidden = false

    override fun loadDialog() {
        subscribe(useCase.getDialog(), object : BaseComplete<Dialog>() {
            override fun onNext(data: Dialog) {
                // A dialog with an empty message is dropped instead of shown.
                if (data.message.isEmpty()) return
                view?.showDialog(data)
            }
        })
    }

    override fun loadTip() {
        subscribe(useCase.getTip(), object : BaseComplete<Tip>() {
            override fun onNext(data: Tip) {
                super.onNext(data)
                view?.showTip(data)
                isTipHidden = false
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                // Only a NoneTipException hides the tip area; other errors leave it as it is.
                if (error is NoneTipException) {
                    view?.hideTip()
                }
            }
        })
    }

    override fun onClickHideTip() {
        view?.hideTip()
        isTipHidden = true
    }

    override fun onDeleteTip(tip: Tip) {
        subscribe(useCase.deleteTip(tip), object : BaseComplete<List<Tip>>() {
            override fun onNext(data: List<Tip>) {
                super.onNext(data)
                // This keeps the user's choice to hide tips: the updated list goes to the view
                // only while the tip area is still visible.
                if (!isTipHidden) {
                    view?.showTips(data, false)
                }
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                if (error is NoneTipException) {
                    view?.hideTip()
                }
            }
        })
    }

    override fun onShowTip(tip: Tip) {
        subscribe(useCase.showTip(tip), object : BaseComplete<Void>() {})
    }

    override fun onClickSave(maxHandCount: MaxHandCount) {
        showProgressBar()
        subscribe(useCase.saveMaxFinishedHand(maxHandCount),
            object : BaseComplete<Boolean>() {
                override fun onNext(data: Boolean) {
                    // A true result also reloads the game list before the screen changes; true
                    // opens GAME_LIST and false returns to MY_PROFILE.
                    if (data) {
                        view?.loadLastAllGameList()
                    }
                    view?.openScreen(if (data) ScreenName.GAME_LIST else ScreenName.MY_PROFILE, false)

                }
            })
    }

    override fun loadData() {
        loadDialog()
        // Both flags are raised before either request starts, so whichever finishes first cannot
        // hide the bar. For example, if player data arrives first, isLoadingSettings is still true
        // and the bar stays until the settings arrive.
        isLoadingSettings = true
        isLoadingPlayerData = true
        showProgressBar()
        loadPlayerData()
        loadNotificationSettings()
    }

    private fun loadPlayerData() {
        subscribe(useCase.getPlayerData(), object : BaseComplete<Player>() {
            override fun onNext(data: Player) {
                isLoadingPlayerData = false
                hideProgressBarLoadData()
                view?.initListDevices(data.devices)
                view?.initMaxHandsCount(data.playerProfile.maxHandsCount)
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                // Errors still clear the flag, so a failed request does not keep the progress bar
                // up forever.
                isLoadingPlayerData = false
                hideProgressBarLoadData()
            }
        })
    }

    // Hides the progress bar only once both player data and settings have finished loading.
    private fun hideProgressBarLoadData() {
        if (!isLoadingPlayerData && !isLoadingSettings) {
            hideProgressBar()
        }
    }

    private fun loadNotificationSettings() {
        subscribe(useCase.getNotificationSettings(), object : BaseComplete<NotificationSettings>() {
            override fun onNext(data: NotificationSettings) {
                isLoadingSettings = false
                hideProgressBarLoadData()
                view?.initNotificationSetting(
                    data.uriSound,
                    data.isSoundOn,
                    data.isVibrationOn
                )
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                isLoadingSettings = false
                hideProgressBarLoadData()
            }
        })
    }

    override fun onClickBack() {
        view?.openScreen(ScreenName.MY_PROFILE)
    }

    override fun saveNotificationSettings(
        soundName: String,
        isSoundOn: Boolean,
        isVibrateOn: Boolean
    ) {
        showProgressBar()
        subscribe(
            useCase.saveNotificationSettings(
                NotificationSettings(soundName, isSoundOn, isVibrateOn)
            ), object : BaseComplete<Void>() {})
    }

    override fun onClickNotificationSound() {
        view?.openNotificationScreen()
    }
}

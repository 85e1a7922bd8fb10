/*
 * Drives the player details screen: it loads the player, an optional dialog and tips through the
 * profile use case, saves the nickname and avatar, and restores past in-app purchases. Every
 * request goes through the base presenter's subscribe with a BaseComplete callback, and results
 * reach the view only when it is non-null. Three fields carry state across callbacks. The cached
 * avatar decides what the avatar dialog offers, isRestoringPurchase blocks overlapping restores,
 * and isTipHidden stops a tip deletion from re-showing tips the user hid. Avatar changes flow from
 * selectTypePlacePhoto through the photo utility and onActivityResult into saveAvatar.
 */
package com.brilaro.presenter.elements.profile.playerDetails

import android.content.Intent

import com.android.billingclient.api.PurchaseHistoryRecord
import com.brilaro.device.util.appUtils.getPhoto.TakePhotoUtils
import com.brilaro.device.util.appUtils.getPhoto.TypePlacePhoto
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.Image
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.entities.player.Player
import com.brilaro.domain.exceptions.BillingDeveloperErrorException
import com.brilaro.domain.exceptions.BillingErrorException
import com.brilaro.domain.exceptions.BillingItemNotOwnedException
import com.brilaro.domain.exceptions.BillingItemUnavailableException
import com.brilaro.domain.exceptions.BillingUnavailableException
import com.brilaro.domain.exceptions.InternetConnectionException
import com.brilaro.domain.exceptions.NoneTipException
import com.brilaro.domain.useCases.profile.playerProfile.IMyPlayerProfileUseCase
import com.brilaro.presenter.common.base.BaseFragment
import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper
import com.brilaro.ubid.R
import com.brilaro.device.util.appUtils.getPhoto.Image as DeviceImage

import javax.inject.Inject

class MyPlayerDetailsPresenter @Inject constructor(
    exceptionMapper: ExceptionMapper, private val useCase: IMyPlayerProfileUseCase,
    private val takePhotoUtils: TakePhotoUtils
) : BasePresenter<MyPlayerDetailsContract.IView>(exceptionMapper), MyPlayerDetailsContract.IPresenter {

    /**
     * Last known avatar, set by loadData and by completed avatar saves. It is null until the
     * player has loaded, and in that case onClickAvatar passes false.
     */
    private var avatar: Image? = null
    /**
     * True from a restore tap until the purchase update reports an error or the restore completes;
     * repeat taps in between are ignored.
     */
    private var isRestoringPurchase = false
    /**
     * Set when the user hides the tip and cleared when a tip loads again. While it is set,
     * onDeleteTip does not redisplay the remaining tips.
     */
    private var isTipHidden = false

    override fun loadDialog() {
        subscribe(useCase.getDialog(), object : BaseComplete<Dialog>() {
            override fun onNext(data: Dialog) {
                // A dialog with an empty message is treated as nothing to show.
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
                // Only the no-tip case hides the tip area; other errors are left to the base
                // handling.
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
                // Respects the user's hide choice, so deleting a tip does not bring the list back
                // into view.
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

    override fun onClickRestorePurchase() {
        if (isRestoringPurchase) return
        isRestoringPurchase = true
        showProgressBar()
        view?.startInAppService()
    }

    override fun updatePurchase(list: List<PurchaseHistoryRecord>, responseCode: Int) {
        // Any nonzero code ends the restore here. The flag and progress bar are reset before the
        // error is shown so the user can tap again; for example, code 4 shows
        // BillingItemUnavailableException.
        if (responseCode != 0) {
            isRestoringPurchase = false
            hideProgressBar()
            showBillingError(responseCode)
            return
        }

        // Both lists are filled in the same loop, so index i of each belongs to the same record.
        // Two records give two JSON strings and two signatures in matching order.
        val jsonArray: MutableList<String> = ArrayList()
        val signatureArray: MutableList<String> = ArrayList()

        for (rec in list) {
            jsonArray.add(rec.originalJson)
            signatureArray.add(rec.signature)
        }

        subscribe(useCase.restorePayment(jsonArray, signatureArray), object : BaseComplete<Player>() {
            override fun onNext(data: Player) {
                view?.initPlayerProfile(data)
            }

            // The flag, progress bar and confirmation message are handled on completion rather
            // than in onNext.
            override fun onComplete() {
                isRestoringPurchase = false
                hideProgressBar()
                view?.showMessage(R.string.txt_purchase_was_updated)
            }
        })
    }

    // Maps Play Billing response codes to domain errors
    private fun showBillingError(errorCode: Int) {
        // Codes not listed here, such as 1 or 7, show no error at all.
        when (errorCode) {
            2 -> showError(InternetConnectionException())
            3 -> showError(BillingUnavailableException())
            4 -> showError(BillingItemUnavailableException())
            5 -> showError(BillingDeveloperErrorException())
            6 -> showError(BillingErrorException())
            8 -> showError(BillingItemNotOwnedException())
        }
    }

    override fun comeRestoreReceiver(restoreSuccess: Boolean) {
        view?.showMessage(if (restoreSuccess) R.string.txt_purchase_was_updated else R.string.txt_purchase_was_not_updated)
        // Reloads the whole screen so the profile reflects the restore result.
        loadData()
    }

    override fun loadData() {
        showProgressBar()
        loadDialog()
        // The in-app service is started on every load as well, not only on a restore tap;
        // isRestoringPurchase is not touched here.
        view?.startInAppService()
        subscribe(useCase.getPlayer(), object : BaseComplete<Player>() {
            override fun onNext(data: Player) {
                super.onNext(data)
                view?.initPlayerProfile(data)
                // Cached so onClickAvatar can tell whether the player already has an image.
                avatar = data.playerProfile.avatar
            }
        })
    }

    override fun onClickBack() {
        this.view?.hideSoftKeyboard()
        this.view?.openScreen(ScreenName.MY_PROFILE)
    }

    override fun onClickSaveButton(nickname: String) {
        showProgressBar()
        subscribe(useCase.savePlayerDetailsData(nickname), object : BaseComplete<Void>() {
            // Keyboard hiding and navigation happen only in the completion callback, after the
            // save finishes.
            override fun onComplete() {
                super.onComplete()
                this@MyPlayerDetailsPresenter.view?.hideSoftKeyboard()
                this@MyPlayerDetailsPresenter.view?.openScreen(ScreenName.MY_PROFILE)
            }
        })
    }

    override fun onClickAvatar() {
        this.view?.openEditAvatarDialog(this.avatar?.isUserHasImage() ?: false)
    }

    override fun selectTypePlacePhoto(type: TypePlacePhoto) {
        showProgressBar()
        // Removal needs no photo source, so it goes straight to the use case instead of the photo
        // utility.
        if (type == TypePlacePhoto.REMOVE_PICTURE) {
            removePhoto()
            return
        }
        // The view must be a BaseFragment here, otherwise the cast throws ClassCastException.
        subscribe(takePhotoUtils.launch(view as BaseFragment, type), object : BaseComplete<Void>() {})
    }

    private fun removePhoto() {
        // isDelete is the flag the request mapper reads to send an empty avatar.
        val im = Image(isDelete = true)
        subscribe(useCase.saveAvatar(im), object : BaseComplete<Void>() {
            override fun onComplete() {
                super.onComplete()
                // The cache and view are updated only in the completion callback, so the shown
                // avatar changes only after the save finishes.
                this@MyPlayerDetailsPresenter.avatar = im
                this@MyPlayerDetailsPresenter.view?.updateAvatar(im)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        showProgressBar()
        subscribe(
            takePhotoUtils.handleActivityResult(requestCode, data),
            object : BaseComplete<DeviceImage>() {
                override fun onNext(data: DeviceImage) {
                    // If the returned image has no file, the path falls back to an empty string
                    // and is still passed to saveAvatar.
                    val pathImage = data.fileImage?.path ?: ""
                    val path = Image(filePath = pathImage)
                    saveAvatar(path)
                }
            }
        )
    }

    /**
     * Called from onActivityResult with a file-path image. Like removePhoto, it updates the cached
     * avatar and the view only when the save completes.
     */
    private fun saveAvatar(im: Image) {
        subscribe(useCase.saveAvatar(im), object : BaseComplete<Void>() {
            override fun onComplete() {
                super.onComplete()
                this@MyPlayerDetailsPresenter.avatar = im
                this@MyPlayerDetailsPresenter.view?.updateAvatar(im)
            }
        })
    }
}

/*
 * Presenter for the personal-data profile screen: it subscribes to use case streams through
 * BasePresenter's subscribe with BaseComplete callbacks and pushes the results to the view as
 * dialogs, tips, player data and navigation. The isTipHidden flag is shared between the tip
 * methods: onClickHideTip sets it, a loaded tip clears it, and after a deletion it decides whether
 * the remaining tips are shown. loadData shows the progress bar, requests the dialog, then
 * requests the personal data.
 */
package com.brilaro.presenter.elements.profile.personal

import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.entities.UserAge
import com.brilaro.domain.entities.UserPrefix
import com.brilaro.domain.entities.player.Personal
import com.brilaro.domain.exceptions.NoneTipException
import com.brilaro.domain.useCases.profile.personal.IMyPersonalUseCase
import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper

import javax.inject.Inject

class MyPersonalPresenter @Inject constructor(exceptionMapper: ExceptionMapper, private val useCase: IMyPersonalUseCase) : BasePresenter<MyPersonalContract.IView>(exceptionMapper), MyPersonalContract.IPresenter {

    /** Если true значить скрыл видимость виджета советов */
    private var isTipHidden = false

    override fun loadDialog() {
        subscribe(useCase.getDialog(), object : BaseComplete<Dialog>() {
            override fun onNext(data: Dialog) {
                // A dialog with an empty message is dropped and nothing is shown.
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
                // A freshly shown tip clears the hidden flag, so later deletions refresh the tip
                // widget again.
                isTipHidden = false
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                // NoneTipException means there is no tip to show, so the widget is hidden; any
                // other error gets only the base handling.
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
                // If the user hid the widget, the remaining tips are not shown, so it stays hidden
                // after the deletion.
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
        // Only the use case call is made; the view is not updated, and the empty callback leaves
        // errors to the base handling.
        subscribe(useCase.showTip(tip), object : BaseComplete<Void>() {})
    }

    /** Метод загрузки данных в окно */
    override fun loadData() {
        /** Включаем ожидание */
        showProgressBar()
        loadDialog()
        /** Загружаем данные */
        subscribe(useCase.getPersonal(), object : BaseComplete<Personal>() {
            override fun onNext(data: Personal) {
                view?.showPlayerData(data)
            }
        })
    }

    /** Управления кликом кнок Назад */
    override fun onClickBack() {
        view?.openScreen(ScreenName.MY_PROFILE)
    }

    /** Управление клика по кнопке Сохранить */
    override fun onClickSaveButton(firstName: String, lastName: String, email: String, userPrefix: UserPrefix, age: UserAge) {
        /** Если возможно провести сохранение */
        if (!isViewNull) {
            /** Включаем ожидание */
            showProgressBar()
            subscribe(useCase.savePersonal(firstName, lastName, email, userPrefix, age), object : BaseComplete<Void>() {
                // Only completion is handled: the keyboard is hidden before returning to
                // MY_PROFILE.
                override fun onComplete() {
                    super.onComplete()
                    view?.hideSoftKeyboard()
                    view?.openScreen(ScreenName.MY_PROFILE)
                }
            })
        }
    }
}

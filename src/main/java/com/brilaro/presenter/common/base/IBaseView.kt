/*
 * View contract presenters call, adding the logout, expired-subscription and
 * incomplete-registration outcomes that BasePresenter's error handler triggers.
 */
package com.brilaro.presenter.common.base

import com.brilaro.domain.entities.ScreenName

interface IBaseView : IBaseProgress, IShowMessage, IGame {

    fun logout()

    fun showExpiredSubscriptionDialog(errorMessage: String)

    fun incompleteRegistration(list: List<ScreenName>)

    fun openScreen(screenName: ScreenName, isNeedLoadData: Boolean = true)
}

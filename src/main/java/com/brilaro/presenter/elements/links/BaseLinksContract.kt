/*
 * Pairs a screen that loads a URL with a token and an optional title, and can go back, with a
 * presenter that handles back, sign-up and loading data, either by default or for a given
 * LinkType.
 */
package com.brilaro.presenter.elements.links

import com.brilaro.domain.entities.initial.links.LinkType
import com.brilaro.presenter.common.base.IBasePresenter
import com.brilaro.presenter.common.base.IBaseView

interface BaseLinksContract {

    interface IView : IBaseView {

        fun initData(token: String, url: String, title: String = "")

        fun openPreviousScreen()

    }

    interface IPresenter : IBasePresenter<IView> {

        fun onClickBack()

        fun signUp()

        fun loadData()

        fun loadData(linkType: LinkType)
    }

}

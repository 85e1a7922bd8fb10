/*
 * Loads a link through the use case and passes a token, URL and title to the view; it also handles
 * sign-up and back navigation. Both loadData variants show progress and subscribe to a link
 * stream. Each emitted link either goes straight to the view (bidding links, with an empty token)
 * or passes through loadToken, which fetches a token and then calls initData. signUp goes to the
 * game list on completion, or to registration when temporary player data is missing.
 */
package com.brilaro.presenter.elements.links

import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.initial.links.LinkDomain
import com.brilaro.domain.entities.initial.links.LinkType
import com.brilaro.domain.exceptions.TempPlayerDataIsNullException
import com.brilaro.domain.useCases.links.IBaseLinksUseCase
import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper

import javax.inject.Inject

class BaseLinksPresenter @Inject constructor(
    exceptionMapper: ExceptionMapper, private val useCase: IBaseLinksUseCase
) : BasePresenter<BaseLinksContract.IView>(exceptionMapper), BaseLinksContract.IPresenter {

    /**
     * Uses the current game's link instead of a chosen type, so every emitted link goes through
     * the token request before display.
     */
    override fun loadData() {
        showProgressBar()
        subscribe(useCase.loadCurrentGameLink(),
            object : BaseComplete<LinkDomain>() {
                override fun onNext(data: LinkDomain) = loadToken(data)

                override fun onComplete() {}
            })
    }


    override fun loadData(linkType: LinkType) {
        showProgressBar()
        subscribe(
            useCase.loadLink(linkType),
            object : BaseComplete<LinkDomain>() {
                override fun onNext(data: LinkDomain) {
                    if (data.type == LinkType.BIDDING_URL) {
                        // Bidding links skip the token request, and the view gets an empty string
                        // as its token.
                        view?.initData("", data.url, data.title)
                    } else {
                        loadToken(data)
                    }
                }

                override fun onComplete() {}
            })
    }

    /**
     * Each token emission calls initData with the link captured here, so the URL and title come
     * from the link that started this request.
     */
    private fun loadToken(link: LinkDomain) {
        showProgressBar()
        subscribe(
            useCase.loadToken(),
            object : BaseComplete<String>() {
                override fun onNext(data: String) {
                    super.onNext(data)
                    view?.initData(data, link.url, link.title)
                }

                override fun onComplete() {}
            })
    }

    override fun signUp() {
        showProgressBar()
        subscribe(
            useCase.signUp(),
            object : BaseComplete<Boolean>() {
                override fun onNext(data: Boolean) { }

                // Completion, not the ignored Boolean from onNext, triggers hiding progress and
                // moving to the game list.
                override fun onComplete() {
                    hideProgressBar()
                    view?.openScreen(ScreenName.GAME_LIST, true)
                }

                override fun onError(error: Throwable) {
                    // A missing temporary player sends the user to registration instead of the
                    // base error handling; every other error goes to the base handler.
                    if (error is TempPlayerDataIsNullException) {
                        hideProgressBar()
                        view?.openScreen(ScreenName.REGISTRATION, true)
                    } else {
                        super.onError(error)
                    }
                }
            })
    }

    /**
     * Falls back to Unit when no view is attached, so the expression's type stays Unit.
     */
    override fun onClickBack() = view?.openPreviousScreen() ?: Unit
}

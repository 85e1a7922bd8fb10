/*
 * Drives the partner-levels screen. Each use-case request goes through subscribe with a
 * BaseComplete callback, and results are forwarded to the view. loadData starts several loads
 * together, so their results can arrive in any order; only the selected-themes request waits for
 * the theme list. The nickname, bidding preference and URL cached by loadNickname are reused by
 * onClickNickname and openBiddingUrl, which see empty strings until the partnership arrives. The
 * isTipHidden flag links tip loading, hiding and deletion.
 */
package com.brilaro.presenter.elements.partners.partnerLevel

import android.util.Patterns
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.GroupTheme
import com.brilaro.domain.entities.PartnerShipsDomain
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.exceptions.NoneTipException
import com.brilaro.domain.useCases.partners.partnerLevel.IPartnerLevelsUseCase
import com.brilaro.presenter.common.base.BasePresenter
import com.brilaro.presenter.common.base.ExceptionMapper
import com.brilaro.presenter.common.widjets.partnerBar.PartnerButton
import javax.inject.Inject

class MyPartnerLevelsPresenter @Inject constructor(exceptionMapper: ExceptionMapper, private val useCase : IPartnerLevelsUseCase) : BasePresenter<MyPartnerLevelsContract.IView>(exceptionMapper),
    MyPartnerLevelsContract.IPresenter {
    private var isCoach : Boolean = false
    /**
     * Set to true when the user hides the tip and reset to false whenever a tip loads, so a fresh
     * tip lets onDeleteTip push lists to the view again.
     */
    private var isTipHidden : Boolean = false
    private var nickname : String = ""

    private var biddingPref : String = ""
    private var biddingUrl: String = ""
    override fun loadDialog() {
        subscribe(useCase.getDialog(), object : BaseComplete<Dialog>(){
            override fun onNext(data: Dialog) {
                // An empty message means there is nothing to show, so the view is not touched.
                if (data.message.isEmpty()){
                    return
                }
                view?.showDialog(data)
            }
        })
    }

    override fun loadTip() {
        subscribe(useCase.getTip(), object : BaseComplete<Tip>(){
            override fun onNext(data: Tip) {
                super.onNext(data)
                view?.showTip(data)
                isTipHidden = false
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                // NoneTipException means no tip is available, so the tip area is hidden; other
                // errors get only the base handling.
                if (error is NoneTipException){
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
        subscribe(useCase.deleteTip(tip), object : BaseComplete<List<Tip>>(){
            override fun onNext(data: List<Tip>) {
                super.onNext(data)
                // The tip list is pushed again only while the user has not hidden the single tip.
                if (!isTipHidden){
                    view?.showTips(data, false)
                }
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                if (error is NoneTipException){
                    view?.hideTip()
                }
            }
        })
    }

    override fun onShowTip(tip: Tip) {
        // Only reports the tip as shown; the callback adds nothing to the base behaviour.
        subscribe(useCase.showTip(tip), object : BaseComplete<Void>(){})
    }

    override fun onClickBarButton(type: PartnerButton.Type) {
        when(type){
            PartnerButton.Type.ADD -> view?.openScreen(ScreenName.ADD_PARTNER)
            // Any other button type is ignored.
            PartnerButton.Type.GRANT -> createGrant()
            else -> {}
        }
    }

    private fun createGrant() {
        showProgressBar()
        subscribe(useCase.createGrant(), object : BaseComplete<String>(){
            override fun onNext(data: String) {
                super.onNext(data)
                // The returned string is not used; only the tip is reloaded.
                loadTip()
            }
        })
    }

    override fun loadData() {
        showProgressBar()
        loadDialog()
        loadTip()
        loadNickname()
        subscribe(useCase.getGroupThemesList(), object : BaseComplete<List<GroupTheme>>(){
            override fun onNext(data: List<GroupTheme>) {
                view?.setThemeList(data)
                // The selected themes are requested only after the theme list has reached the
                // view, so the selected ids always arrive after the list is set.
                loadSelectedThemes()
            }
        })
        subscribe(useCase.isBlockButton(), object : BaseComplete<Boolean>(){
            override fun onNext(data: Boolean) {
                isCoach = data
                // The flag is inverted: true from isBlockButton hides the button, and false shows
                // it.
                view?.setVisibilityButton(!data)
            }
        })
    }

    private fun loadNickname(){
        subscribe(useCase.getPartnership(), object : BaseComplete<PartnerShipsDomain>(){
            override fun onNext(data: PartnerShipsDomain) {
                // In the flag passed to the view, && binds tighter than ||. A non-empty preference
                // alone gives true, while a URL counts only if it also matches WEB_URL. For
                // example, an empty preference with an empty URL gives false.
                nickname = data.nickname
                biddingUrl = data.biddingPrefUrlPartner
                biddingPref = data.biddingPrefPartner
                // Second argument: whether there are bidding preferences or a valid bidding URL to show
                view?.setPartnershipNickname(nickname, biddingPref.isNotEmpty() || biddingUrl.isNotEmpty() && Patterns.WEB_URL.matcher(biddingUrl).matches())
            }
        })
    }

    private fun loadSelectedThemes() {
        subscribe(useCase.getSelectedThemesList(), object : BaseComplete<List<String>>(){
            override fun onNext(data: List<String>) {
                super.onNext(data)
                view?.setSelectedThemesId(data)
            }
        })
    }

    override fun onClickBack() {
        view?.openScreen(ScreenName.MY_PARTNERS)
    }

    override fun onClickSubmit(allSelectedThemes: List<String>) {
        showProgressBar()
        subscribe(useCase.updatePartnershipThemes(allSelectedThemes), object : BaseComplete<Void>(){
            // The progress bar is hidden and the message shown only when the save completes.
            override fun onComplete() {
                hideProgressBar()
                view?.showMessage("Successfully saved.")
            }
        })
    }

    override fun onClickCreateNewHand(allSelectedThemes: List<String>) {
        showProgressBar()
        // The themes are saved first, and only on completion is the partnership fetched again for
        // the new game.
        subscribe(useCase.updatePartnershipThemes(allSelectedThemes), object : BaseComplete<Void>(){
            override fun onComplete() {
                createNewHand()
            }
        })
    }

    private fun createNewHand(){
        subscribe(useCase.getPartnership(), object : BaseComplete<PartnerShipsDomain>(){
            override fun onNext(data: PartnerShipsDomain) {
                view?.createNewGame(data)
            }
        })
    }

    override fun openBiddingUrl() {
        // The URL is stored before navigation, and the screen opens only after the save completes.
        subscribe(useCase.saveTempBiddingUrl(biddingUrl), object : BaseComplete<Void>(){
            override fun onComplete() {
                view?.openScreen(ScreenName.BIDDING_URL_LINK_PARTNER_LEVELS)
            }
        })
    }

    override fun onClickNickname() {
        // Passes the cached values, which stay empty strings until loadNickname has delivered the
        // partnership.
        view?.showBiddingPrefDialog(nickname, biddingPref, biddingUrl)
    }

    override fun onClickHelp() {
        view?.openScreen(ScreenName.HELPER_LINK_PARTNER_LEVEL)
    }

}

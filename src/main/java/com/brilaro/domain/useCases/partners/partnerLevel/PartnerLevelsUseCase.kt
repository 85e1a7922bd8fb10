/*
 * Reads and updates a temporary partnership record, filters bidding themes for that partnership,
 * and serves the tips and dialog for the partner-levels screen. Most methods wrap repository
 * Observables in Observable.create and chain steps by subscribing inside onNext or onComplete,
 * passing the same outer emitter into every nested BaseObserver. The outer stream ends only when
 * the innermost step calls onNext and onComplete, or onError. The temp partnership is the shared
 * state: createGrant, updatePartnershipThemes, getPartnership and getGroupThemesList each read it,
 * and updatePartnershipThemes changes it before saving. Tips and dialogs are looked up by
 * ScreenName.PARTNER_LEVELS, and the gameId arguments are not used for that.
 */
package com.brilaro.domain.useCases.partners.partnerLevel

import com.brilaro.data.repository.BaseObserver
import com.brilaro.device.util.appUtils.AppUtilDate
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.GroupTheme
import com.brilaro.domain.entities.PartnerShipsDomain
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.SubThemeDomain
import com.brilaro.domain.entities.ThemeDomain
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.entities.player.Player
import com.brilaro.domain.exceptions.NoneTipException
import com.brilaro.domain.exceptions.NotSelectThemeException
import com.brilaro.domain.repository.IDialogRepository
import com.brilaro.domain.repository.ILinksRepository
import com.brilaro.domain.repository.IPartnerShipRepository
import com.brilaro.domain.repository.IPlayerRepository
import com.brilaro.domain.repository.IThemeRepository
import com.brilaro.domain.repository.ITipRepository
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject

/**
 * Holds only the injected repositories and no state of its own, so every call reads fresh data
 * from them.
 */
class PartnerLevelsUseCase @Inject constructor(
    private val themeRepository: IThemeRepository,
    private val partnershipRepository: IPartnerShipRepository,
    private val dialogRepository: IDialogRepository,
    private val tipRepository: ITipRepository,
    private val linkRepository: ILinksRepository,
    private  val playerRepository: IPlayerRepository


) : IPartnerLevelsUseCase{
    /**
     * Hands the URL straight to the links repository with no checks here.
     */
    override fun saveTempBiddingUrl(url: String): Observable<Void> {
        return  linkRepository.saveTempBiddingUrl(url)
    }

    /**
     * Three steps run strictly in order: read the temp partnership, save the grant, save the grant
     * tip. The partner nickname is emitted only after the tip save completes.
     */
    override fun createGrant(): Observable<String> {
        return Observable.create { emitter ->
            partnershipRepository.getTempPartnership()
                .subscribe(object : BaseObserver<PartnerShipsDomain, String>(emitter) {
                    // Each emitted partnership starts its own grant-and-tip chain, so the outer
                    // stream receives one nickname per emission.
                    override fun onNext(data: PartnerShipsDomain) {
                        partnershipRepository.createGrant(data)
                            .subscribe(object : BaseObserver<Void, String>(emitter) {
                                override fun onComplete() {
                                    createGrantTip(data)
                                        .subscribe(object : BaseObserver<Void, String>(emitter) {
                                            override fun onComplete() {
                                                emitter.onNext(data.nickname)
                                                emitter.onComplete()
                                            }
                                        })
                                }
                            })
                    }
                })
        }
    }

    /**
     * The tip's expiredTime is five minutes in milliseconds (ONE_MINUTE_IN_MS * 5). getTip and
     * getTips later compare this against the time elapsed since showedDate.
     */
    private fun createGrantTip(partnerDomain: PartnerShipsDomain): Observable<Void> {
        val tip = Tip(
            "You have granted " + partnerDomain.nickname + " 3 month playing time",
            screenName = ScreenName.PARTNER_LEVELS,
            expiredTime = AppUtilDate.ONE_MINUTE_IN_MS * 5
        )

        return tipRepository.saveTip(tip)
    }

    /**
     * An empty id list fails at once with NotSelectThemeException, and return@create stops the
     * lambda before any repository call. Otherwise flatMap saves only after the read.
     */
    override fun updatePartnershipThemes(listThemesId: List<String>): Observable<Void> {
        return Observable.create { emitter ->
            if (listThemesId.isEmpty()) {
                emitter.onError(NotSelectThemeException())
                return@create
            }
            partnershipRepository.getTempPartnership()
                .flatMap { partnership ->
                    partnership.listSelectThemes = listThemesId
                    partnershipRepository.updatePartner(partnership)
                }
                .subscribe(object : BaseObserver<Void, Void>(emitter) {
                    override fun onComplete() {
                        emitter.onComplete()
                    }
                })
        }
    }

    /**
     * Always emits false and completes without consulting any repository.
     */
    override fun isBlockButton(): Observable<Boolean> {
        return Observable.create { emitter ->
            emitter.onNext(false)
            emitter.onComplete()
        }
    }

    /**
     * The login player is fetched first because its bidding fields are needed to compare against
     * the temp partnership.
     */
    override fun getPartnership(): Observable<PartnerShipsDomain> {
        return Observable.create { emitter ->

            //повертаю для відображення дані поточні і якщо
            // щоб тимчасного шерингу якщо відрізняються поля то рівняє їх і урівнює

            playerRepository.getLoginPlayer()
                .subscribe(object :BaseObserver<Player,PartnerShipsDomain>(emitter){
                    override fun onNext(loginPlayer: Player) {
                        partnershipRepository.getTempPartnership()
                            .subscribe(object :BaseObserver<PartnerShipsDomain,PartnerShipsDomain>(emitter){
                                override fun onNext(data: PartnerShipsDomain) {
                                    val loginBiddingPref=loginPlayer.bridgeProfile.biddingPreferences
                                    val loginBiddingUrl=loginPlayer.bridgeProfile.biddingUrl

                                    // If either the preference or the URL differs, both pairs
                                    // shift. The partnership's current values move into the
                                    // Partner fields and the login player's values replace them.
                                    // Example: login pref A, stored pref B, same URL gives
                                    // biddingPrefPartner B and biddingPref A. The URL pair shifts
                                    // too, so both URL fields end up holding that same URL. If
                                    // both match, the Partner fields keep whatever they had.
                                    if(loginBiddingPref!=data.biddingPref||loginBiddingUrl!=data.biddingPrefUrl){
                                        data.biddingPrefPartner=data.biddingPref
                                        data.biddingPref=loginBiddingPref

                                        data.biddingPrefUrlPartner=data.biddingPrefUrl
                                        data.biddingPrefUrl=loginBiddingUrl
                                    }
                                    // The adjusted object is only emitted; nothing here saves it
                                    // back to the repository.
                                    emitter.onNext(data)
                                    emitter.onComplete()

                                }

                                // The body is empty, so completion of the source does not end the
                                // outer stream. Only the onNext path above completes it.
                                override fun onComplete() {
                                }

                            })
                    }

                    // Completion of the player source is ignored for the same reason. The outer
                    // stream ends from the innermost onNext.
                    override fun onComplete() {
                    }

                })
        }
    }

    /**
     * Chains three reads: temp partnership, all group themes, then the allowed sub-theme ids. It
     * filters only when all three are available.
     */
    override fun getGroupThemesList(): Observable<List<GroupTheme>> {
        return Observable.create { emitter ->
            partnershipRepository.getTempPartnership()
                .subscribe(object : BaseObserver<PartnerShipsDomain, List<GroupTheme>>(emitter) {
                    override fun onNext(partnership: PartnerShipsDomain) {
                        themeRepository.getListGroupTheme()
                            .subscribe(object : BaseObserver<List<GroupTheme>, List<GroupTheme>>(
                                emitter
                            ) {
                                override fun onNext(data: List<GroupTheme>) {
                                    themeRepository.getAllowedThemes()
                                        .subscribe(object : BaseObserver<List<String>, List<GroupTheme>>(emitter) {
                                            override fun onNext(allowedThemes: List<String>) {

                                                // The full list is returned unchanged unless the
                                                // partnership is a coach or cyborg and the allowed
                                                // list is non-empty. Example: a coach with no
                                                // allowed ids gets every group.
                                                if (!(partnership.isCoach||partnership.isCyborg)||allowedThemes.isEmpty()) {
                                                    emitter.onNext(data)
                                                    emitter.onComplete()
                                                    return
                                                }
                                                val groupThemeList = ArrayList<GroupTheme>()
                                                var subThemeList: MutableList<SubThemeDomain>
                                                var themeList: MutableList<ThemeDomain>
                                                // Rebuilds the tree with new objects, keeping only
                                                // sub-themes whose id appears in allowedThemes. A
                                                // theme with no kept sub-themes is dropped, and a
                                                // group with no kept themes is dropped. Example:
                                                // group G with theme T holding s1 and s2, allowed
                                                // [s2], gives G holding T with only s2. Source order
                                                // is kept.
                                                for (oldGroupTheme in data) {
                                                    themeList = ArrayList()
                                                    // The !! operators throw NullPointerException when a
                                                    // group's themesList or a theme's subThemes is null.
                                                    for (oldTheme in oldGroupTheme.themesList!!) {
                                                        subThemeList = ArrayList()
                                                        for (oldSubTheme in oldTheme?.subThemes!!) {
                                                            // The sub-theme is added once per matching id, so a
                                                            // repeated id in allowedThemes adds the same
                                                            // sub-theme again.
                                                            for (id in allowedThemes) {
                                                                if (id == oldSubTheme.id) {
                                                                    subThemeList.add(SubThemeDomain(oldSubTheme.id,oldSubTheme.name,oldSubTheme.themeId,oldSubTheme.orderNumber,oldSubTheme.selected))
                                                                }
                                                            }
                                                        }
                                                        if (subThemeList.isNotEmpty())
                                                            themeList.add(ThemeDomain(oldTheme.id,oldTheme.name,subThemeList,oldTheme.orderNumber,oldTheme.bidSystem,oldTheme.selected))

                                                    }
                                                    if (themeList.isNotEmpty())
                                                        groupThemeList.add(
                                                            GroupTheme(oldGroupTheme.biddingSystemType,themeList,oldGroupTheme.isSelected,true,oldGroupTheme.isPlayerHasPermission)
                                                        )
                                                }
                                                emitter.onNext(groupThemeList)
                                                emitter.onComplete()

                                            }

                                            // An empty override, so the outer stream is completed
                                            // only from onNext above.
                                            override fun onComplete() {

                                            }
                                        })

                                }

                                override fun onComplete() {

                                }
                            })
                    }

                    override fun onComplete() {

                    }
                })

        }
    }


    override fun getSelectedThemesList(): Observable<List<String>> {
        return themeRepository.getSelectedThemes()
    }

    /**
     * A showedDate of -1 marks a tip never shown. Such a tip is stamped, saved and emitted by
     * updateTip. A tip already shown is deleted through deleteTip once now minus showedDate
     * reaches expiredTime. Example: with the five-minute grant tip shown at time t, a call at t
     * plus 300000 ms deletes it.
     */
    override fun getTip(gameId: String): Observable<Tip> {
        return Observable.create { emitter ->
            tipRepository.getTip(ScreenName.PARTNER_LEVELS)
                .subscribe(object : BaseObserver<Tip, Tip>(emitter) {
                    override fun onNext(data: Tip) {
                        if (data.showedDate != -1L) {
                            // The comparison uses >=, so a tip whose elapsed time exactly equals
                            // expiredTime counts as expired.
                            if (System.currentTimeMillis() - data.showedDate >= data.expiredTime) {
                                deleteTip(emitter)
                                return
                            }
                        } else {
                            updateTip(data, emitter)
                            return
                        }
                        emitter.onNext(data)
                        emitter.onComplete()

                    }
                })
        }
    }

    /**
     * Unlike getTip, never-shown tips are kept as they are and not stamped. Only shown tips past
     * their expiry are dropped.
     */
    override fun getTips(gameId: String): Observable<List<Tip>> {
        return Observable.create { emitter ->
            tipRepository.getTips(ScreenName.PARTNER_LEVELS)
                .subscribe(object : BaseObserver<List<Tip>, List<Tip>>(emitter) {
                    override fun onNext(data: List<Tip>) {
                        val tipList = ArrayList<Tip>()
                        for (tip in data) {

                            if (tip.showedDate != -1L) {
                                if (System.currentTimeMillis() - tip.showedDate >= tip.expiredTime) {
                                    // The delete runs with empty handlers and is not awaited, so
                                    // the list is emitted regardless of whether the delete
                                    // succeeds. Tips are identified here by cameTime.
                                    tipRepository.deleteTip(tip.cameTime).subscribe({}, {})
                                    continue
                                }
                            }
                            tipList.add(tip)
                        }
                        emitter.onNext(tipList)
                        emitter.onComplete()
                    }
                })

        }
    }

    /**
     * Does not delete the given tip directly. It returns getTips for the tip's gameId, which
     * removes only expired tips and emits the rest.
     */
    override fun deleteTip(tip: Tip): Observable<List<Tip>> {
        return getTips(tip.gameId)
    }

    /**
     * Stamps showedDate in place before saving, which starts the expiry clock used by getTip and
     * getTips.
     */
    override fun showTip(tip: Tip): Observable<Void> {
        tip.showedDate=System.currentTimeMillis()
        return tipRepository.updateTip(tip)
    }

    /**
     * Removes the screen's tip and then ends the getTip stream with NoneTipException, so callers
     * get an error rather than an empty completion.
     */
    private fun deleteTip(emitter: ObservableEmitter<Tip>) {
        tipRepository.deleteTip(ScreenName.PARTNER_LEVELS)
            .subscribe(object : BaseObserver<Void, Tip>(emitter) {
                override fun onComplete() {
                    emitter.onError(NoneTipException())
                }
            })
    }

    private fun updateTip(tip: Tip, emitter: ObservableEmitter<Tip>) {
        // Stamped before saving so the stored tip starts its expiry countdown from this moment.
        tip.showedDate= System.currentTimeMillis()
        tipRepository.updateTip(tip)
            .subscribe(object : BaseObserver<Void, Tip>(emitter) {
                override fun onComplete() {
                    // The stamped tip is emitted only after the save completes.
                    emitter.onNext(tip)
                    emitter.onComplete()
                }
            })
    }

    /**
     * Deletes by screen name only; gameId plays no part.
     */
    override fun deleteTip(gameId: String): Observable<Void> {
        return tipRepository.deleteTip(ScreenName.PARTNER_LEVELS)
    }

    /**
     * The dialog is deleted before it is emitted, so a later getDialog call will not see this same
     * stored dialog.
     */
    override fun getDialog(gameId: String): Observable<Dialog> {
        return Observable.create { emitter ->
            dialogRepository.getDialog(ScreenName.PARTNER_LEVELS)
                .subscribe(object : BaseObserver<Dialog, Dialog>(emitter) {
                    override fun onNext(data: Dialog) {

                        dialogRepository.deleteDialog(ScreenName.PARTNER_LEVELS)
                            .subscribe(object : BaseObserver<Void, Dialog>(emitter) {
                                override fun onComplete() {
                                    emitter.onNext(data)
                                    emitter.onComplete()

                                }
                            })
                    }
                })
        }
    }


}

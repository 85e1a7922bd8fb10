/*
 * Implements the bridge-profile use case over player, tip and dialog repositories, and wraps their
 * calls in RxJava Observables. Saving checks both flags and the skill level, builds a
 * BridgeProfile and passes it to the player repository. Tip reads are scoped to the
 * MY_BRIDGE_PROFILE screen and use showedDate to tell a new tip from a live one or an expired one;
 * expired tips are deleted, not emitted. Each dialog is emitted once: it is deleted first and
 * emitted after that deletion completes.
 */
package com.brilaro.domain.useCases.profile.bridgeProfile

import com.brilaro.data.repository.BaseObserver
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.entities.UserSkillLever
import com.brilaro.domain.entities.player.BridgeProfile
import com.brilaro.domain.exceptions.MemberIsNullException
import com.brilaro.domain.exceptions.NoneTipException
import com.brilaro.domain.exceptions.TeacherIsNullException
import com.brilaro.domain.exceptions.UserSkillLevelNoneException
import com.brilaro.domain.repository.IDialogRepository
import com.brilaro.domain.repository.IPlayerRepository
import com.brilaro.domain.repository.ITipRepository

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import javax.inject.Inject

/**
 * The repositories come in through javax.inject constructor injection; the class holds no other
 * state.
 */
class MyBridgeProfileUseCase @Inject constructor(
        private val playerRepository: IPlayerRepository,
        private val dialogRepository: IDialogRepository,
        private val tipRepository: ITipRepository
) :
        IMyBridgeProfileUseCase {

    /**
     * Emits the bridgeProfile of each player the repository emits for the login player.
     */
    override fun getBridgeProfile(): Observable<BridgeProfile> {
        return playerRepository.getLoginPlayer()
                .map { t -> t.bridgeProfile }
    }

    override fun saveBridgeProfile(
            isTeacher: Boolean?,
            isMember: Boolean?,
            userSkillLever: UserSkillLever,
            biddingPreferences: String?,
            biddingPrefUrl: String?): Observable<Void> {

        // Observable.create defers the checks until subscription; the when reports only the first
        // failing check, in the order teacher, member, level.
        return Observable.create { emitter ->

            when {
                isTeacher == null -> {
                    emitter.onError(TeacherIsNullException())
                    return@create
                }
                isMember == null -> {
                    emitter.onError(MemberIsNullException())
                    return@create
                }
                userSkillLever == UserSkillLever.NONE -> {
                    emitter.onError(UserSkillLevelNoneException())
                    return@create
                }
            }
            // The !! below cannot throw, because the when above has already returned for a null
            // isTeacher or isMember.
            val levelName = userSkillLever.name
            // A null bidding text or URL is stored as an empty string, so BridgeProfile gets
            // non-null values.
            val preferences = biddingPreferences ?: ""
            val url = biddingPrefUrl ?: ""
            val bridgeProfile = BridgeProfile(
                    isFederationMember = isMember!!,
                    isBridgeTeacher = isTeacher!!,
                    level = userSkillLever,
                    levelName = levelName,
                    biddingPreferences = preferences,
                    biddingUrl = url
            )
            // The result emits no value; it completes only when the repository update completes.
            playerRepository.updateBridgeProfile(bridgeProfile)
                    .subscribe(object : BaseObserver<Void, Void>(emitter){
                        override fun onComplete() {
                            emitter.onComplete()
                        }
                    })
        }
    }


    /******    ITip   */
    /******    ITip   */
    /******    ITip   */
    override fun getTip(gameId: String): Observable<Tip> {
        // The gameId argument is not used; the tip is looked up by screen name only.
        return Observable.create { emitter ->
            tipRepository.getTip(ScreenName.MY_BRIDGE_PROFILE)
                    .subscribe(object : BaseObserver<Tip, Tip>(emitter){
                        override fun onNext(data: Tip) {
                            when {
                                // Expired case, for example showedDate 1000, expiredTime 500 and
                                // now 1600: 1600 minus 1000 is 600, which is at least 500, so the
                                // tip is deleted.
                                data.showedDate!=-1L &&
                                        System.currentTimeMillis() - data.showedDate >= data.expiredTime
                                ->{
                                    deleteTip(emitter)
                                }
                                // A showedDate of -1 marks a tip never shown; it is stamped with
                                // the current time and saved before it is emitted.
                                data.showedDate==-1L ->{
                                    updateTip(data, emitter)
                                }
                                else -> {
                                    emitter.onNext(data)
                                    emitter.onComplete()
                                }
                            }
                        }

                    })
        }
    }

    /**
     * Filters the screen's tips and emits one list with the unexpired ones; tips not yet shown
     * (showedDate -1) are kept.
     */
    override fun getTips(gameId: String): Observable<List<Tip>> {
        return Observable.create { emitter ->
            tipRepository.getTips(ScreenName.MY_BRIDGE_PROFILE)
                    .subscribe(object : BaseObserver<List<Tip>, List<Tip>>(emitter){
                        override fun onNext(data: List<Tip>) {
                            val tips = mutableListOf<Tip>()
                            data.forEach {
                                if (it.showedDate!=-1L &&
                                        System.currentTimeMillis() - it.showedDate >= it.expiredTime)
                                {
                                    // Expired tips are removed fire-and-forget; success and errors
                                    // of the delete are ignored and do not hold back the emitted
                                    // list.
                                    tipRepository.deleteTip(it.cameTime).subscribe({}, {})
                                }else{
                                    tips.add(it)
                                }

                            }
                            emitter.onNext(tips)
                            emitter.onComplete()
                        }
                    })
        }
    }

    /**
     * No tip is deleted directly here; the call reruns getTips, which purges expired tips and
     * emits the rest.
     */
    override fun deleteTip(tip: Tip): Observable<List<Tip>> {

        return getTips(tip.gameId)

    }

    /**
     * Sets showedDate on the passed instance before saving it, which starts its expiry countdown.
     */
    override fun showTip(tip: Tip): Observable<Void> {
        tip.showedDate = System.currentTimeMillis()
        return tipRepository.updateTip(tip)
    }


    /******    DELETE   */
    /******    DELETE   */
    /******    DELETE   */
    private fun deleteTip( emitter: ObservableEmitter<Tip>){
        // Deletes the screen's tips, then ends the stream with NoneTipException so the subscriber
        // of getTip gets no tip.
        tipRepository.deleteTip(ScreenName.MY_BRIDGE_PROFILE).subscribe(object : BaseObserver<Void, Tip>(emitter){
            override fun onComplete() {
                emitter.onError(NoneTipException())
            }
        })
    }


    /******    UPDATE   */
    /******    UPDATE   */
    /******    UPDATE   */
    fun updateTip(tip: Tip, emitter: ObservableEmitter<Tip>){
        // Marks the tip as shown now, saves it, and emits the same instance only after the save
        // completes.
        tip.showedDate = System.currentTimeMillis()
        tipRepository.updateTip(tip).subscribe(object : BaseObserver<Void, Tip>(emitter){
            override fun onComplete() {
                emitter.onNext(tip)
                emitter.onComplete()
            }
        })

    }

    /**
     * Ignores gameId and deletes the tips of this screen.
     */
    override fun deleteTip(gameId: String): Observable<Void> {
        return tipRepository.deleteTip(ScreenName.MY_BRIDGE_PROFILE)
    }

    /******    Dialog  */
    /******    Dialog */
    /******    Dialog   */
    override fun getDialog(gameId: String): Observable<Dialog> {
        return Observable.create { emitter ->
            dialogRepository.getDialog(ScreenName.MY_BRIDGE_PROFILE).subscribe(object : BaseObserver<Dialog, Dialog>(emitter){
                override fun onNext(data: Dialog) {
                    // The dialog is deleted before it is emitted, so a later getDialog for this
                    // screen will not get it again.
                    dialogRepository.deleteDialog(ScreenName.MY_BRIDGE_PROFILE).subscribe(object : BaseObserver<Void, Dialog>(emitter){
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

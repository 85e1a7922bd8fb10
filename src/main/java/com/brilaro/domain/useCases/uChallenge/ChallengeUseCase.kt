/*
 * Serves the challenge screen: challenge loading, selection, saving and the bidding URL pass
 * straight to their repositories, while tips and dialogs for ScreenName.U_CHALLENGE get extra
 * handling. Tip and dialog methods wrap inner repository subscriptions in Observable.create, hand
 * the outer emitter to each BaseObserver, and emit only from its onNext or onComplete callbacks. A
 * tip whose showedDate is -1 has never been shown; any other tip expires once the time since
 * showedDate reaches expiredTime. A dialog is deleted from its repository before it is delivered.
 */
package com.brilaro.domain.useCases.uChallenge

import com.brilaro.data.repository.BaseObserver
import com.brilaro.domain.entities.Challenge
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.exceptions.NoneTipException
import com.brilaro.domain.repository.IChallengeRepository
import com.brilaro.domain.repository.IDialogRepository
import com.brilaro.domain.repository.ILinksRepository
import com.brilaro.domain.repository.ITipRepository
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject

class ChallengeUseCase @Inject constructor(
        private val challengeRepository: IChallengeRepository,
        private val tipRepository: ITipRepository,
        private val linksRepository: ILinksRepository,
        private val dialogRepository: IDialogRepository)
    : IChallengeUseCase {

    override fun getChallenge(challengeId: String): Observable<Challenge> {
        return challengeRepository.getChallenge(challengeId)
    }

    override fun saveTempBiddingUrl(tempBiddingUrl: String): Observable<Void> {
        return linksRepository.saveTempBiddingUrl(tempBiddingUrl)
    }

    override fun onSelectItem(challengeId: String, isSelect: Boolean): Observable<Void> {
        return challengeRepository.updateChallenge(challengeId, isSelect)
    }

    override fun loadChallenges(): Observable<List<Challenge>> {
        return challengeRepository.getChallenges()
    }

    override fun saveChanges(): Observable<Void> {
        return challengeRepository.saveChanges()
    }


    override fun getTip(gameId: String): Observable<Tip> {
        return Observable.create { emitter ->
            tipRepository.getTip(ScreenName.U_CHALLENGE).subscribe(object : BaseObserver<Tip, Tip>(emitter) {
                override fun onNext(data: Tip) {
                    // Expired tips are deleted; a tip never shown before is marked as shown now
                    if (data.showedDate != -1L && System.currentTimeMillis() - data.showedDate >= data.expiredTime) {
                        // Example: showedDate 1000, expiredTime 500 and now 1600 give 600 >= 500,
                        // so the tip is deleted and the caller gets NoneTipException instead of a
                        // tip.
                        deleteTip(emitter)
                    } else if (data.showedDate == -1L) {
                        // The stamp is written before the tip is emitted, so later calls measure
                        // expiry from this moment.
                        updateTip(data, emitter)
                    } else {
                        // The tip has been shown and is still within expiredTime, so it is emitted
                        // unchanged with no write.
                        emitter.onNext(data)
                        emitter.onComplete()
                    }
                }
            })
        }
    }

    override fun getTips(gameId: String): Observable<List<Tip>> {
        return Observable.create { emitter ->
            tipRepository.getTips(ScreenName.U_CHALLENGE).subscribe(object : BaseObserver<List<Tip>, List<Tip>>(emitter) {
                override fun onNext(data: List<Tip>) {
                    // Keeps only tips that are unexpired or never shown, since showedDate -1 is
                    // never counted as expired. Empty input yields an empty list.
                    val list = mutableListOf<Tip>()
                    data.forEach { tip ->
                        if (tip.showedDate != -1L && System.currentTimeMillis() - tip.showedDate >= tip.expiredTime) {
                            // The delete by cameTime is fire-and-forget and its errors are
                            // swallowed. The list below is emitted without waiting for it.
                            tipRepository.deleteTip(tip.cameTime).subscribe({}, {})
                        } else {
                            list.add(tip)
                        }
                    }
                    emitter.onNext(list)
                    emitter.onComplete()

                }
            })
        }
    }

    override fun deleteTip(tip: Tip): Observable<List<Tip>> {
        // Builds the refreshed list by rerunning getTips, which purges expired tips. Only the
        // tip's gameId is used here.
        return getTips(tip.gameId)
    }

    override fun showTip(tip: Tip): Observable<Void> {
        // This changes the caller's own Tip object, and the change stays even if updateTip fails.
        tip.showedDate = System.currentTimeMillis()
        return tipRepository.updateTip(tip)
    }

    private fun deleteTip(emitter: ObservableEmitter<Tip>) {
        // After the U_CHALLENGE delete completes, the stream ends with NoneTipException, so a
        // getTip subscriber sees an error rather than a tip or an empty completion.
        tipRepository.deleteTip(ScreenName.U_CHALLENGE).subscribe(object : BaseObserver<Void, Tip>(emitter) {
            override fun onComplete() {
                emitter.onError(NoneTipException())
            }
        })
    }

    private fun updateTip(tip: Tip, emitter: ObservableEmitter<Tip>) {
        tip.showedDate = System.currentTimeMillis()
        // The tip is emitted only after updateTip completes. If the update never completes,
        // nothing is delivered.
        tipRepository.updateTip(tip).subscribe(object : BaseObserver<Void, Tip>(emitter) {
            override fun onComplete() {
                emitter.onNext(tip)
                emitter.onComplete()
            }
        })
    }

    override fun deleteTip(gameId: String): Observable<Void> {
        return tipRepository.deleteTip(ScreenName.U_CHALLENGE)
    }

    override fun getDialog(gameId: String): Observable<Dialog> {
        return Observable.create { emitter ->
            dialogRepository.getDialog(ScreenName.U_CHALLENGE).subscribe(object :BaseObserver<Dialog,Dialog>(emitter){
                override fun onNext(data: Dialog) {
                    // Delete must complete before the dialog is emitted. If it never completes,
                    // the dialog is not delivered.
                    dialogRepository.deleteDialog(ScreenName.U_CHALLENGE).subscribe(object : BaseObserver<Void, Dialog>(emitter) {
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

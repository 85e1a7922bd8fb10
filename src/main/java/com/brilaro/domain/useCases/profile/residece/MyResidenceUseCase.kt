/*
 * Implements the residence-screen use cases over the player, initial-data, tip and dialog
 * repositories, returning every result as an RxJava Observable. Residence reads go through the
 * logged-in player, and saving a country checks it before updating the residence. Tips are keyed
 * by ScreenName.MY_RESIDENCE: an unshown tip is stamped with the current time when first read, and
 * a stamped tip is deleted once its age reaches expiredTime. A dialog is emitted only after its
 * repository deletion completes.
 */
package com.brilaro.domain.useCases.profile.residece

import com.brilaro.data.repository.BaseObserver
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.entities.initial.location.ContinentDomain
import com.brilaro.domain.entities.initial.location.CountryDomain
import com.brilaro.domain.entities.player.Residence
import com.brilaro.domain.exceptions.NoSelectCountryException
import com.brilaro.domain.exceptions.NoneTipException
import com.brilaro.domain.repository.IDialogRepository
import com.brilaro.domain.repository.IInitialRepository
import com.brilaro.domain.repository.IPlayerRepository
import com.brilaro.domain.repository.ITipRepository

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import javax.inject.Inject

class MyResidenceUseCase @Inject constructor(
        private val initialRepository: IInitialRepository,
        private val playerRepository: IPlayerRepository,
        private val dialogRepository: IDialogRepository,
        private val tipRepository: ITipRepository
) : IMyResidenceUseCase {
    /**
     * Emits one residence for each player the repository emits.
     */
    override fun getResidence(): Observable<Residence> = playerRepository.getLoginPlayer()
            .map { return@map it.residence }

    override fun getListContinent(): Observable<List<ContinentDomain>> = initialRepository.getListContinent()

    /**
     * Observable.create runs this block for each subscriber, so every subscription sends its own
     * update. A country id of "-1" fails with NoSelectCountryException and never reaches the
     * repository.
     */
    override fun saveCountry(country: CountryDomain): Observable<Void> = Observable.create { emitter ->
        if (country.id == "-1") {
            emitter.onError(NoSelectCountryException())
        } else {
            playerRepository.updateResidence(Residence(country = country))
                    .subscribe(object : BaseObserver<Void, Void>(emitter) {
                        // The returned Observable completes when the update completes and emits no
                        // items.
                        override fun onComplete() {
                            emitter.onComplete()
                        }
                    })
        }
    }

    override fun getTip(gameId: String): Observable<Tip> = Observable.create { emitter ->
        tipRepository.getTip(ScreenName.MY_RESIDENCE)
            .subscribe(object : BaseObserver<Tip, Tip>(emitter) {
                override fun onNext(data: Tip) {
                    // A showedDate of -1 marks a tip that has never been shown: updateTip stamps
                    // and saves it before emitting it.
                    if (data.showedDate != -1L) {
                        // Example: showedDate 1000, expiredTime 500 and now 1600 give an age of
                        // 600, which is at least 500, so the stored tip is deleted and
                        // NoneTipException is raised.
                        if (System.currentTimeMillis() - data.showedDate >= data.expiredTime) {
                            deleteTip(emitter)
                            return
                        }
                    } else {
                        updateTip(data, emitter)
                        return
                    }
                    // Only a shown tip that is still younger than expiredTime reaches this point,
                    // and it is emitted unchanged.
                    emitter.onNext(data)
                    emitter.onComplete()
                }
            })
    }

    /**
     * Filters like getTip, but over a list: expired tips are dropped and deleted by cameTime, and
     * unshown tips are kept without being stamped.
     */
    override fun getTips(gameId: String): Observable<List<Tip>> = Observable.create { emitter ->
        tipRepository.getTips(ScreenName.MY_RESIDENCE)
            .subscribe(object : BaseObserver<List<Tip>, List<Tip>>(emitter) {
                override fun onNext(data: List<Tip>) {
                    val listNoExpiredTips = mutableListOf<Tip>()
                    for (tip in data) {
                        if (tip.showedDate != -1L) {
                            if (System.currentTimeMillis() - tip.showedDate >= tip.expiredTime) {
                                // The list is emitted without waiting for this delete, and the
                                // empty handlers discard its outcome.
                                tipRepository.deleteTip(tip.cameTime).subscribe({}, {})
                            } else {
                                listNoExpiredTips.add(tip)
                            }
                        } else {
                            listNoExpiredTips.add(tip)
                        }
                    }
                    emitter.onNext(listNoExpiredTips)
                    emitter.onComplete()
                }
            })
    }

    /**
     * Re-runs getTips, which removes only expired tips, so the given tip stays unless it has
     * expired.
     */
    override fun deleteTip(tip: Tip): Observable<List<Tip>> = getTips(tip.gameId)

    /**
     * Stamping showedDate starts the expiry countdown that getTip and getTips check.
     */
    override fun showTip(tip: Tip): Observable<Void> {
        tip.showedDate = System.currentTimeMillis()
        return tipRepository.updateTip(tip)
    }

    /**
     * The screen's tip is deleted first, then NoneTipException is signalled, so getTip reports an
     * expired tip as no tip.
     */
    private fun deleteTip(emitter: ObservableEmitter<Tip>) {
        tipRepository.deleteTip(ScreenName.MY_RESIDENCE)
            .subscribe(object : BaseObserver<Void, Tip>(emitter) {
                override fun onComplete() {
                    emitter.onError(NoneTipException())
                }
            })
    }

    /**
     * Mutates the passed tip in place, so the emitted tip carries the new showedDate. It is
     * emitted only after the save completes.
     */
    private fun updateTip(tip: Tip, emitter: ObservableEmitter<Tip>) {
        tip.showedDate = System.currentTimeMillis()
        tipRepository.updateTip(tip)
            .subscribe(object : BaseObserver<Void, Tip>(emitter) {
                override fun onComplete() {
                    emitter.onNext(tip)
                    emitter.onComplete()
                }
            })
    }

    override fun deleteTip(gameId: String): Observable<Void> = tipRepository.deleteTip(ScreenName.MY_RESIDENCE)

    /**
     * The dialog is deleted from the repository first and emitted only once that deletion
     * completes.
     */
    override fun getDialog(gameId: String): Observable<Dialog> = Observable.create { emitter ->
        dialogRepository.getDialog(ScreenName.MY_RESIDENCE)
            .subscribe(object : BaseObserver<Dialog, Dialog>(emitter) {
                override fun onNext(data: Dialog) {
                    dialogRepository.deleteDialog(ScreenName.MY_RESIDENCE)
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

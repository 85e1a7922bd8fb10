/*
 * Serves the purchase screen by passing tip, dialog, link, purchase and restore calls to injected
 * repositories, keyed by ScreenName.PURCHASE where a screen is needed. Tip and dialog reads wrap a
 * repository Observable in Observable.create and hand the caller's emitter to BaseObserver, so the
 * processed result reaches the caller's stream. Tips expire by age measured from showedDate, where
 * -1 marks a tip not yet shown.
 */
package com.brilaro.domain.useCases.purchase

import com.android.billingclient.api.Purchase
import com.brilaro.data.repository.BaseObserver
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.SkuAnnualSubscription
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.entities.initial.links.LinkDomain
import com.brilaro.domain.entities.initial.links.LinkType
import com.brilaro.domain.exceptions.NoneTipException
import com.brilaro.domain.repository.IDialogRepository
import com.brilaro.domain.repository.IInAppBillingRepository
import com.brilaro.domain.repository.ILinksRepository
import com.brilaro.domain.repository.IPurchaseRepository
import com.brilaro.domain.repository.ITipRepository

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import javax.inject.Inject

class PurchaseUseCase @Inject
constructor(
    private val purchaseRepository: IPurchaseRepository,
    private val linksRepository: ILinksRepository,
    internal val dialogRepository: IDialogRepository,
    internal val tipRepository: ITipRepository,
    private val inAppBillingRepository: IInAppBillingRepository
) : IPurchaseUseCase {

    override fun restorePayment(
        purchaseDataList: List<String>,
        signatureList: List<String>
    ): Observable<Void> {
        return inAppBillingRepository.restorePayment(purchaseDataList, signatureList)
    }

    // Emits one tip and stamps it as shown on first read; an expired tip is deleted instead, and
    // the stream ends with NoneTipException.
    override fun getTip(gameId: String): Observable<Tip> {
        return Observable.create { emitter ->
            tipRepository.getTip(ScreenName.PURCHASE).subscribe(object : BaseObserver<Tip, Tip>(emitter) {
                override fun onNext(data: Tip) {
                    // Expired means shown and at least expiredTime ms old: showedDate 1000,
                    // expiredTime 500 and now 1600 give 600 >= 500, so the tip is deleted.
                    if (data.showedDate != -1L && System.currentTimeMillis() - data.showedDate >= data.expiredTime) {
                        deleteTip(emitter)
                    } else if (data.showedDate == -1L) {
                        updateTip(data, emitter)
                    } else {
                        emitter.onNext(data)
                        emitter.onComplete()
                    }
                }
            })
        }
    }

    override fun getTips(gameId: String): Observable<List<Tip>> {
        return Observable.create { emitter ->
            tipRepository.getTips(ScreenName.PURCHASE)
                .subscribe(object : BaseObserver<List<Tip>, List<Tip>>(emitter) {
                    override fun onNext(data: List<Tip>) {
                        val list = ArrayList<Tip>()
                        for (tip in data) {
                            // Expired tips are dropped from the result and deleted by cameTime
                            // without waiting; delete errors are ignored, and never-shown tips
                            // (-1) are kept.
                            if (tip.showedDate != -1L && System.currentTimeMillis() - tip.showedDate >= tip.expiredTime) {
                                tipRepository.deleteTip(tip.cameTime).subscribe({}, {})
                            } else {
                                list.add(tip)
                            }
                        }

                        // The list may be empty when every tip has expired.
                        emitter.onNext(list)
                        emitter.onComplete()
                    }
                })
        }
    }

    // Returns the remaining tips via getTips, which prunes expired ones; the given tip itself is
    // not deleted here.
    override fun deleteTip(tip: Tip): Observable<List<Tip>> {
        return getTips(tip.gameId)
    }

    // Mutates the passed tip, so the caller's object holds the new showedDate even if the update
    // fails.
    override fun showTip(tip: Tip): Observable<Void> {
        tip.showedDate = System.currentTimeMillis()

        return tipRepository.updateTip(tip)
    }

    private fun deleteTip(emitter: ObservableEmitter<Tip>) {
        tipRepository.deleteTip(ScreenName.PURCHASE).subscribe(object : BaseObserver<Void, Tip>(emitter) {
            // The tip is gone after deletion, so the subscriber gets NoneTipException rather than
            // a value.
            override fun onComplete() {
                emitter.onError(NoneTipException())
            }
        })
    }

    // The stamped tip is emitted only after the update completes.
    internal fun updateTip(tip: Tip, emitter: ObservableEmitter<Tip>) {
        tip.showedDate = System.currentTimeMillis()

        tipRepository.updateTip(tip).subscribe(object : BaseObserver<Void, Tip>(emitter) {
            override fun onComplete() {
                emitter.onNext(tip)
                emitter.onComplete()
            }
        })
    }

    // Removes the purchase screen's tip whatever gameId is given.
    override fun deleteTip(gameId: String): Observable<Void> {
        return tipRepository.deleteTip(ScreenName.PURCHASE)
    }

    override fun loadLinkPlansAndPricing(): Observable<LinkDomain> {
        return linksRepository.getLink(LinkType.HOW_TO_UPGRADE)
    }

    override fun updatePurchase(info: Purchase, typeSku: SkuAnnualSubscription): Observable<Void> {
        return purchaseRepository.updatePurchase(info, typeSku)
    }

    override fun getDialog(gameId: String): Observable<Dialog> {
        return Observable.create { emitter ->
            dialogRepository.getDialog(ScreenName.PURCHASE)
                .subscribe(object : BaseObserver<Dialog, Dialog>(emitter) {
                    // A dialog is delivered once: it is deleted from the repository first and
                    // emitted only when that delete completes.
                    override fun onNext(data: Dialog) {
                        dialogRepository.deleteDialog(ScreenName.PURCHASE)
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

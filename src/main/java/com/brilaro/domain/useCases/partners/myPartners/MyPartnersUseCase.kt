/*
 * Implements the partner use case by delegating to four injected repositories. Where steps are
 * chained inside Observable.create, a later step starts only from an earlier step's completion.
 * Granting saves a follow-up tip, and loading partners first runs the initial load. Tip and dialog
 * reads are scoped to the MY_PARTNERS screen. A tip's showedDate of -1 means it has never been
 * shown, and a shown tip counts as expired once expiredTime milliseconds have passed since that
 * stamp; dialogs are deleted as they are read.
 */
package com.brilaro.domain.useCases.partners.myPartners

import com.brilaro.data.repository.BaseObserver
import com.brilaro.device.util.appUtils.AppUtilDate.Companion.ONE_MINUTE_IN_MS
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.PartnerShipsDomain
import com.brilaro.domain.entities.ScreenName.MY_PARTNERS
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.exceptions.NoneTipException
import com.brilaro.domain.repository.IDialogRepository
import com.brilaro.domain.repository.IInitialRepository
import com.brilaro.domain.repository.IPartnerShipRepository
import com.brilaro.domain.repository.ITipRepository

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import javax.inject.Inject

class MyPartnersUseCase @Inject constructor(internal val partnerRepository: IPartnerShipRepository,
                                            internal val initialRepository: IInitialRepository,
                                            internal val dialogRepository: IDialogRepository,
                                            internal val tipRepository: ITipRepository) : IMyPartnersUseCase {
    override fun saveTempPartnershipId(partner: PartnerShipsDomain): Observable<Void> {
        return partnerRepository.saveTempPartnershipId(partner)
    }

    override fun savePartnershipOrder(list: List<PartnerShipsDomain>): Observable<Void> {
        return partnerRepository.saveNewPartnerShipOrder(list)
    }

    /**
     * Runs the repository grant first, and only once it completes saves the grant tip; the
     * returned Observable completes after both steps.
     */
    override fun createGrant(partnerDomain: PartnerShipsDomain):Observable<Void> {
        return Observable.create { emitter ->
            partnerRepository.createGrant(partnerDomain).subscribe(object : BaseObserver<Void,Void>(emitter){
                override fun onComplete() {
                    createGrantTip(partnerDomain).subscribe(object:BaseObserver<Void,Void>(emitter){
                        override fun onComplete() {
                            emitter.onComplete()
                        }
                    })
                }
            })
        }
    }

    /**
     * Builds a tip naming the partner's nickname, tied to MY_PARTNERS and expiring five times
     * ONE_MINUTE_IN_MS after it is first shown, then saves it.
     */
    fun createGrantTip(partnerDomain: PartnerShipsDomain):Observable<Void>{
        val tip = Tip(message = "You have granted ${partnerDomain.nickname} 3 month playing time",
                expiredTime = ONE_MINUTE_IN_MS * 5, screenName = MY_PARTNERS)
        return tipRepository.saveTip(tip)
    }

    override fun deletePartnerHands(partner: PartnerShipsDomain):Observable<Void> {
        return partnerRepository.deletePartnerHand(partner.id)
    }

    override fun deletePartnerShip(partnerDomain: PartnerShipsDomain): Observable<Void> {
        return partnerRepository.deletePartnerShip(partnerDomain.id)
    }

    /**
     * Runs loadInitial before reading partners; its onNext values are ignored, and the partner
     * list is fetched only when it completes, with each emitted list forwarded.
     */
    override fun loadListPartner(): Observable<List<PartnerShipsDomain>> {
        return Observable.create { emitter ->
            initialRepository.loadInitial().subscribe(object : BaseObserver<Void, List<PartnerShipsDomain>>(emitter) {
                override fun onNext(data: Void) {}

                override fun onComplete() {
                    partnerRepository.loadListPartner().subscribe(object : BaseObserver<List<PartnerShipsDomain>, List<PartnerShipsDomain>>(emitter) {
                        override fun onComplete() {
                            emitter.onComplete()
                        }

                        override fun onNext(data: List<PartnerShipsDomain>) {
                            emitter.onNext(data)
                        }

                    })
                }
            })
        }
    }

    /**
     * Resolves the MY_PARTNERS tip one of three ways, with gameId unused. Example: showedDate
     * 1000, expiredTime 300000, now 301000 gives 300000 >= 300000, so the tip is deleted and the
     * caller gets NoneTipException; showedDate -1 leads to a stamp and save; otherwise the tip is
     * emitted unchanged.
     */
    override fun getTip(gameId: String): Observable<Tip> {
        return Observable.create { emitter ->
            tipRepository.getTip(MY_PARTNERS).subscribe(object: BaseObserver<Tip,Tip>(emitter){
                override fun onNext(data: Tip) {
                    // An expired tip is removed, a tip never shown before gets its showed date stamped
                    if( data.showedDate!= -1L
                            && (System.currentTimeMillis() - data.showedDate >= data.expiredTime)) {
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

    /**
     * Keeps unexpired tips, including never-shown ones, which unlike getTip are not stamped here.
     * Expired tips are deleted by cameTime, and the emitted list does not wait on those deletions.
     */
    override fun getTips(gameId: String): Observable<List<Tip>> {
        return Observable.create { emitter ->
            tipRepository.getTips(MY_PARTNERS).subscribe(object: BaseObserver<List<Tip>,List<Tip>>(emitter){
                override fun onNext(data: List<Tip>) {
                    val list = mutableListOf<Tip>()
                    data.forEach { tip ->
                        if( tip.showedDate != -1L
                                && (System.currentTimeMillis() - tip.showedDate >= tip.expiredTime))
                            tipRepository.deleteTip(tip.cameTime).subscribe({}, {})
                        else
                            list.add(tip)
                    }
                    emitter.onNext(list)
                    emitter.onComplete()
                }
            })
        }
    }

    /**
     * Does not delete the given tip itself; it reloads the filtered MY_PARTNERS list through
     * getTips, which removes whatever has expired.
     */
    override fun deleteTip(tip: Tip): Observable<List<Tip>> {
        return getTips(tip.gameId)
    }

    /**
     * Sets showedDate on the passed object itself before persisting it, which starts its expiry
     * clock.
     */
    override fun showTip(tip: Tip): Observable<Void> {
        tip.showedDate = System.currentTimeMillis()
        return tipRepository.updateTip(tip)
    }

    /**
     * Removes the screen's tip and then ends the stream with NoneTipException, so getTip callers
     * see an error rather than an empty completion.
     */
    private fun deleteTip(emitter: ObservableEmitter<Tip>) {
        tipRepository.deleteTip(MY_PARTNERS).subscribe(object : BaseObserver<Void, Tip>(emitter){
            override fun onComplete() {
                emitter.onError(NoneTipException())
            }
        })
    }

    /**
     * Emits the tip only after the update completes, so later expiry checks measure from this
     * stamp.
     */
    fun updateTip(tip: Tip, emitter: ObservableEmitter<Tip>) {
        tip.showedDate = System.currentTimeMillis()
        tipRepository.updateTip(tip).subscribe(object:BaseObserver<Void,Tip>(emitter){
            override fun onComplete() {
                emitter.onNext(tip)
                emitter.onComplete()
            }
        })
    }

    /**
     * Deletes by screen, so gameId has no effect.
     */
    override fun deleteTip(gameId: String): Observable<Void> {
        return tipRepository.deleteTip(MY_PARTNERS)
    }

    /**
     * Emits the screen's dialog only after deleting it from the repository, so a dialog read here
     * is consumed.
     */
    override fun getDialog(gameId: String): Observable<Dialog> {
        return Observable.create { emitter ->
            dialogRepository.getDialog(MY_PARTNERS).subscribe(object : BaseObserver<Dialog, Dialog>(emitter) {
                override fun onNext(data: Dialog) {
                    dialogRepository.deleteDialog(MY_PARTNERS).subscribe(object : BaseObserver<Void, Dialog>(emitter) {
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

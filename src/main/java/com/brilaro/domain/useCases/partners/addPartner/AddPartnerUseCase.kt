/*
 * Implements the add-partner screen's use case by wrapping the theme, partnership, dialog and tip
 * repositories in RxJava Observables. Tips use a showedDate of -1 to mean never shown. The first
 * read stamps a never-shown tip with the current time and saves it. Later reads expire the tip
 * once expiredTime milliseconds have passed and delete it. Partnership creation checks the email
 * before calling the repository, and it saves a temporary partnership id before emitting the
 * result. Each nested subscription passes the outer emitter to BaseObserver.
 */
package com.brilaro.domain.useCases.partners.addPartner

import com.brilaro.data.repository.BaseObserver
import com.brilaro.device.util.appUtils.AppUtilData
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.GroupTheme
import com.brilaro.domain.entities.PartnerShipsDomain
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.exceptions.EmailIsInvalidException
import com.brilaro.domain.exceptions.NoneTipException
import com.brilaro.domain.repository.IDialogRepository
import com.brilaro.domain.repository.IPartnerShipRepository
import com.brilaro.domain.repository.IThemeRepository
import com.brilaro.domain.repository.ITipRepository
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject

class AddPartnerUseCase @Inject constructor(
    private val themeRepository: IThemeRepository,
    private val partnershipRepository: IPartnerShipRepository,
    private val appUtilValidation: AppUtilData,
    private val dialogRepository: IDialogRepository,
    private val tipRepository: ITipRepository
) : IAddPartnerUseCase {
    override fun deleteTip(gameId: String): Observable<Void> {
        return tipRepository.deleteTip(ScreenName.ADD_PARTNER)
    }


    override fun getTip(gameId: String): Observable<Tip> {
        return Observable.create { its: ObservableEmitter<Tip> ->
            tipRepository.getTip(ScreenName.ADD_PARTNER)
                .subscribe(object : BaseObserver<Tip, Tip>(its) {
                    override fun onNext(data: Tip) {
                        // Example: showedDate 1000 and now 6000 give a difference of 5000, so with
                        // expiredTime 5000 the tip counts as expired.
                        val difference: Long =
                            System.currentTimeMillis() - data.showedDate
                        // The -1 check must come first, because a never-shown tip gives a huge
                        // difference that would otherwise expire it at once.
                        if (data.showedDate != -1L && difference >= data.expiredTime) {
                            // An expired tip is removed from storage, and the caller gets
                            // NoneTipException instead of a tip.
                            deleteTip(its)
                        } else if (data.showedDate == -1L) {
                            // A never-shown tip is stamped with the current time and saved before
                            // it is emitted, which starts its expiry clock.
                            updateTip(data, its)
                        } else {
                            its.onNext(data)
                            its.onComplete()
                        }
                    }
                })
        }
    }

    override fun getTips(gameId: String): Observable<List<Tip>> {
        return Observable.create { its: ObservableEmitter<List<Tip>> ->
            tipRepository.getTips(ScreenName.ADD_PARTNER)
                .subscribe(object : BaseObserver<List<Tip>, List<Tip>>(its) {
                    override fun onNext(data: List<Tip>) {
                        val dataToReturn = ArrayList<Tip>()
                        for (item in data) {
                            // Unlike getTip, this keeps never-shown tips as they are, without
                            // stamping them, and drops only expired ones.
                            if (item.showedDate != -1L) {
                                val difference: Long =
                                    System.currentTimeMillis() - item.showedDate
                                if (difference >= item.expiredTime) {
                                    // The deletion, keyed by cameTime, is started without waiting
                                    // for it. Its empty callbacks discard the result and any
                                    // error, so the list is emitted either way.
                                    tipRepository.deleteTip(item.cameTime).subscribe({}, {})
                                } else {
                                    dataToReturn.add(item)
                                }
                            } else {
                                dataToReturn.add(item)
                            }

                        }
                        // An empty input list produces an empty list followed by completion.
                        its.onNext(dataToReturn)
                        its.onComplete()
                    }
                })
        }
    }

    override fun deleteTip(tip: Tip): Observable<List<Tip>> {
        return getTips(tip.gameId)
    }

    override fun showTip(tip: Tip): Observable<Void> {
        // Marks the tip as shown now, and the expiry checks in getTip and getTips count from this
        // time.
        tip.showedDate = System.currentTimeMillis()
        return tipRepository.updateTip(tip)
    }

    private fun deleteTip(its: ObservableEmitter<Tip>) {
        tipRepository.deleteTip(ScreenName.ADD_PARTNER)
            .subscribe(object : BaseObserver<Void, Tip>(its) {
                override fun onComplete() {
                    // The error is raised only after the deletion completes, so subscribers get no
                    // tip for this screen.
                    its.onError(NoneTipException())
                }
            })
    }


    private fun updateTip(tip: Tip, its: ObservableEmitter<Tip>) {
        tip.showedDate = System.currentTimeMillis()
        tipRepository.updateTip(tip)
            .subscribe(object : BaseObserver<Void, Tip>(its) {
                override fun onComplete() {
                    // The stamped tip reaches subscribers only after the repository confirms the
                    // update.
                    its.onNext(tip)
                    its.onComplete()
                }
            })
    }

    override fun checkIsEmailValid(email: String): Observable<Boolean> {
        // Runs the synchronous check when subscribed, emitting one Boolean and then completing.
        return Observable.create { its: ObservableEmitter<Boolean> ->
            its.onNext(appUtilValidation.isValidEmail(email))
            its.onComplete()
        }
    }

    override fun addNewPartnership(
        email: String, listThemesId: List<String>
    ): Observable<PartnerShipsDomain> {
        return Observable.create { its: ObservableEmitter<PartnerShipsDomain> ->
            if (!appUtilValidation.isValidEmail(email)) {
                // An invalid email fails at once, and the partnership repository is never called.
                its.onError(EmailIsInvalidException())
                return@create
            }
            partnershipRepository.addNewPartnership(email, listThemesId)
                .subscribe(object : BaseObserver<PartnerShipsDomain, PartnerShipsDomain>(its) {
                    override fun onNext(data: PartnerShipsDomain) {
                        // The temporary id is saved before the partnership is passed on, so
                        // subscribers get the value only after this save completes.
                        partnershipRepository.saveTempPartnershipId(data).subscribe(
                            object : BaseObserver<Void, PartnerShipsDomain>(its) {
                                override fun onComplete() {
                                    its.onNext(data)
                                }
                            }
                        )
                    }

                    override fun onComplete() {
                        its.onComplete()
                    }
                })

        }
    }

    override fun getGroupThemesList(): Observable<List<GroupTheme>> {
        return themeRepository.getListGroupTheme()
    }



    override fun getDialog(gameId: String): Observable<Dialog> {
        return Observable.create { its: ObservableEmitter<Dialog> ->
            dialogRepository.getDialog(ScreenName.ADD_PARTNER)
                .subscribe(object : BaseObserver<Dialog, Dialog>(its) {
                    override fun onNext(data: Dialog) {
                        // The dialog is deleted before it is emitted, so each stored dialog is
                        // delivered only once.
                        dialogRepository.deleteDialog(ScreenName.ADD_PARTNER)
                            .subscribe(
                                object : BaseObserver<Void, Dialog>(its) {
                                    override fun onComplete() {
                                        its.onNext(data)
                                        its.onComplete()
                                    }
                                }
                            )
                    }
                })
        }
    }
}

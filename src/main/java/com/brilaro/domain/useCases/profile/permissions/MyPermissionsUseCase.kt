/*
 * Serves the permissions screen by reading and saving the logged-in player's consent flags and by
 * managing the tips and dialog stored under ScreenName.MY_PERMISSIONS. Most methods wrap a
 * repository call in Observable.create and pass the outer emitter to a BaseObserver subclass. The
 * overrides in those subclasses turn the inner value or completion into the outer result or a
 * domain exception. Records are chosen by screen name, so gameId arguments go unused.
 */
package com.brilaro.domain.useCases.profile.permissions

import com.brilaro.data.repository.BaseObserver
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.entities.player.PermissionProfile
import com.brilaro.domain.exceptions.NoneTipException
import com.brilaro.domain.exceptions.TermsIsFalseException
import com.brilaro.domain.repository.IDialogRepository
import com.brilaro.domain.repository.IPlayerRepository
import com.brilaro.domain.repository.ITipRepository

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import javax.inject.Inject

class MyPermissionsUseCase @Inject constructor(
    private val playerRepository: IPlayerRepository,
    internal val dialogRepository: IDialogRepository,
    internal val tipRepository: ITipRepository
) : IMyPermissionsUseCase {
    /**
     * Emits one PermissionProfile for each player that getLoginPlayer emits, and errors pass
     * through map untouched.
     */
    override fun getPermission(): Observable<PermissionProfile> {
        return playerRepository.getLoginPlayer().map {
            it.permissionProfile
        }
    }

    /**
     * Fails with TermsIsFalseException when isTerms is false, before any repository call.
     * Otherwise the stream emits no items and completes only once updatePermissions completes.
     */
    override fun savePermission(
        isPublishResults: Boolean,
        isSendNewsletter: Boolean,
        isTerms: Boolean
    ): Observable<Void> {
        return Observable.create { emitter ->
            if (!isTerms) {
                emitter.onError(TermsIsFalseException())
            } else {
                // The parameter names differ from the entity fields: isSendNewsletter becomes
                // newsLetterSubscribe and isPublishResults becomes isCanPublishResult.
                // agreeOnTerms is always true in this branch.
                val permissionProfile = PermissionProfile(
                    newsLetterSubscribe = isSendNewsletter,
                    agreeOnTerms = isTerms,
                    isCanPublishResult = isPublishResults
                )
                playerRepository.updatePermissions(
                    permissionProfile
                )
                    .subscribe(object : BaseObserver<Void, Void>(emitter) {
                        override fun onComplete() {
                            emitter.onComplete()
                        }
                    })

            }

        }
    }

    /**
     * A showedDate of -1 marks a tip that has never been shown.
     */
    override fun getTip(gameId: String): Observable<Tip> {
        return Observable.create { emitter ->
            tipRepository.getTip(ScreenName.MY_PERMISSIONS)
                .subscribe(object : BaseObserver<Tip, Tip>(emitter) {
                    override fun onNext(data: Tip) {
                        // An expired tip is deleted; a tip never shown gets its show date stamped.
                        if (data.showedDate != -1L && System.currentTimeMillis() - data.showedDate >= data.expiredTime) {
                            // Example: showedDate 1000, expiredTime 500 and now 1600 give 600 >=
                            // 500, so the tip is deleted and the caller receives NoneTipException
                            // instead of a tip.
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
     * Unlike getTip, this keeps never-shown tips without stamping them, and it drops expired tips
     * from the emitted list.
     */
    override fun getTips(gameId: String): Observable<List<Tip>> {
        return Observable.create { emitter ->
            tipRepository.getTips(ScreenName.MY_PERMISSIONS)
                .subscribe(object : BaseObserver<List<Tip>, List<Tip>>(emitter) {
                    override fun onNext(data: List<Tip>) {
                        val tips = mutableListOf<Tip>()
                        for (tip in data) {
                            if (tip.showedDate != -1L && System.currentTimeMillis() - tip.showedDate >= tip.expiredTime) {
                                // Each delete is fired with empty handlers and is not awaited, so
                                // the list is emitted before the deletions finish and any errors
                                // they raise are discarded.
                                tipRepository.deleteTip(tip.cameTime).subscribe({}, {})
                            } else {
                                tips.add(tip)
                            }
                        }
                        emitter.onNext(tips)
                        emitter.onComplete()
                    }
                })
        }
    }

    /**
     * Returns getTips, which reads by screen name, ignores gameId and leaves expired tips out of
     * the list.
     */
    override fun deleteTip(tip: Tip): Observable<List<Tip>> {
        return this.getTips(tip.gameId)
    }

    /**
     * Sets the passed tip's showedDate to the current time before persisting it, so the caller's
     * object carries the stamp even if the update fails.
     */
    override fun showTip(tip: Tip): Observable<Void> {
        tip.showedDate = System.currentTimeMillis()
        return tipRepository.updateTip(tip)
    }

    /**
     * Removes the screen's tip and then ends getTip's stream with NoneTipException once the delete
     * completes, so an expired tip ends in an error rather than an empty completion.
     */
    private fun deleteTip(emitter: ObservableEmitter<Tip>) {
        tipRepository.deleteTip(ScreenName.MY_PERMISSIONS)
            .subscribe(object : BaseObserver<Void, Tip>(emitter) {
                override fun onComplete() {
                    emitter.onError(NoneTipException())

                }
            })
    }

    /**
     * Stamps the first-show time and emits the tip only after the repository update completes.
     */
    internal fun updateTip(tip: Tip, emitter: ObservableEmitter<Tip>) {
        tip.showedDate = System.currentTimeMillis()
        tipRepository.updateTip(tip)
            .subscribe(object : BaseObserver<Void, Tip>(emitter) {
                override fun onComplete() {
                    emitter.onNext(tip)
                    emitter.onComplete()
                }
            })
    }

    /**
     * Deletes by the MY_PERMISSIONS screen name and ignores gameId.
     */
    override fun deleteTip(gameId: String): Observable<Void> {
        return tipRepository.deleteTip(ScreenName.MY_PERMISSIONS)

    }

    /**
     * The fetched dialog is emitted only after its deletion from the repository completes, so if
     * deletion never completes the caller receives no dialog.
     */
    override fun getDialog(gameId: String): Observable<Dialog> {
        return Observable.create { emitter ->
            dialogRepository.getDialog(ScreenName.MY_PERMISSIONS)
                .subscribe(object : BaseObserver<Dialog, Dialog>(emitter) {
                    override fun onNext(data: Dialog) {
                        dialogRepository.deleteDialog(ScreenName.MY_PERMISSIONS)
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

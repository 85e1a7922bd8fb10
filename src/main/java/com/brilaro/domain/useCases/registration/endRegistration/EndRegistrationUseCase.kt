/*
 * Records the final consent flags of registration on the temporary player. savePermissions rejects
 * the call unless terms are accepted, then reads the temp player, sets the three flags and saves
 * it. Completion is signalled only after the save completes.
 */
package com.brilaro.domain.useCases.registration.endRegistration

import com.brilaro.data.repository.BaseObserver
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.exceptions.TermsIsFalseException
import com.brilaro.domain.repository.ITempRegistrationRepository
import io.reactivex.Observable
import javax.inject.Inject

class EndRegistrationUseCase @Inject constructor (private val tempPlayerRepository: ITempRegistrationRepository)
    : IEndRegistrationUseCase {

    override fun savePermissions(isPublishResults: Boolean, isSendNewsletter: Boolean, isTerms: Boolean): Observable<Void> = Observable.create { emitter ->
        if(!isTerms) {
            return@create emitter.onError(TermsIsFalseException())
        }
        // No "-1" id check is made here, so whatever player the repository returns gets updated
        // and saved.
        tempPlayerRepository.getTempPlayer().subscribe(object : BaseObserver<TempPlayer, Void>(emitter){
            override fun onNext(data: TempPlayer) {
                with(data){
                    this.isPublishResults = isPublishResults
                    this.isSendNewsletter = isSendNewsletter
                    // isTerms is always true here, because a false value returned earlier with
                    // TermsIsFalseException.
                    this.isTerms = isTerms
                }
                tempPlayerRepository.saveTempPlayer(data).subscribe(object : BaseObserver<Void, Void>(emitter){
                    override fun onComplete() {
                        emitter.onComplete()
                    }
                })
            }
        })
    }

}

/*
 * Reads and saves the personal-details step of registration on the temporary player.
 * savePersonalData validates its inputs locally, asks the validation repository whether the email
 * is acceptable, and only then calls saveData. saveData reads the temp player, copies the fields
 * onto it and writes it back. Both getTempUser and saveData treat a player id of "-1" as missing
 * data. Each stage passes the outer emitter to its BaseObserver, so completion travels back up
 * from the innermost save.
 */
package com.brilaro.domain.useCases.registration.personal

import com.brilaro.data.repository.BaseObserver
import com.brilaro.device.util.appUtils.AppUtilData
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.entities.UserAge
import com.brilaro.domain.entities.UserPrefix
import com.brilaro.domain.exceptions.EmailIsInvalidException
import com.brilaro.domain.exceptions.InvalidFirstOrLastNameException
import com.brilaro.domain.exceptions.NotSelectedUserAgeException
import com.brilaro.domain.exceptions.NotSelectedUserPrefixException
import com.brilaro.domain.exceptions.TempPlayerDataIsNullException
import com.brilaro.domain.repository.ITempRegistrationRepository
import com.brilaro.domain.repository.IValidationRepository
import io.reactivex.Observable
import javax.inject.Inject

class PersonalUseCase @Inject constructor(
        private val appValidation: AppUtilData,
        private val tempRegistrationRepository: ITempRegistrationRepository,
        private val validationRepository: IValidationRepository
) : IPersonalUseCase {

    /**
     * A "-1" player becomes TempPlayerDataIsNullException instead of an item. A real player is
     * emitted once, and then the stream completes.
     */
    override fun getTempUser(): Observable<TempPlayer> = Observable.create { emitter ->
        tempRegistrationRepository.getTempPlayer().subscribe(object : BaseObserver<TempPlayer, TempPlayer>(emitter){
            override fun onNext(data: TempPlayer) {
                if(data.id == "-1") {
                    emitter.onError(TempPlayerDataIsNullException())
                }else {
                    emitter.onNext(data)
                    emitter.onComplete()
                }
            }
        })
    }

    override
    fun savePersonalData(firstName : String, lastName: String, prefix: UserPrefix,
                         age : UserAge, email: String) : Observable<Void>
            = Observable.create { emitter ->

            when {
                prefix == UserPrefix.NONE -> emitter.onError(NotSelectedUserPrefixException())
                firstName.isEmpty() || lastName.isEmpty() -> emitter.onError(InvalidFirstOrLastNameException())
                age == UserAge.NONE -> emitter.onError(NotSelectedUserAgeException())
                // The local format check comes first, so a malformed address never reaches
                // validationRepository.
                !appValidation.isValidEmail(email) -> emitter.onError(EmailIsInvalidException())
                else ->  {
                    validationRepository.checkEmailValidation(email)
                            .subscribe(object : BaseObserver<Boolean, Void>(emitter){
                                override fun onNext(data: Boolean) {

                                    // A false answer raises the same exception as a failed format
                                    // check, so callers cannot tell the two cases apart.
                                    if(!data) emitter.onError(EmailIsInvalidException())
                                    else{
                                        // This runs only after the repository answers true. The
                                        // save's completion is forwarded as this stream's
                                        // completion.
                                        saveData(firstName,lastName,prefix,age,email)
                                                .subscribe(object : BaseObserver<Void, Void>(emitter) {
                                                    override fun onComplete() {
                                                        emitter.onComplete()
                                                    }
                                                })
                                    }
                                }
                            })

                }
            }
        }

    private fun saveData (firstName: String, lastName: String,
                          userPrefix: UserPrefix,userAge: UserAge,
                          email: String) : Observable<Void>
        = Observable.create { emitter ->
        tempRegistrationRepository.getTempPlayer().subscribe(object : BaseObserver<TempPlayer, Void>(emitter){
            override fun onNext(data: TempPlayer) {
                // The return ends onNext right after the error, so no fields are written and
                // nothing is saved.
                if(data.id == "-1") return emitter.onError(TempPlayerDataIsNullException())
                data.apply {
                    this.firstName = firstName
                    this.lastName = lastName
                    this.userPrefix = userPrefix
                    this.userAge = userAge
                    this.email = email
                }
                // The player is written back with all five fields replaced, and completion reaches
                // savePersonalData through this observer.
                tempRegistrationRepository.saveTempPlayer(data).subscribe(object : BaseObserver<Void, Void>(emitter){
                    override fun onComplete() { emitter.onComplete() }
                })
            }
        })
    }
}

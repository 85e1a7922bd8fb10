/*
 * Checks and stores a temporary player's personal details, then picks the next registration
 * screen. savePersonalData runs the input checks, then a remote email check. It then calls
 * saveData, which reads the temp player, copies in the fields and saves it. Only after that save
 * completes does getNextScreen look up the screen after IR_PERSONAL. If there is no next screen,
 * updatePlayer sends the temp player to the player repository and GAME_LIST is emitted. Each step
 * subscribes inside the previous step's callback and hands the same outer emitter down.
 */
package com.brilaro.domain.useCases.incompleteRegistration.iRPersonal

import com.brilaro.data.repository.BaseObserver
import com.brilaro.device.util.appUtils.AppUtilData
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.entities.UserAge
import com.brilaro.domain.entities.UserPrefix
import com.brilaro.domain.exceptions.EmailIsInvalidException
import com.brilaro.domain.exceptions.InvalidFirstOrLastNameException
import com.brilaro.domain.exceptions.NotSelectedUserAgeException
import com.brilaro.domain.exceptions.NotSelectedUserPrefixException
import com.brilaro.domain.exceptions.TempPlayerDataIsNullException
import com.brilaro.domain.repository.IPlayerRepository
import com.brilaro.domain.repository.IScreenRepository
import com.brilaro.domain.repository.ITempRegistrationRepository
import com.brilaro.domain.repository.IValidationRepository
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject

class IRPersonalUseCase @Inject constructor(private val appValidation: AppUtilData,
                                            private val tempRegistrationRepository: ITempRegistrationRepository,
                                            private val validationRepository: IValidationRepository,
                                            private val playerRepository: IPlayerRepository,
                                            private val screenRepository: IScreenRepository
): IIRPersonalUseCase {
    /**
     * Gives the screen before IR_PERSONAL, for back navigation.
     */
    override fun getPreviousScreen(): Observable<ScreenName> = screenRepository.getPreviousScreenName(ScreenName.IR_PERSONAL)

    /**
     * The update starts only once a temp player is emitted, and each emitted player triggers its
     * own update call.
     */
    override fun updatePlayer(): Observable<Void> =
            tempRegistrationRepository.getTempPlayer()
                    .flatMap { player ->
                        playerRepository.updateNewPlayerData(player)
                    }

    /**
     * Callers get either one player followed by completion, or TempPlayerDataIsNullException.
     */
    override fun getTempUser() = Observable.create<TempPlayer> { emitter ->
        tempRegistrationRepository.getTempPlayer().subscribe(object : BaseObserver<TempPlayer, TempPlayer>(emitter) {
            override fun onNext(data: TempPlayer) {
                // an id of "-1" marks a missing temporary player
                if (data.id == "-1")
                    emitter.onError(TempPlayerDataIsNullException())
                else {
                    emitter.onNext(data)
                    emitter.onComplete()
                }
            }
        })
    }

    /**
     * Checks run in order and stop at the first failure: prefix, names, age, email format, then
     * the remote email check. For example, prefix NONE with empty names reports only
     * NotSelectedUserPrefixException. isEmpty lets a name made of spaces pass.
     */
    override fun savePersonalData(firstName: String, lastName: String, prefix: UserPrefix, age: UserAge, email: String) = Observable.create<ScreenName> { emitter ->
        if(prefix == UserPrefix.NONE) emitter.onError(NotSelectedUserPrefixException())
        else if(firstName.isEmpty() || lastName.isEmpty()) emitter.onError(InvalidFirstOrLastNameException())
        else if(age == UserAge.NONE) emitter.onError(NotSelectedUserAgeException())
        else if(!appValidation.isValidEmail(email)) emitter.onError(EmailIsInvalidException())
        else validationRepository.checkEmailValidation(email).subscribe(object : BaseObserver<Boolean, ScreenName>(emitter) {
            override fun onNext(data: Boolean) {
                // A false from the remote check raises the same exception as a badly formatted
                // email, so callers cannot tell the two apart.
                if(!data) emitter.onError(EmailIsInvalidException())
                else saveData(firstName, lastName, prefix, age, email).subscribe(object : BaseObserver<Void, ScreenName>(emitter) {
                    // The next screen is looked up only after the save completes.
                    override fun onComplete() = getNextScreen(emitter)
                })
            }
        })
    }

    private fun getNextScreen(emitter: ObservableEmitter<ScreenName>) {
        screenRepository.getNextScreenName(ScreenName.IR_PERSONAL).subscribe(object : BaseObserver<ScreenName, ScreenName>(emitter) {
            override fun onNext(data: ScreenName) {
                // NONE means IR_PERSONAL is the last registration screen, so the player is
                // committed before GAME_LIST is emitted.
                if(data == ScreenName.NONE)
                    updatePlayer().subscribe(object : BaseObserver<Void, ScreenName>(emitter) {
                        override fun onComplete() {
                            emitter.onNext(ScreenName.GAME_LIST)
                            emitter.onComplete()
                        }
                    })
                else {
                    emitter.onNext(data)
                    emitter.onComplete()
                }
            }
        })
    }

    /**
     * Re-reads the stored temp player instead of building a new one, so fields set on earlier
     * screens are kept and only these five are overwritten.
     */
    private fun saveData(firstName: String, lastName: String, userPrefix: UserPrefix, userAge: UserAge, email: String) =
            Observable.create<Void> { emitter ->
                tempRegistrationRepository.getTempPlayer().subscribe(object : BaseObserver<TempPlayer, Void>(emitter) {
                    override fun onNext(data: TempPlayer) {
                        if (data.id == "-1")
                            emitter.onError(TempPlayerDataIsNullException())
                        else {
                            data.firstName = firstName
                            data.lastName = lastName
                            data.userPrefix = userPrefix
                            data.userAge = userAge
                            data.email = email
                            // This emitter completes only when saveTempPlayer completes, and
                            // savePersonalData's next step waits for that completion.
                            tempRegistrationRepository.saveTempPlayer(data).subscribe(object : BaseObserver<Void, Void>(emitter) {
                                override fun onComplete() {
                                    emitter.onComplete()
                                }
                            })
                        }
                    }
                })
            }
}

/*
 * Drives the bridge-profile step of incomplete registration, keeping answers in a temporary player
 * until registration ends. saveBridgeProfile validates the three answers, reads the temporary
 * player, writes the answers into it, saves it, and then asks the screen repository what follows
 * IR_BRIDGE_PROFILE. Each step subscribes to the next inside its own callback. Every BaseObserver
 * is given the same outer emitter, so the caller's one stream carries the result of the last step.
 */
package com.brilaro.domain.useCases.incompleteRegistration.iRBridgeProfile

import com.brilaro.data.repository.BaseObserver
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.entities.UserSkillLever
import com.brilaro.domain.exceptions.MemberIsNullException
import com.brilaro.domain.exceptions.TeacherIsNullException
import com.brilaro.domain.exceptions.UserSkillLevelNoneException
import com.brilaro.domain.repository.IPlayerRepository
import com.brilaro.domain.repository.IScreenRepository
import com.brilaro.domain.repository.ITempRegistrationRepository

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import javax.inject.Inject

class IRBridgeProfileUseCase @Inject constructor(
        private val tempRegistrationRepository: ITempRegistrationRepository,
        private val playerRepository: IPlayerRepository,
        private val screenRepository: IScreenRepository) : IIRBridgeProfileUseCase {

    override fun updatePlayer():Observable<Void>{
        // Each temporary player read is passed to updateNewPlayerData, so the caller sees the
        // update's stream, not the read's.
        return  tempRegistrationRepository.getTempPlayer().flatMap { playerRepository.updateNewPlayerData(it) }
    }

    override fun getPreviousScreen(): Observable<ScreenName> {
        return screenRepository.getPreviousScreenName(ScreenName.IR_BRIDGE_PROFILE)
    }

    override fun getTempPlayer(): Observable<TempPlayer> {
        return tempRegistrationRepository.getTempPlayer()
    }

    override fun saveBridgeProfile(isTeacher: Boolean?, isMember: Boolean?, userSkillLever: UserSkillLever): Observable<ScreenName> {
        return Observable.create { e ->
            if (isTeacher == null) {
                return@create e.onError(TeacherIsNullException())
            }
            if (isMember == null) {
                return@create e.onError(MemberIsNullException())
            }
            if (userSkillLever == UserSkillLever.NONE) {
                return@create e.onError(UserSkillLevelNoneException())
            }

            // Nothing runs until the returned Observable is subscribed, and each subscription
            // repeats the checks, the read and the save.
            tempRegistrationRepository.getTempPlayer().subscribe(object : BaseObserver<TempPlayer, ScreenName>(e) {
                override fun onNext(tempPlayer: TempPlayer) {
                    tempPlayer.isMember = isMember
                    tempPlayer.isTeacher = isTeacher
                    tempPlayer.userSkillLever = userSkillLever
                    // The same tempPlayer object, now changed, is saved, and the next screen is
                    // looked up only after this save completes.
                    tempRegistrationRepository.saveTempPlayer(tempPlayer).subscribe(object : BaseObserver<Void, ScreenName>(e) {
                        override fun onComplete() {
                            getNextScreen(e)
                        }
                    })
                }
            })
        }
    }

    // When no registration screen is left, the player is updated and the game list comes next.
    private fun getNextScreen(e: ObservableEmitter<ScreenName>) {
        screenRepository.getNextScreenName(ScreenName.IR_BRIDGE_PROFILE).subscribe(object : BaseObserver<ScreenName, ScreenName>(e) {
            override fun onNext(screenName: ScreenName) {
                // A real next screen is emitted and ends the stream; only NONE leads on to the
                // player update.
                if (screenName != ScreenName.NONE) {
                    e.onNext(screenName)
                    e.onComplete()
                    return
                }

                updatePlayer().subscribe(object : BaseObserver<Void, ScreenName>(e) {
                    override fun onComplete() {
                        // GAME_LIST is emitted only from the update's onComplete, so it comes
                        // after the player data has been written.
                        e.onNext(ScreenName.GAME_LIST)
                        e.onComplete()
                    }
                })
            }
        })
    }
}

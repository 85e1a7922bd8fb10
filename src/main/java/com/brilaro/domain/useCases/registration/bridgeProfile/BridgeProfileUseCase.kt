/*
 * Validates the bridge-profile answers from registration and writes them onto the stored temporary
 * player. saveBridgeProfile checks its arguments inside Observable.create, then reads the temp
 * player from the repository, copies the answers onto it and saves it back. The outer emitter is
 * handed to each BaseObserver, and the returned stream completes only from the save's onComplete.
 */
package com.brilaro.domain.useCases.registration.bridgeProfile

import com.brilaro.data.repository.BaseObserver
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.entities.UserSkillLever
import com.brilaro.domain.exceptions.MemberIsNullException
import com.brilaro.domain.exceptions.TeacherIsNullException
import com.brilaro.domain.exceptions.TempPlayerDataIsNullException
import com.brilaro.domain.exceptions.UserSkillLevelNoneException
import com.brilaro.domain.repository.ITempRegistrationRepository
import io.reactivex.Observable
import javax.inject.Inject

class BridgeProfileUseCase @Inject constructor(private val tempRegistrationRepository: ITempRegistrationRepository) :
        IBridgeProfileUseCase {

    override fun getTempPlayer(): Observable<TempPlayer> = tempRegistrationRepository.getTempPlayer()

    /**
     * The checks run in a fixed order (teacher, member, skill level), and only the first failure
     * is reported. For example, isTeacher = null together with UserSkillLever.NONE yields
     * TeacherIsNullException, and nothing is read or saved.
     */
    override fun saveBridgeProfile(isTeacher: Boolean?, isMember: Boolean?, userSkillLever: UserSkillLever, biddingPreferences: String?, biddingPrefUrl: String?): Observable<Void> = Observable.create { emitter ->
        if(isTeacher ==null) {
            return@create emitter.onError(TeacherIsNullException())
        }
        if(isMember ==null) {
            return@create emitter.onError(MemberIsNullException())
        }
        if(userSkillLever == UserSkillLever.NONE) {
            return@create emitter.onError(UserSkillLevelNoneException())
        }
        tempRegistrationRepository.getTempPlayer().subscribe(object : BaseObserver<TempPlayer, Void>(emitter){
            override fun onNext(data: TempPlayer) {
                // An id of "-1" marks a temp player that has not been stored yet
                if(data.id == "-1") return emitter.onError(TempPlayerDataIsNullException())

                // The parameters share names with the player's properties and shadow them, so
                // `this.` is needed on the left. The same object that was read is mutated and then
                // passed to saveTempPlayer.
                with(data){
                    this.isMember = isMember
                    this.isTeacher = isTeacher
                    this.userSkillLever = userSkillLever
                    bidingPreferences = biddingPreferences
                    bidingUrl = biddingPrefUrl
                }

                // No item is ever emitted. Callers learn of success only when the save completes.
                tempRegistrationRepository.saveTempPlayer(data).subscribe(object : BaseObserver<Void, Void>(emitter){
                    override fun onComplete() {
                        emitter.onComplete()
                    }
                })
            }

        })
    }


}

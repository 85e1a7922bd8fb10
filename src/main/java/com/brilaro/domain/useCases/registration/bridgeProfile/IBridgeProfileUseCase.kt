/*
 * Declares the bridge-profile registration step: reading the temporary player and saving the
 * teacher, member, skill level and bidding answers as a completion-only stream.
 */
package com.brilaro.domain.useCases.registration.bridgeProfile

import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.entities.UserSkillLever
import io.reactivex.Observable

interface IBridgeProfileUseCase {
    fun saveBridgeProfile(isTeacher : Boolean?, isMember: Boolean?,
                                  userSkillLever: UserSkillLever, biddingPreferences : String?,
                                  biddingPrefUrl : String?)  : Observable<Void>
    fun getTempPlayer(): Observable<TempPlayer>
}

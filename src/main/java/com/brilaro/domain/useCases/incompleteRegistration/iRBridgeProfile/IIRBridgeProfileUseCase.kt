/*
 * Contract for the bridge-profile step of incomplete registration: saving the answers yields the
 * next ScreenName, alongside player update and lookups.
 */
package com.brilaro.domain.useCases.incompleteRegistration.iRBridgeProfile

import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.entities.UserSkillLever

import io.reactivex.Observable

interface IIRBridgeProfileUseCase {
    fun saveBridgeProfile(isTeacher: Boolean?, isMember: Boolean?, userSkillLever: UserSkillLever): Observable<ScreenName>
    fun updatePlayer():Observable<Void>
    fun getPreviousScreen():Observable<ScreenName>
    fun getTempPlayer():Observable<TempPlayer>
}

/*
 * Declares, with ITip and IDialog, an RxJava contract to read a BridgeProfile and to save one
 * built from separate flag, skill level and bidding values.
 */
package com.brilaro.domain.useCases.profile.bridgeProfile

import com.brilaro.domain.entities.UserSkillLever
import com.brilaro.domain.entities.player.BridgeProfile
import com.brilaro.domain.useCases.IDialog
import com.brilaro.domain.useCases.ITip

import io.reactivex.Observable

interface IMyBridgeProfileUseCase : ITip, IDialog {

    /**
     * The flags and texts may be null here; MyBridgeProfileUseCase turns null flags and a NONE
     * skill level into errors.
     */
    fun saveBridgeProfile(isTeacher: Boolean?,
                          isMember: Boolean?,
                          userSkillLever: UserSkillLever,
                          biddingPreferences: String?,
                          biddingPrefUrl: String?): Observable<Void>
    fun getBridgeProfile(): Observable<BridgeProfile>

}

/*
 * Declares the permissions step of incomplete registration: look up the previous screen, update
 * the player, and save three consent flags, yielding a screen name.
 */
package com.brilaro.domain.useCases.incompleteRegistration.iRPermissions

import com.brilaro.domain.entities.ScreenName

import io.reactivex.Observable

interface IIRPermissionsUseCase {

    fun getPreviousScreen(): Observable<ScreenName>
    fun updatePlayer(): Observable<Void>
    fun savePermissions(isPublishResults: Boolean,
                        isSendNewsletter: Boolean,
                        isTerms: Boolean
    ): Observable<ScreenName>

}

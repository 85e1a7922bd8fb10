/*
 * Declares the permissions-screen contract: reading and saving the player's consent flags, plus
 * the tip and dialog operations inherited from ITip and IDialog.
 */
package com.brilaro.domain.useCases.profile.permissions

import com.brilaro.domain.entities.player.PermissionProfile
import com.brilaro.domain.useCases.IDialog
import com.brilaro.domain.useCases.ITip

import io.reactivex.Observable

interface IMyPermissionsUseCase : ITip, IDialog {
    fun getPermission(): Observable<PermissionProfile>
    fun savePermission(
        isPublishResults: Boolean,
        isSendNewsletter: Boolean,
        isTerms: Boolean
    ): Observable<Void>

}

/*
 * Declares the personal-details step of incomplete registration: reading the temporary user,
 * finding the previous screen, updating the player, and saving name, prefix, age and email to get
 * the next screen.
 */
package com.brilaro.domain.useCases.incompleteRegistration.iRPersonal

import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.entities.UserAge
import com.brilaro.domain.entities.UserPrefix

import io.reactivex.Observable

interface IIRPersonalUseCase {

    fun getTempUser(): Observable<TempPlayer>
    fun getPreviousScreen(): Observable<ScreenName>
    fun updatePlayer(): Observable<Void>
    /**
     * Emits the next screen to show.
     */
    fun savePersonalData(
            firstName: String,
            lastName: String,
            prefix: UserPrefix,
            age: UserAge,
            email: String
    ): Observable<ScreenName>
}

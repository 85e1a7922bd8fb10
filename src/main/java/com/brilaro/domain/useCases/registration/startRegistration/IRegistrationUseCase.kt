/*
 * Declares the first registration step: email format checks, social sign-up, combined email and
 * password checks with temporary storage, and loading or deleting the stored temporary player.
 */
package com.brilaro.domain.useCases.registration.startRegistration

import com.brilaro.domain.entities.SocialData
import com.brilaro.domain.entities.TempPlayer

import io.reactivex.Observable

interface IRegistrationUseCase {

    fun checkEmailValidation(email:String):Observable<Boolean>
    fun registrationViaSocial(data:SocialData):Observable<Void>
    fun checkIsValid(email:String,password:String):Observable<Void>
    fun saveEmailPassword(email:String,password:String):Observable<Void>
    fun loadTempPlayerData():Observable<TempPlayer>
    fun deleteTempPlayerData():Observable<Void>
}

/*
 * Declares the personal-details registration step: reading the temporary player and saving name,
 * prefix, age and email, signalled by completion alone.
 */
package com.brilaro.domain.useCases.registration.personal

import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.entities.UserAge
import com.brilaro.domain.entities.UserPrefix
import io.reactivex.Observable

interface IPersonalUseCase {
    fun getTempUser() : Observable<TempPlayer>
    fun savePersonalData(firstName :String, lastName: String, prefix: UserPrefix , age: UserAge, email :String) : Observable<Void>
}

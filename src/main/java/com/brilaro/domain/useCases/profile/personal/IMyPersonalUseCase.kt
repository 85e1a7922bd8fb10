/*
 * Declares the personal-profile use case, which loads the logged-in player's Personal data and
 * saves edited fields, with tip and dialog handling inherited from ITip and IDialog.
 */
package com.brilaro.domain.useCases.profile.personal

import com.brilaro.domain.entities.UserAge
import com.brilaro.domain.entities.UserPrefix
import com.brilaro.domain.entities.player.Personal
import com.brilaro.domain.useCases.IDialog
import com.brilaro.domain.useCases.ITip
import io.reactivex.Observable

interface IMyPersonalUseCase : ITip, IDialog {

  fun getPersonal(): Observable<Personal>

  fun savePersonal(firstName: String, lastName: String, email: String, userPrefix: UserPrefix,
                   age: UserAge): Observable<Void>
}

/*
 * Declares checks for a nickname and an e-mail, each answered as a Boolean stream.
 */
package com.brilaro.domain.repository

import io.reactivex.Observable

/**
 * Методы проверки никнейма и e-mail
 */
interface IValidationRepository {
    fun checkNicknameValidation(nickname: String): Observable<Boolean>
    fun checkEmailValidation(email: String): Observable<Boolean>
}

package com.brilaro.domain.repository

import io.reactivex.Observable

/**
 * Все методы работы с токеном
 */
interface ITokenRepository {
    /**
     * Метод получения токена
     */
    fun getToken() : Observable<String>
}

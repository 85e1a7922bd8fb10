/*
 * Exposes one operation: a nickname string delivered through an RxJava Observable.
 */
package com.brilaro.domain.repository

import io.reactivex.Observable

interface IInvitedDataRepository {

    fun getNickname(): Observable<String>
}

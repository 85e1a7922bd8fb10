/*
 * Hands out the stored token by returning the database client's token observable unchanged.
 */
package com.brilaro.data.repository

import com.brilaro.data.local.DbClient
import com.brilaro.domain.repository.ITokenRepository
import io.reactivex.Observable
import javax.inject.Inject

class TokenRepository @Inject constructor(private val dbClient: DbClient) :
        ITokenRepository{

    override fun getToken(): Observable<String> {
        return dbClient.getToken()
    }
}

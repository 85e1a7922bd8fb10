/*
 * Keeps token rows in TokenTable: saveToken writes a list and replaces clashing keys, getToken
 * returns every stored row as a list, and deleteToken clears them all.
 */
package com.brilaro.data.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brilaro.data.local.room.table.TokenTable

@Dao
interface TokenDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveToken(list: List<TokenTable>)

    @Query("delete from TokenTable")
    fun deleteToken()

    @Query("select * from TokenTable")
    fun getToken(): List<TokenTable>
}

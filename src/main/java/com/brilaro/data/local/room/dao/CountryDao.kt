/*
 * Stores, clears and reads the country table, and writes replace rows whose key already exists.
 */
package com.brilaro.data.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brilaro.data.local.room.table.country.CountryTable

@Dao
interface CountryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveListCountry(list: List<CountryTable>)

    @Query("delete from country")
    fun deleteAllCountry()

    /**
     * Returns countries sorted by continentId so that rows of one continent come out together. The
     * order within a continent is left to SQLite.
     */
    @Transaction
    @Query("select * from country ORDER BY continentId")
    fun getAllCountry(): List<CountryTable>

}

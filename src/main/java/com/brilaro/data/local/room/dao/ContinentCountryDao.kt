/*
 * Reads every continent row as a ContinentAllCountry result inside one transaction, so the whole
 * read sees one consistent database state.
 */
package com.brilaro.data.local.room.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.brilaro.data.local.room.model.ContinentAllCountry

@Dao
interface ContinentCountryDao {

    @Transaction
    @Query("select * from continent")
    fun getAllContinentAndCountry():List<ContinentAllCountry>
}

package com.brilaro.data.local.room.dao

import androidx.room.Query
import androidx.room.Transaction
import com.brilaro.data.local.room.model.ContinentAllCountry

interface ContinentCountryDao {

    @Transaction
    @Query("select * from continent")
    fun getAllContinentAndCountry():List<ContinentAllCountry>
}

/*
 * Pairs one continent row with its countries. Room loads the ContinentTable, then every
 * CountryTable whose continent_code equals its code, giving an empty list when none match.
 */
package com.brilaro.data.local.room.model

import androidx.room.Embedded
import androidx.room.Relation
import com.brilaro.data.local.room.table.country.ContinentTable
import com.brilaro.data.local.room.table.country.CountryTable

data class ContinentAllCountry(
    @Embedded var continentTable: ContinentTable = ContinentTable(),
    @Relation(
        parentColumn = "code",
        entityColumn = "continent_code"
    )
    var countries: List<CountryTable> = emptyList()
)

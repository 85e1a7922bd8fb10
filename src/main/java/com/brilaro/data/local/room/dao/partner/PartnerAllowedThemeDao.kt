/*
 * Reads, bulk-saves and clears partner_allowed_themes rows, either for one partner by partnersId
 * or for the whole table; saves overwrite rows whose key conflicts instead of failing.
 */
package com.brilaro.data.local.room.dao.partner

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brilaro.data.local.room.table.partners.PartnerAllowedThemeTable

@Dao
interface PartnerAllowedThemeDao {

    @Query("SELECT * from partner_allowed_themes WHERE partnersId = :partnerId")
    fun getListThemeIdForm(partnerId: String): List<PartnerAllowedThemeTable>

    /**
     * DISTINCT compares every column, so it only drops rows that are identical in all of them.
     */
    @Query("SELECT DISTINCT * FROM partner_allowed_themes")
    fun getAllThemes(): List<PartnerAllowedThemeTable>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveListThemeId( list: List<PartnerAllowedThemeTable>)

    @Query("DELETE from partner_allowed_themes")
    fun deleteAllThemes()

    @Query("DELETE from partner_allowed_themes WHERE partnersId = :partnerId")
    fun deleteAllThemes(partnerId: String)
}

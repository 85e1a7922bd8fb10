/*
 * Reads, bulk-saves and deletes partner_theme rows filtered by partnersId. The overloaded
 * deleteAllThemes clears the whole table with no argument, or only one partner's rows when given
 * one.
 */
package com.brilaro.data.local.room.dao.partner

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brilaro.data.local.room.table.partners.PartnerThemeTable

@Dao
interface PartnerThemeDao {

    @Query("SELECT * from partner_theme WHERE partnersId = :partnerId")
    fun getListThemeIdForm(partnerId: String): List<PartnerThemeTable>

    @Query("SELECT DISTINCT * FROM partner_theme")
    fun getAllThemes(): List<PartnerThemeTable>

    /**
     * REPLACE deletes a conflicting row and inserts the new one, so a repeated save overwrites
     * instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveListThemeId( list: List<PartnerThemeTable>)

    @Query("DELETE from partner_theme")
    fun deleteAllThemes()

    @Query("DELETE from partner_theme WHERE partnersId = :partnerId")
    fun deleteAllThemes(partnerId: String)
}

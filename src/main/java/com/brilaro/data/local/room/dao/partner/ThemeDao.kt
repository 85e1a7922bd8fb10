/*
 * Reads, saves and clears partner_theme rows as ThemeTable. PartnerThemeDao maps the same table to
 * PartnerThemeTable, so deleteAllThemes here also empties what that DAO reads.
 */
package com.brilaro.data.local.room.dao.partner

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ThemeDao {

    @Query("SELECT * FROM partner_theme ORDER BY position")
    fun getAllThemes(): List<com.brilaro.data.local.room.table.partners.ThemeTable>

    /**
     * Runs the same SQL as getAllThemes; both sort by position.
     */
    @Query("SELECT * FROM partner_theme ORDER BY position")
    fun getAllThemesSortedByBidSystem(): List<com.brilaro.data.local.room.table.partners.ThemeTable>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveListTheme(list: List<com.brilaro.data.local.room.table.partners.ThemeTable>)

    @Query("DELETE  FROM partner_theme")
    fun deleteAllThemes()
}

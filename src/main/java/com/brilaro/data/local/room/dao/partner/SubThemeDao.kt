/*
 * Keeps sub_partner_theme rows, which are always read back sorted by position. Saves overwrite
 * conflicting rows, and the only delete empties the table.
 */
package com.brilaro.data.local.room.dao.partner

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SubThemeDao {

    @Query("SELECT * FROM sub_partner_theme ORDER BY position")
    fun getAllSubThemes(): List<com.brilaro.data.local.room.table.partners.SubThemeTable>

    /**
     * Runs the same SQL as getAllSubThemes, so both return identical results.
     */
    @Query("SELECT * FROM sub_partner_theme ORDER BY position")
    fun getAllThemesSortedBy(): List<com.brilaro.data.local.room.table.partners.SubThemeTable>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveListSubTheme(list: List<com.brilaro.data.local.room.table.partners.SubThemeTable>)

    @Query("DELETE FROM sub_partner_theme")
    fun deleteAllSubThemes()
}

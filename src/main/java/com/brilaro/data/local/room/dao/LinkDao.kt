/*
 * Replaces link rows in bulk and reads or clears the link table. SQLite table names ignore case,
 * so 'link' and 'Link' name the same table.
 */
package com.brilaro.data.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brilaro.data.local.room.table.link.LinkTable

@Dao
interface LinkDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveListLinks(list: List<LinkTable>)

    @Query("delete from link")
    fun deleteAllLinks()

    @Query("select * from Link")
    fun getAllLinks(): List<LinkTable>
}

/*
 * Keeps device rows in DeviceTable. saveDevice inserts a whole list and replaces rows whose key
 * already exists, and getAllDevice returns every row, or an empty list when none are stored.
 */
package com.brilaro.data.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brilaro.data.local.room.table.player.DeviceTable

@Dao
interface DeviceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveDevice(list: List<DeviceTable>)

    @Query("delete from DeviceTable")
    fun deleteAllDevice()

    @Query("select * from DeviceTable")
    fun getAllDevice(): List<DeviceTable>
}

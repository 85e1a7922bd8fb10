/*
 * Writes player_permission_profile rows with inserts that overwrite on conflict and with
 * key-matched updates. Rows are deleted per userId or all at once.
 */
package com.brilaro.data.local.room.dao.player

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.brilaro.data.local.room.table.player.PermissionProfileTable

@Dao
interface PermissionProfileDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun savePermissionProfile(data: PermissionProfileTable)

    /**
     * An update for a row that is not yet stored writes nothing, so first-time data must go
     * through savePermissionProfile.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updatePermissionProfile(data: PermissionProfileTable)

    @Query("DELETE FROM player_permission_profile WHERE userId = :playerId")
    fun deletePermissionProfile(playerId: String)

    @Query("DELETE FROM player_permission_profile")
    fun deleteAllPermissionProfile()
}

/*
 * Stores rows in the partners table. Saves of a whole list or a single row overwrite conflicting
 * rows. Reads come back unordered or sorted by partnershipPos, and deletes clear one id or every
 * row.
 */
package com.brilaro.data.local.room.dao.partner

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.brilaro.data.local.room.table.partners.PartnerShipTable

@Dao
interface PartnerShipDao {

    @Query("SELECT * FROM partners")
    fun getAllPartners(): List<PartnerShipTable>

    @Query("SELECT * FROM partners ORDER BY partnershipPos")
    fun getAllPartnersSortedByIndex(): List<PartnerShipTable>

    /**
     * Returns a list rather than a single row, so an unknown id yields an empty list instead of
     * null.
     */
    @Query("SELECT * FROM partners WHERE id = :partnerId")
    fun getPartner(partnerId: String) : List<PartnerShipTable>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveListPartners(list: List<PartnerShipTable>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun savePartner(list: PartnerShipTable)

    /**
     * Matches the stored row by primary key. If no row matches, nothing is written, unlike
     * savePartner, which inserts.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updatePartner(partner: PartnerShipTable)

    @Query("DELETE FROM partners")
    fun deletePartners()

    @Query("DELETE FROM partners WHERE id = :partnerId")
    fun deletePartner(partnerId: String)

}

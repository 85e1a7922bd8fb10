/*
 * Maps one row of the Room table "contract" to a Kotlin object, keyed by the string contract_id
 * and carrying a game_id string. Side, doubling and strain are stored as plain integer ids taken
 * from the domain enums, whose NONE members give the defaults, next to "-1" ids and a zero level
 * and score.
 */
package com.brilaro.data.local.room.table.game

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilaro.domain.entities.hand.Dbl
import com.brilaro.domain.entities.hand.Side
import com.brilaro.domain.entities.hand.StrainType

@Entity(tableName = ContractTable.tableName)
data class ContractTable(

    @PrimaryKey
    @ColumnInfo(name = ContractTable.columnContractId)
    @NonNull
    var contract_id: String = "-1",

    @ColumnInfo(name = ContractTable.columnGameId)
    @NonNull
    var game_id: String = "-1",

    @ColumnInfo(name = ContractTable.columnSideId)
    @NonNull
    var side_id: Int = Side.NONE.sideId,

    @ColumnInfo(name = ContractTable.columnDblId)
    @NonNull
    var dbl_id: Int = Dbl.NONE.idType,

    @ColumnInfo(name = columnStrainTypeId)
    @NonNull
    var strain_type_id: Int = StrainType.NONE.idType,

    @ColumnInfo(name = columnLevel)
    @NonNull
    var level: Int = 0,

    @ColumnInfo(name = columnScore)
    @NonNull
    var score: Int = 0
){
    /**
     * The names are compile-time constants, so the annotations above can use them;
     * columnStrainTypeId, columnLevel and columnScore are referenced there without the class name.
     */
    companion object {

        const val tableName = "contract"

        const val columnContractId = "contract_id"

        const val columnGameId = "game_id"

        const val columnSideId = "side_id"

        const val columnDblId = "dbl_id"

        const val columnStrainTypeId = "strain_type_id"

        const val columnLevel = "level"

        const val columnScore = "score"
    }
}

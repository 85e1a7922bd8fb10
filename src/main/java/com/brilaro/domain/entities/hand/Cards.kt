/*
 * Holds one card as a strain, a value string and an opposite flag.
 */
package com.brilaro.domain.entities.hand

data class Cards(
    val type :StrainType = StrainType.NONE,
    val value : String = "",
    val isOpposite : Boolean = false
){

}

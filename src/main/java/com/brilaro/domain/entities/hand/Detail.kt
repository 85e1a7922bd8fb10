/*
 * One bid: the side making it, its double state, strain, level and pass flag.
 */
package com.brilaro.domain.entities.hand

data class Detail(
    var side: Side = Side.NONE,
    val dbl : Dbl = Dbl.NONE,
    val strainType: StrainType = StrainType.NONE,
    val level : Int = 0,
    val isPass : Boolean = false
)

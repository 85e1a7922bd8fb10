/*
 * Per-game result holding a Detail, board bid, mutable contract flag and a score defaulting to
 * ResultScore.ZERO.
 */
package com.brilaro.domain.entities.hand

import com.brilaro.domain.entities.ResultScore

data class Result(
    val gameId: String = "-1",
    val id: String = "-1",
    val bidBoard:Int=0,
    val detail: Detail = Detail(),
    var contract:Boolean = false,
    val score:ResultScore=ResultScore.ZERO
)

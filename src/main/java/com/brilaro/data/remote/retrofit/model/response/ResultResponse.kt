/*
 * Plain value holder for one result: score, level, strain, side and dbl.
 */
package com.brilaro.data.remote.retrofit.model.response

data class ResultResponse(
    val id: String = "",
    val score: Int = 0,
    val dbl: String = "",
    val strain: String = "",
    val level: Int = 0,
    val side: String = ""
)

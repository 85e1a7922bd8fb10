/*
 * Holds one contract record; id defaults to "-1" and score to zero.
 */
package com.brilaro.data.remote.retrofit.model.response

data class ContractResponse(
    val id: String = "-1",
    val score: Int = 0,
    val side: String = "",
    val level: Int = 0,
    val strain: String = "",
    val dbl: String = ""
)

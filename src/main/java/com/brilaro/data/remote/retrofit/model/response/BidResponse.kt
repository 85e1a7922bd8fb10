/*
 * Holds one bid record read from a remote response; every field has a default.
 */
package com.brilaro.data.remote.retrofit.model.response

data class BidResponse(
    val id: String = "",
    val game: String = "",
    val side: String = "",
    val level: Int? = 0,
    val strain: String? = "",
    val dbl: String? = "",
    val date: String = "",
    val score: String? = ""
)

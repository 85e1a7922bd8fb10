/*
 * Holds one suggested call; unlike ResultResponse, every field except id is nullable.
 */
package com.brilaro.data.remote.retrofit.model.response

data class SuggestedCallsResponse(
    val id: String = "",
    val hint: String? = "",
    val description: String? = "",
    val side: String? = "",
    val level: Int? = 0,
    val strain: String? = "",
    val dbl: String? = ""
)

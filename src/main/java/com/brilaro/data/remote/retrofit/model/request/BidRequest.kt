/*
 * Request body for posting a bid, where game and side default to "-1".
 */
package com.brilaro.data.remote.retrofit.model.request

data class BidRequest(
    val game: String = "-1",
    val side: String = "-1",
    val level: String? = null,
    val strain: String? = null,
    val dbl: String? = null,
    val is_side_kick: Boolean? = null
)

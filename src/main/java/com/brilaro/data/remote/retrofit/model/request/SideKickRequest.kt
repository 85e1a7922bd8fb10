/*
 * Request model with a single flag, is_side_kick, that defaults to false.
 */
package com.brilaro.data.remote.retrofit.model.request

data class SideKickRequest(
    val is_side_kick: Boolean = false
)

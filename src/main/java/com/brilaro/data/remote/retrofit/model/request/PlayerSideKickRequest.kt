/*
 * Carries a single is_on flag for the player side kick, off by default.
 */
package com.brilaro.data.remote.retrofit.model.request

data class PlayerSideKickRequest(
    val is_on: Boolean = false
)

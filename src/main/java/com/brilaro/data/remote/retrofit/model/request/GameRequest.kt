/*
 * Game request body; last_recent defaults to false and replay_game to null.
 */
package com.brilaro.data.remote.retrofit.model.request

data class GameRequest(
    val last_recent: Boolean = false,
    val replay_game: String? = null
)

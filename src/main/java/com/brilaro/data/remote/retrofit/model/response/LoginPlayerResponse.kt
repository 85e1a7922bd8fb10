/*
 * Holds the players returned by a login call, with the list empty by default.
 */
package com.brilaro.data.remote.retrofit.model.response

data class LoginPlayerResponse(
    val objects: List<PlayerResponse> = listOf()
)

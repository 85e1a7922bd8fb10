/*
 * Wraps a list of game records with an accompanying meta object.
 */
package com.brilaro.data.remote.retrofit.model.response

data class GameListResponse(
    val objects: List<GameResponse> = emptyList(),
    val meta: MetaResponse = MetaResponse()
)

/*
 * Wraps a list of challenges returned by the server.
 */
package com.brilaro.data.remote.retrofit.model.response.challenge

/**
 * When built without objects, the list defaults to empty.
 */
data class ChallengesResponse(
    val objects: List<ChallengeResponse> = emptyList()
)

/*
 * Wraps the games list of strings, which is empty when none are given.
 */
package com.brilaro.data.remote.retrofit.model.request

data class SharedGameIdRequest(
    val games: List<String> = emptyList()
)

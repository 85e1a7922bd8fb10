/*
 * Groups countries under one continent in the initial server data.
 */
package com.brilaro.data.remote.retrofit.model.response.initial

/**
 * Each field defaults to an empty string or an empty list when not given.
 */
data class Continent(
        val id: String = "",
        val name: String = "",
        val countries: List<Country> = emptyList(),
        val modified_at: String = ""
)

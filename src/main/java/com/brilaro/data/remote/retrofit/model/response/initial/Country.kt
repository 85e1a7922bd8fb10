/*
 * Describes one country and the continent it belongs to.
 */
package com.brilaro.data.remote.retrofit.model.response.initial

/**
 * id is a String defaulting to "-1", while continent is an Int defaulting to -1.
 */
data class Country(
        val id: String = "-1",
        val name: String = "",
        val continent: Int = -1,
        val modified_at: String = ""
)

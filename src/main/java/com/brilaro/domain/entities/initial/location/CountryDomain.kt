/*
 * Stores its continent as a string id, which like its own id defaults to "-1".
 */
package com.brilaro.domain.entities.initial.location

data class CountryDomain(
    val id: String = "-1",
    val name: String = "",
    val continentId: String = "-1",
)

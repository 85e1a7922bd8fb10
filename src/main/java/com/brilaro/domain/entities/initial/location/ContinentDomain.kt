/*
 * Holds a continent's name and its countries; the string id defaults to "-1".
 */
package com.brilaro.domain.entities.initial.location

data class ContinentDomain(
    val id: String = "-1",
    val name: String = "",
    val countries: List<CountryDomain> = listOf(),
)

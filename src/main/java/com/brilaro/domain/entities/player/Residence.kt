/*
 * Links a player id, defaulting to "-1", to a country of residence.
 */
package com.brilaro.domain.entities.player

import com.brilaro.domain.entities.initial.location.CountryDomain

data class Residence(
    val playerId: String = "-1",
    val country: CountryDomain = CountryDomain()
)

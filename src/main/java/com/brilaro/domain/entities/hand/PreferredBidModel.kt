/*
 * Ties a Detail to a game id, with hint and description strings.
 */
package com.brilaro.domain.entities.hand

data class PreferredBidModel(
    val preferredId: String = "-1",
    val gameId: String = "-1",
    val detail: Detail = Detail(),
    val hint: String = "",
    val description: String = ""
)

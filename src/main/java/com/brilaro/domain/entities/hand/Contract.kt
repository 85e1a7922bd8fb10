/*
 * Ties a bid Detail and a score to a game and an id.
 */
package com.brilaro.domain.entities.hand

data class Contract(
    val gameId: String = "-1",
    val id: String = "-1",
    val detail : Detail = Detail(),
    val score : Int = 0
    )

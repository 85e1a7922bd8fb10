/*
 * Pairs an id with a token string; the id defaults to "-1".
 */
package com.brilaro.domain.entities

data class Token(
    val id: String = "-1",
    val token: String = ""
)

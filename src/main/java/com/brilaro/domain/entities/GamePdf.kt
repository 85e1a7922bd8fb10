/*
 * Pairs a PDF URL with a player's first and last names.
 */
package com.brilaro.domain.entities

data class GamePdf(
    val url : String = "",
    val playerFirstName : String = "",
    val playerLastName : String = ""
)

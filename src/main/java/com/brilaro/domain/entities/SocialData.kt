/*
 * Holds a name, token, email and provider as strings, each defaulting to empty.
 */
package com.brilaro.domain.entities

data class SocialData(
        val name: String = "",
        val token: String = "",
        val email: String = "",
        val provider: String = ""
)

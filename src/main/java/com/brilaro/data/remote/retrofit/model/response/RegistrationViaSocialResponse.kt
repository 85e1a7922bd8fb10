/*
 * Carries registration reply data and inherits the shared error fields from ServerResponse.
 */
package com.brilaro.data.remote.retrofit.model.response

data class RegistrationViaSocialResponse(
    val id: String = "-1",
    val player: PlayerResponse? = PlayerResponse(),
    val first_name: String? = "",
    val last_name: String? = "",
    val token: String = ""
) : ServerResponse()

/*
 * Holds one invitation record; each field is nullable with a default.
 */
package com.brilaro.data.remote.retrofit.model.response

data class InvitingResponse(
    val id: String?="-1",
    val email: String?= "",
    val game: String?= "-1",
    val status: String?= "",
    val inviting_nickname: String? = ""
)

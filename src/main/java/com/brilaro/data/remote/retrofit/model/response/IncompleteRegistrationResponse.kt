/*
 * Reports whether registration is incomplete and lists the unfilled fields.
 */
package com.brilaro.data.remote.retrofit.model.response

data class IncompleteRegistrationResponse(
    val is_registration_incomplete: Boolean = false,
    val not_filled_fields: List<String> = emptyList()
)

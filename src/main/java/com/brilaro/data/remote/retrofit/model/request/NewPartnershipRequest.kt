/*
 * Request body pairing a new partner email and themas with optional drill fields.
 */
package com.brilaro.data.remote.retrofit.model.request

data class NewPartnershipRequest(
    val new_partner_email: String = "",
    val themas: List<String> = emptyList(),
    val is_drill: Boolean = false,
    val drill_id: String? = null
)

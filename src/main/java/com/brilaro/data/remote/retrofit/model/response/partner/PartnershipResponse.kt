/*
 * Models one partnership record from the remote API, covering partner identity, theme lists, role
 * flags and bidding preferences with their URLs for both sides.
 */
package com.brilaro.data.remote.retrofit.model.response.partner

/**
 * Every field is nullable yet has a default, so a constructor call can omit any argument; id then
 * becomes "-1".
 */
data class PartnershipResponse(
    val partner_nickname: String? = "",
    val partner_email: String? = "",
    val id: String? = "-1",
    val themas: List<String>? = listOf(),
    val selected_themas: List<String>? = listOf(),
    val is_cyborg: Boolean? = false,
    val is_coach: Boolean? = false,
    val bidding_preferences_partner: String? = "",
    val bidding_pref_url_partner: String? = "",
    val bidding_preferences: String? = "",
    val bidding_pref_url: String? = ""
)

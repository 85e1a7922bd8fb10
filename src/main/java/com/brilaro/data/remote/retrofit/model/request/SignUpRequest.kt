/*
 * Sign-up request data class: every property has a default, so a caller can name only the fields
 * it fills and leave the rest at their defaults.
 */
package com.brilaro.data.remote.retrofit.model.request

/**
 * Unlike the other numbers, max_hands_count defaults to -1. The bidding fields accept null but
 * default to an empty string, while avatar defaults to null.
 */
data class SignUpRequest(
    val id: Int = 0,
    val first_name: String = "",
    val last_name: String = "",
    val email: String = "",
    val avatar: String? = null,
    val nickname: String = "",
    val password: String = "",
    val country_id: String = "",
    val level_id: Int = 0,
    val news_letter_subscribe: Boolean = false,
    val prefix: String = "",
    val age: String = "",
    val is_federation_member: Boolean = false,
    val is_bridge_teacher: Boolean = false,
    val is_can_publish_result: Boolean = false,
    val agree_on_terms: Boolean = false,
    val max_hands_count: Int = -1,
    val bidding_preferences: String? = "",
    val bidding_pref_url: String? = ""
)

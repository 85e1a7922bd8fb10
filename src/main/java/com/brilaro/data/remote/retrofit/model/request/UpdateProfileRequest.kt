/*
 * Holds the fields of a profile update for the remote API; every property is nullable and defaults
 * to null, so a caller can set only some of them.
 */
package com.brilaro.data.remote.retrofit.model.request

/**
 * Properties are mutable vars, so one instance can be created empty and then filled in field by
 * field.
 */
data class UpdateProfileRequest(
    var first_name: String? = null,
    var last_name: String? = null,
    var email: String? = null,
    var avatar: String? = null,
    var nickname: String? = null,
    var password: String? = null,
    var country_id: String? = null,
    var level_id: Int? = null,
    var news_letter_subscribe: Boolean? = null,
    var prefix: String? = null,
    var age: String? = null,
    var is_federation_member: Boolean? = null,
    var is_bridge_teacher: Boolean? = null,
    var is_can_publish_result: Boolean? = null,
    var agree_on_terms: Boolean? = null,
    var max_hands_count: Int? = null,
    var bidding_preferences: String? = null,
    var bidding_pref_url: String? = null
)

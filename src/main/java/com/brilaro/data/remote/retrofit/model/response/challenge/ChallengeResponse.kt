/*
 * Models one challenge from a server response, with partner details and two theme lists of
 * ThemeResponse.
 */
package com.brilaro.data.remote.retrofit.model.response.challenge

import com.brilaro.data.remote.retrofit.model.response.initial.ThemeResponse

/**
 * Only id, name and hands_number have no defaults; every other field is nullable and defaults to
 * null.
 */
data class ChallengeResponse(
    val id: String,
    val name: String,
    val description: String? = null,
    val partner_email: String? = null,
    val partner_nickname: String? = null,
    val partner_coach_bidding_pref: String? = null,
    val partner_coach_bidding_pref_url: String? = null,
    val avatar: String? = null,
    val partnership_id: String? = null,
    val hands_number: Int,
    val drills_themes: List<ThemeResponse>? = null,
    val partnership_themes: List<ThemeResponse>? = null

)

/*
 * Holds a player's profile as read from JSON with Gson. Most property names match the snake_case
 * JSON keys directly, and nested invitation and device data map into InvitingResponse and
 * DeviceResponse. The class only carries data and has no behavior of its own.
 */
package com.brilaro.data.remote.retrofit.model.response

import com.google.gson.annotations.SerializedName

data class PlayerResponse(
    val email: String = "",
    val id: String = "-1",
    val bidding_system : String? = "",
    val expiration_date : String? = "",
    val language: String?="",
    val nickname: String?="",
    val avatar:String?="",
    val country:String?="",
    val level: String?="",
    val first_name: String?="",
    val last_name: String?="",
    val news_letter_subscribe: Boolean? = false,
    val prefix: String?="",
    val age: String?="",
    val is_federation_member : Boolean? = false,
    val is_bridge_teacher : Boolean? = false,
    val agree_on_terms : Boolean? = false,
    val is_can_publish_result : Boolean? = false,
    val invitation : InvitingResponse = InvitingResponse(),


    val country_name: String? = "",
    val level_name: String? = "",
    @SerializedName("package") val packageName: String? = "",
    val is_side_kick_on : Boolean? = false,
    val bought_package: String? = "",
    val promotion_expiration_date: String? = "",
    val max_hands_count : Int? = -1,
    val devices: List<DeviceResponse>? = listOf(),
    val is_cyborg: Boolean? = false,
    val is_coach: Boolean? = false,
    val bidding_preferences  : String? = "",
    val bidding_pref_url : String? = ""
)

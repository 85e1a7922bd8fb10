/*
 * Holds one device registration record read from a remote response.
 */
package com.brilaro.data.remote.retrofit.model.response

import com.google.gson.annotations.SerializedName

data class DeviceResponse(
    val id: String = "-1",
    @SerializedName("player")
    val playerId: String = "-1",
    val registration_date: String = "",
    val platform: String = "",
    val description: String = "",
    val registration_id: String = ""
)

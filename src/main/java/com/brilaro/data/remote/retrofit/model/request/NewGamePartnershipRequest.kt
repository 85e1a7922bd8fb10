package com.brilaro.data.remote.retrofit.model.request

/**
 * {
 *  "partnership": "ID"
 * }
 */

data class NewGamePartnershipRequest(val partnership: String = "")

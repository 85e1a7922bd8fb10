package com.brilaro.data.remote.retrofit.model.request

/**
 * {
 *  "partnership_id": "ID"
 * }
 */

data class GrantRequest(val partnership_id: String = "")

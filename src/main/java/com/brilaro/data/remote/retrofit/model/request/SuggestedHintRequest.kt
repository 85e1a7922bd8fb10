/*
 * Request model with three string fields, each defaulting to an empty string.
 */
package com.brilaro.data.remote.retrofit.model.request

data class SuggestedHintRequest(
    val call_id: String = "",
    val hint: String = "",
    val text: String = "",
)

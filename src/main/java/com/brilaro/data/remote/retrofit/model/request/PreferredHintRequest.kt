/*
 * Carries a call_id, a hint and text, each an empty string by default.
 */
package com.brilaro.data.remote.retrofit.model.request

data class PreferredHintRequest(
    val call_id: String = "",
    val hint: String = "",
    val text: String = ""
)

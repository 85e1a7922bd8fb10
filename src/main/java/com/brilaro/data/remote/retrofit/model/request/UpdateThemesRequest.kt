/*
 * Holds a list of theme strings, a drill flag and an optional drill id; these default to an empty
 * list, false and null.
 */
package com.brilaro.data.remote.retrofit.model.request

data class UpdateThemesRequest(
    val themas: List<String> = emptyList(),
    val is_drill: Boolean = false,
    val drill_id: String? = null
)

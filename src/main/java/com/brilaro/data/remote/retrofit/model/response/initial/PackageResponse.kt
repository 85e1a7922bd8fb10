/*
 * Holds a package; both permission lists default to empty and order to -1.
 */
package com.brilaro.data.remote.retrofit.model.response.initial

data class PackageResponse(
    val id: String = "-1",
    val feature_permissions: List<String> = listOf(),
    val content_permissions: List<String> = listOf(),
    val name: String = "",
    val modified_at: String = "",
    val order: Int = -1
)

/*
 * Image known by URL or local path; either non-empty counts as present.
 */
package com.brilaro.domain.entities

data class Image(
    val url: String = "",
    var filePath: String = "",
    var isDelete: Boolean = false
) {
    fun isUserHasImage() = url.isNotEmpty() || filePath.isNotEmpty()
}

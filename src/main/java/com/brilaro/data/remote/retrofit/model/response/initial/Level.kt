/*
 * Holds one level record; a missing id stays "-1".
 */
package com.brilaro.data.remote.retrofit.model.response.initial

data class Level(
    val id: String = "-1",
    val name: String = "",
    val modified_at: String = ""
)

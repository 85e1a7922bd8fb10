/*
 * Holds a sub-theme tied to its main theme; both order numbers default to 0.
 */
package com.brilaro.data.remote.retrofit.model.response.initial

data class ThemeResponse(
    val id: String = "-1",
    val name: String? = "",
    val main_theme_id: String = "-1",
    val main_theme_name: String = "",
    val main_theme_order_number: Long = 0L,
    val sub_theme_order_number: Long = 0L,
    val bid_system: String = "",
)

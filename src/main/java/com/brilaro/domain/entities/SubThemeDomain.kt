/*
 * Holds a sub-theme's name, parent theme id and order, and only selected is mutable.
 */
package com.brilaro.domain.entities

data class SubThemeDomain(
        val id: String = "-1",
        val name: String = "",
        val themeId: String = "-1",
        val orderNumber: Long = 0,
        var selected: Boolean = false
)

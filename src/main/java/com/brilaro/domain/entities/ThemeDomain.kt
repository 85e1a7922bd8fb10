/*
 * Describes a theme with sub-themes and a bidding system; only subThemes and selected are
 * reassignable.
 */
package com.brilaro.domain.entities

data class ThemeDomain(
    val id: String = "-1",
    val name: String = "",
    var subThemes: List<SubThemeDomain> = mutableListOf(),
    val orderNumber: Long = 0,
    val bidSystem: BiddingSystemType = BiddingSystemType.NONE,
    var selected: Boolean = false
)

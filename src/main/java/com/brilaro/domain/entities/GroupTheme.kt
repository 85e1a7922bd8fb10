/*
 * Groups mutable theme entries under one bidding system type, with selection, enabled and
 * permission flags.
 */
package com.brilaro.domain.entities

data class GroupTheme(
    val biddingSystemType: BiddingSystemType = BiddingSystemType.NONE,
    var themesList: MutableList<ThemeDomain> = mutableListOf(),
    var isSelected: Boolean = false,
    var isEnable: Boolean = true,
    var isPlayerHasPermission: Boolean = false
)

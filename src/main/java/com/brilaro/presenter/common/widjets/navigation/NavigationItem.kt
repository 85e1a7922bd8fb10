/*
 * Defines the fixed set of navigation menu entries, each pairing an icon and title resource, with
 * an optional alternate title that the adapter shows only for SET_HINTS while its side-kick flag
 * is on.
 */
package com.brilaro.presenter.common.widjets.navigation

import com.brilaro.ubid.R

/**
 * resSecondTitle defaults to 0, and only SET_HINTS supplies a real value, so other entries must
 * not be rendered with it.
 */
enum class NavigationItem(val resImage: Int, val resTitle: Int, val resSecondTitle: Int = 0) {
    MY_PARTNERS(R.drawable.ic_my_partners, R.string.txt_nav_my_partners),
    SET_HINTS(R.drawable.ic_set_hints, R.string.txt_nav_set_side_kick_off, R.string.txt_nav_set_side_kick_on),
    RELOAD_HANDS(R.drawable.ic_reload_hands, R.string.txt_nav_reload_hands),
    HELP_CENTER(R.drawable.ic_help_center, R.string.txt_nav_help_center),
    MY_PROFILE(R.drawable.ic_my_profile, R.string.txt_nav_my_profile),
    U_MATCHING_RANKING(R.drawable.ic_u_match_rnking, R.string.txt_nav_u_match_ranking),
    PURCHASE(R.drawable.ic_purchase, R.string.txt_nav_purchase),
}

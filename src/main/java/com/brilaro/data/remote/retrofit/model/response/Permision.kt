/*
 * Enumerates permission flags, each with its wire string in value: one allows replay, one theme
 * sorting, one marking an auction as preferred, and nine define theme scopes.
 */
package com.brilaro.data.remote.retrofit.model.response

enum class Permision(val value: String){
    REPLAY("replay"),
    THEME_SORT("theme_sort"),
    SET_AUCTION_AS_PREFERRED("set_auction_as_preferred"),
    /**
     * The u-prefixed scope strings mix a lowercase u with capitals, so matching on value with ==
     * needs the exact casing.
     */
    THEME_SCOPE_U_SPECIAL("theme_scope_uSpecial"),
    THEME_SCOPE_U_BASIC("theme_scope_uBasic"),
    THEME_SCOPE_BASIC("theme_scope_basic"),
    THEME_SCOPE_U_STANDARD("theme_scope_uStandard"),
    THEME_SCOPE_STANDARD("theme_scope_standard"),
    THEME_SCOPE_U_ADVANCED("theme_scope_uAdvanced"),
    THEME_SCOPE_ADVANCED("theme_scope_advanced"),
    THEME_SCOPE_U_MATCH("theme_scope_uMatch"),
    THEME_SCOPE_U_RANDOM("theme_scope_uRandom")
}

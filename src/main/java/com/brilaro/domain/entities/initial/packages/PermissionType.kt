/*
 * Lists the permission kinds with their numeric ids, and turns an id back into its kind by
 * searching the values in order.
 */
package com.brilaro.domain.entities.initial.packages

enum class PermissionType(val id: Int) {
    NONE(-1),
    REPLAY(1),
    THEME_SORT(2),
    SET_AUCTION_AS_PREFERRED(3),
    THEME_SCOPE_U_SPECIAL(4),
    THEME_SCOPE_U_BASIC(5),
    THEME_SCOPE_BASIC(6),
    THEME_SCOPE_U_STANDARD(7),
    THEME_SCOPE_STANDARD(8),
    THEME_SCOPE_U_ADVANCED(9),
    THEME_SCOPE_ADVANCED(10),
    THEME_SCOPE_U_MATCH(11),
    THEME_SCOPE_U_RANDOM(12)
    ;

    companion object {
        fun getFrom(id: Int): PermissionType {
            // Ids outside the list, such as 0 or 13, resolve to NONE.
            return values().find { it.id == id } ?: NONE
        }
    }
}

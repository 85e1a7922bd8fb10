/*
 * Enumerates sort orders, each keyed by an integer id that form maps back to its entry.
 */
package com.brilaro.domain.entities

enum class SortingType(val id: Int) {
    NONE(0),
    PARTNER_A_Z(1),
    PARTNER_Z_A(2),
    BOARD_NUMBER_SMALL_BIG(3),
    BOARD_NUMBER_BIG_SMALL(4),
    TIME_OLD_NEW(5),
    TIME_NEW_OLD(6),
    RESULT_GOOD_BED(7),
    RESULT_BED_GOOD(8),
    CHAT_READ(9),
    CHAT_UNREAD(10);

    companion object {
        private val DEFAULT = SortingType.NONE
        /**
         * Null or unknown ids fall back to NONE, e.g. form(4) gives BOARD_NUMBER_BIG_SMALL and
         * form(42) gives NONE.
         */
        fun form(id: Int?): SortingType {
            return if (id == null) DEFAULT else
                SortingType.values().find { type -> type.id == id } ?: DEFAULT
        }
    }
}

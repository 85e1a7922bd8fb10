/*
 * Bid keypad buttons, each tied to a unique integer id from 0 to 16.
 */
package com.brilaro.presenter.common.model

enum class BidButtonType(val id: Int) {
    NONE(0),
    ONE(1),
    TWO(2),
    THREE(3),
    FOUR(4),
    FIVE(5),
    SIX(6),
    SEVEN(7),
    RDBL_XX(8),
    DBL_X(9),
    NT(10),
    CLUB(11),
    HEART(12),
    DIAMOND(13),
    SPARED(14),
    PASS(15),
    SEND(16);

    companion object {
        val DEFAULT: BidButtonType = NONE

        /**
         * Linear search by id; null or unknown ids, e.g. from(99), fall back to NONE, while
         * from(12) gives HEART.
         */
        fun from(id: Int?): BidButtonType {
            if (id == null) return DEFAULT
            return values().firstOrNull { it.id == id } ?: DEFAULT
        }
    }
}

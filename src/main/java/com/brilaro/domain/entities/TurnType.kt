/*
 * Turn states with integer ids, where from() maps an id back to a state.
 */
package com.brilaro.domain.entities

enum class TurnType(val idType: Int) {
    NONE(0),
    MY_TURN(1),//my turn
    PARTNER_TURN(2),//partner turn
    FINISHED(3),
    DELETE(4);

    companion object {
        val DEFAULT = NONE
        /**
         * For example, from(9) gives NONE.
         */
        fun from(id: Int) =
            values().firstOrNull { id == it.idType } ?: DEFAULT
    }

}

/*
 * Game details bar buttons keyed by integer ids 0 to 5.
 */
package com.brilaro.presenter.common.model

enum class GameDetailsBarButtonType(val id: Int) {
    NONE(0),
    RELOAD(1),
    SET_HINTS(2),
    LEARN_MORE(3),
    ACTIONS(4),
    CHAT(5);

    companion object {
        private val DEFAULT: GameDetailsBarButtonType = NONE

        /**
         * Null or unmatched ids, such as from(7), resolve to NONE; from(5) gives CHAT.
         */
        fun from(id: Int?): GameDetailsBarButtonType {
            if (id == null) return DEFAULT
            return GameDetailsBarButtonType.values().firstOrNull { it.id == id } ?: DEFAULT
        }
    }
}

/*
 * Actions on a game, each with an id; NONE maps to 0.
 */
package com.brilaro.presenter.common.model

enum class GameActivityType(val id: Int) {
    SHARE(1),
    PREFERRED(2),
    UN_PREFERRED(3),
    REPLAY(4),
    REMOVE(5),
    NONE(0)
}

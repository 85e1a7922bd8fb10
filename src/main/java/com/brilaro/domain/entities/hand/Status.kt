package com.brilaro.domain.entities.hand

/**
 * A game's state. `code` is the server's `status` string, `idStatus` the value stored in Room.
 */
enum class Status(val idStatus: Int, val code: String) {

    NONE(0, ""),
    NEW(1, "new"),
    INVITED(2, "invited"),
    PLAYING(3, "playing"),
    FINISHED(4, "finished"),
    EXPIRED(5, "expired"),
    ARCHIVED(6, "archived"),
    DELETED(7, "deleted"),
    HIDED(8, "hided");

    companion object {

        private val DEFAULT = NONE

        fun find(code: String?): Status = values().firstOrNull { it.code == code } ?: DEFAULT

        fun from(id: Int): Status = values().firstOrNull { it.idStatus == id } ?: DEFAULT
    }
}

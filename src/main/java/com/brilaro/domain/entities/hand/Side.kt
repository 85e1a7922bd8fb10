package com.brilaro.domain.entities.hand

/**
 * A seat at the table, or a partnership. `code` is what the server sends and takes, `smallCode` the
 * seat's label, `sideId` the value stored in Room and given by the `gpv_type` attribute.
 */
enum class Side(val sideId: Int, val code: String, val smallCode: String) {

    NONE(0, "", ""),
    WEST(1, "W", "W"),
    NORTH(2, "N", "N"),
    EAST(3, "E", "E"),
    SOUTH(4, "S", "S"),
    WEST_EAST(5, "WE", "WE"),
    NORTH_SOUTH(6, "NS", "NS");

    /**
     * The seat that calls after this one: east, south, west, north, east again. Partnerships and
     * NONE have no next seat and give NONE.
     */
    fun next(): Side = when (this) {
        EAST -> SOUTH
        SOUTH -> WEST
        WEST -> NORTH
        NORTH -> EAST
        else -> NONE
    }

    companion object {

        private val DEFAULT = NONE

        fun find(code: String?): Side = values().firstOrNull { it.code == code } ?: DEFAULT

        fun from(id: Int): Side = values().firstOrNull { it.sideId == id } ?: DEFAULT
    }
}

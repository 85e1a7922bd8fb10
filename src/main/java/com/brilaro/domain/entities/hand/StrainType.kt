package com.brilaro.domain.entities.hand

/**
 * A suit or no trump. `code` is the server's strain string, `idType` the value stored in Room and
 * given by the `csv_type` and `gcv_type` attributes.
 */
enum class StrainType(val idType: Int, val code: String) {

    NONE(0, ""),
    CLUBS(1, "C"),
    DIAMONDS(2, "D"),
    HEARTS(3, "H"),
    SPADES(4, "S"),
    NT(5, "NT");

    companion object {

        private val DEFAULT = NONE

        fun find(code: String?): StrainType = values().firstOrNull { it.code == code } ?: DEFAULT

        fun from(id: Int): StrainType = values().firstOrNull { it.idType == id } ?: DEFAULT
    }
}

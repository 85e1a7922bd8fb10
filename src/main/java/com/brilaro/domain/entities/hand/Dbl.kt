/*
 * Gives each double state a text code and a numeric id, with lookups by either that fall back to
 * NONE.
 */
package com.brilaro.domain.entities.hand

enum class Dbl(val code : String, val idType: Int) {

    NONE(code = "" , idType = 0),
    DBL(code = "Dbl" , idType = 1),
    RDBL(code = "Rdbl" , idType = 2);

    companion object {

        private val DEFAULT = Dbl.NONE

        /**
         * Null or an unknown code gives NONE; an empty string also matches NONE's own code.
         */
        fun find(code: String?): Dbl {

            if (code == null) return DEFAULT

            for (item in Dbl.values()) {
                if (item.code == code) {
                    return item
                }
            }

            return DEFAULT
        }

        /**
         * Scans by idType, so any id other than 0, 1 or 2 gives NONE.
         */
        fun from(id: Int): Dbl {

            for (item in Dbl.values()) {
                if (item.idType == id) {
                    return item
                }
            }

            return DEFAULT
        }

    }


}

/*
 * Lists scoring methods, each with a string code and numeric id, and maps either one back to a
 * constant.
 */
package com.brilaro.domain.entities.hand

enum class Scoring(private val code: String, val id:Int) {
    NONE("",0),IMPS("IMPs",1),MATCHPOINTS("Matchpoints",2);

    companion object {
        val DEFAULT = NONE

        /**
         * The match is exact and case-sensitive, so a null or unknown code such as "imps" yields
         * NONE.
         */
        fun find(code: String?): Scoring {
            code ?: return DEFAULT

            for (value in values()) {
                if (value.code == code) {
                    return value
                }
            }
            return DEFAULT
        }

        /**
         * Unknown ids such as 5 fall back to NONE.
         */
        fun from(id:Int):Scoring{
            for (value in values()) {
                if (value.id == id) {
                    return value
                }
            }
            return DEFAULT
        }
    }
}

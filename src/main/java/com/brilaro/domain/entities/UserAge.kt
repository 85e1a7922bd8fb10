/*
 * Age brackets that can be looked up by label or by id.
 */
package com.brilaro.domain.entities

enum class UserAge(val age: String, val id: Int) {
    AGE_0_20("<20", 1),
    AGE_25_49("25-49", 2),
    AGE_50_64("50-64", 3),
    AGE_65_PLUS("65+", 4),
    NONE("", -1);

    companion object {
        /**
         * Null, empty or unmatched labels give NONE, while "65+" gives AGE_65_PLUS.
         */
        fun from(age: String?) =
            if (age.isNullOrEmpty()) NONE else values().firstOrNull { age == it.age } ?: NONE

        /**
         * from(-1) also returns NONE.
         */
        fun from(age: Int) =
            values().firstOrNull { age == it.id } ?: NONE
    }
}

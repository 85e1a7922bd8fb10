/*
 * Maps a platform string to IOS, ANDROID or NONE, where NONE holds the empty string and is the
 * fallback for unmatched text.
 */
package com.brilaro.data.remote.retrofit.model.response

enum class Platform(val value: String) {
    NONE(""),
    IOS("iOS"),
    ANDROID("Android");
    companion object {
        /**
         * Matching is case-sensitive, so "ios" gives NONE while "iOS" gives IOS. The early empty
         * check returns what the search would, since NONE's value is empty.
         */
        fun from(age: String): Platform {
            if (age.isEmpty()) return NONE
            return values().firstOrNull { it.value == age } ?: NONE
        }
    }

}

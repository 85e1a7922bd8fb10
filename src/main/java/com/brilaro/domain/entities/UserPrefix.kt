/*
 * Name prefixes that can be looked up by string or by integer id, defaulting to NONE.
 */
package com.brilaro.domain.entities

enum class UserPrefix (val prefix: String, val id: Int) {
    NONE("none", -1),
    MR("mr", 1),
    MS("ms", 2);

    companion object {
        /**
         * Matching is case-sensitive, so "MR" gives NONE.
         */
        fun from(prefix: String?) =
            if (prefix.isNullOrEmpty()) NONE else values().firstOrNull { prefix == it.prefix } ?: NONE
        fun from(prefixId: Int) =
            values().firstOrNull { prefixId == it.id } ?: NONE
    }
}

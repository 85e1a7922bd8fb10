/*
 * Maps numeric package ids to types; getFrom returns NONE for unknown ids such as 1.
 */
package com.brilaro.domain.entities.initial.packages

enum class PackageType(val id: Int) {
    NONE(-1),
    PREMIUM(2),
    CLASSIC(3),
    PLUS(4),
    ;

    companion object {
        fun getFrom(id :Int): PackageType {
            return values().find { it.id == id } ?: NONE
        }
    }
}

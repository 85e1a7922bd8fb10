/*
 * Skill levels parsed from the string form of their integer id.
 */
package com.brilaro.domain.entities

enum class UserSkillLever(val id: Int) {
    STARTER(1),
    INTERMEDIATE(2),
    EXPERT(3),
    I_AM_NOT_SURE(4),
    NONE(-1);

    companion object {
        fun from(level: String?) =
            if (level.isNullOrEmpty()) NONE else values().firstOrNull { level == it.id.toString() } ?: NONE
    }
}

package com.brilaro.domain.repository

import io.reactivex.Observable

/**
 * Emits a String rather than a typed skill-level value.
 */
interface ISkillLevelRepository {

    /**
     * get skill level of player
     */
    fun getTitleSkillLevelUser(): Observable<String>
}

/*
 * Holds a player's account and profile details as one mutable record, with every property a var
 * and a default so it can be filled in step by step.
 */
package com.brilaro.domain.entities

import com.brilaro.domain.entities.initial.location.CountryDomain

/**
 * Data-class equality and copy cover every field, password included; the id defaults to "-1", and
 * isMember and isTeacher start as null rather than false.
 */
data class TempPlayer(
    var id: String = "-1",
    var email: String = "",
    var password: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var userPrefix: UserPrefix = UserPrefix.NONE,
    var userAge: UserAge = UserAge.NONE,
    var avatar: Image = Image(),
    var nickname: String = "",
    var maxFinishGame: MaxHandCount = MaxHandCount.MAX_ALL,
    var country: CountryDomain = CountryDomain(),
    var isMember: Boolean? = null,
    var isTeacher: Boolean? = null,
    var userSkillLever: UserSkillLever = UserSkillLever.NONE,
    var isPublishResults: Boolean = false,
    var isSendNewsletter: Boolean = false,
    var isTerms: Boolean = false,
    var bidingPreferences: String? = null,
    var bidingUrl: String? = null
)

/*
 * Holds a player's name, email, prefix and age, defaulting to playerId "-1", empty strings and
 * NONE enums.
 */
package com.brilaro.domain.entities.player

import com.brilaro.domain.entities.UserAge
import com.brilaro.domain.entities.UserPrefix

data class Personal(
    val playerId:String = "-1",
    val prefix: UserPrefix = UserPrefix.NONE,
    val firstName:String="",
    val lastName:String="",
    val email:String="",
    val age: UserAge = UserAge.NONE
)
